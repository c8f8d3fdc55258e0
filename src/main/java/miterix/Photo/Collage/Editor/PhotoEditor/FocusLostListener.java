package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Calls onTextFocusLost only when the text view loses focus. Gaining focus is ignored.
 */
class FocusLostListener implements View.OnFocusChangeListener
{
    final PhotoEditorActivity This;

    FocusLostListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            This.onTextFocusLost();
        }
    }
}
