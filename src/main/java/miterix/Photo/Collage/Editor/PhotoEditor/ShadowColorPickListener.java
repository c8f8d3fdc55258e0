package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour for ShadowSeekListener. The colour's own alpha is used until that bar
 * moves.
 */
class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity This;

    ShadowColorPickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onOk(AmbilWarnaDialog arg0, int arg1)
    {
        This.shadowColor = arg1;
        This.textView.setShadowLayer(0.01f, -3, 3, arg1);
    }

    @Override
    public void onCancel(AmbilWarnaDialog arg0)
    {

    }
}
