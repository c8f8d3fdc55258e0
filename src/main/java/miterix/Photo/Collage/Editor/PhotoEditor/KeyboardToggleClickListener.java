/*
 * Hides the passed layout, highlights colorButton as the active text tool and toggles the soft
 * keyboard.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

class KeyboardToggleClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;
    private final LinearLayout layout;

    KeyboardToggleClickListener(PhotoEditorActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {

        layout.setVisibility(View.GONE);
        activity.colorButton.setBackgroundResource(R.color.backpintpaint);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The input method service is fetched from the activity each time the button is clicked.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown;
        // SHOW_FORCED keeps it open until it is closed explicitly, and HIDE_IMPLICIT_ONLY limits
        // hiding to a keyboard shown implicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
