package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour so the background alpha bar can reuse its red, green and blue.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity This;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    BackgroundColorPickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onOk(AmbilWarnaDialog arg0, int arg1)
    {
        if (collage != null) {
            collage.backgroundColor = arg1;
            collage.textPreview.setBackgroundColor(arg1);
            return;
        }
        This.backgroundColor = arg1;
        This.textView.setBackgroundColor(arg1);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    BackgroundColorPickListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }
}
