package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour for ShadowSeekListener. The colour's own alpha is used until that bar
 * moves.
 */
class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity This;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    ShadowColorPickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onOk(AmbilWarnaDialog arg0, int arg1)
    {
        if (collage != null) {
            collage.shadowColor = arg1;
            collage.textPreview.setShadowLayer(0.01f, -3, 3, arg1);
            return;
        }
        This.shadowColor = arg1;
        This.textView.setShadowLayer(0.01f, -3, 3, arg1);
    }

    @Override
    public void onCancel(AmbilWarnaDialog arg0)
    {

    }

    ShadowColorPickListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }
}
