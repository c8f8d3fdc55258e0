/*
 * Reloads the image file behind a tapped sticker at screen size and flips it with
 * PhotoEditorActivity.flipBitmap using FlipAxis.Aaadis. It then hands the result to
 * SaveBitmapTask2, which writes it to a temp file and starts FlipPhotoTask2 to load it back into
 * the collage.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;

class ApplyEffectClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;
    private final Object item;

    ApplyEffectClickListener(PhotoEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point size = new Point();
        size = this.activity.getScreenSize();
        // item must be a BitmapSticker whose tag holds the file path. The decoded bitmap is kept
        // on the activity so that SaveBitmapTask2 can recycle it after writing.
        this.activity.sourceBitmap = BitmapUtils.decodeSampledBitmap(this.activity, size.x, size.y, true, null, ((BitmapSticker) this.item).getTag().toString());
        try {
            if (this.activity.sourceBitmap != null) {
                new SaveBitmapTask2(this.activity, PhotoEditorActivity.flipBitmap(this.activity.sourceBitmap, FlipAxis.Aaadis)).execute(new String[]{this.activity.textValue});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
