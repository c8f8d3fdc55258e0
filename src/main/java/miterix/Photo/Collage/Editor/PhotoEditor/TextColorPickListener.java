package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour to the text. It is not stored, and cancel changes nothing.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity This;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    TextColorPickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onOk(AmbilWarnaDialog arg0, int arg1)
    {
        if (collage != null) {
            collage.textPreview.setTextColor(arg1);
            return;
        }
        This.textView.setTextColor(arg1);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    TextColorPickListener(CollageEditorActivity collage) {
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }
}
