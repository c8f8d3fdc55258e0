package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Calls onTextFocusLost only when the text view loses focus. Gaining focus is ignored.
 */
class FocusLostListener implements View.OnFocusChangeListener
{
    final Xptropldfvbm1 This;

    FocusLostListener(Xptropldfvbm1 This)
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
