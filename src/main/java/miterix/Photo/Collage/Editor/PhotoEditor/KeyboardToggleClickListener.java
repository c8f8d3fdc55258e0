package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/**
 * Marks colorButton as active, hides layout and toggles the soft keyboard. The grids shown stay as
 * they are.
 */
class KeyboardToggleClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;
    private final LinearLayout layout;

    KeyboardToggleClickListener(PhotoEditorActivity This, LinearLayout layout)
    {
        this.This = This;
        this.layout = layout;
    }

    @Override
    public void onClick(View arg0)
    {

        layout.setVisibility(View.GONE);
        This.colorButton.setBackgroundResource(R.color.backpintpaint);
        This.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        InputMethodManager imm = (InputMethodManager) This.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each click flips keyboard visibility. SHOW_FORCED keeps it open until it is hidden
        // explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
