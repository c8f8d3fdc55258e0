package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour so the background alpha bar can reuse its red, green and blue.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity This;

    BackgroundColorPickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onOk(AmbilWarnaDialog arg0, int arg1)
    {
        This.backgroundColor = arg1;
        This.textView.setBackgroundColor(arg1);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }
}
