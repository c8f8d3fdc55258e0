/*
 * Sets the text colour from an AmbilWarna picker choice, on the collage preview when a collage
 * editor owns the listener and otherwise on the frame editor's text view.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    TextColorPickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        if (collage != null) {
            // Unlike the background and shadow pickers, this picker stores the colour in no field
            // and applies it only to the view.
            collage.textPreview.setTextColor(color);
            return;
        }
        activity.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    TextColorPickListener(CollageEditorActivity collage) {
        // Passes a null frame editor so that only collage is set.
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }
}
