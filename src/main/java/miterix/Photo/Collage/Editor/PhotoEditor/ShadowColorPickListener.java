/*
 * Applies the colour picked in an AmbilWarna dialog as the text shadow and stores it, on the
 * collage editor when one is set and otherwise on the frame editor.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    ShadowColorPickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        if (collage != null) {
            collage.shadowColor = color;
            // Radius 0.01 with offset -3, 3 puts a near-sharp shadow three pixels left and down;
            // ShadowSeekListener uses the same geometry.
            collage.textPreview.setShadowLayer(0.01f, -3, 3, color);
            return;
        }
        activity.shadowColor = color;
        activity.textView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    ShadowColorPickListener(CollageEditorActivity collage) {
        // Passes a null frame editor so that only collage is set.
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }
}
