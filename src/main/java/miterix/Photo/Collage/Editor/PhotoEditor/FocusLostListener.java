/*
 * Reacts when the text field loses focus, either hiding the soft keyboard for the collage editor
 * or handing off to the frame editor's onTextFocusLost.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    FocusLostListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    FocusLostListener(CollageEditorActivity collage) {
        // Passes a null frame editor so that only collage is set and the collage branch runs.
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (collage != null) {
            // Gaining focus does nothing in either branch.
            if (!hasFocus) {
                CollageEditorActivity.hideKeyboard(collage, v);
            }
            return;
        }
        if (!hasFocus)
        {
            activity.onTextFocusLost();
        }
    }
}
