package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour to the text. It is not stored, and cancel changes nothing.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity This;

    TextColorPickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onOk(AmbilWarnaDialog arg0, int arg1)
    {
        This.textView.setTextColor(arg1);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }
}
