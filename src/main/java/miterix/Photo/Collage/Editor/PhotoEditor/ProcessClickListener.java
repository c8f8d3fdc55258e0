/*
 * Starts the flip of a sticker's image. It decodes the file named by the sticker's tag, sampled
 * against the screen width and height, flips it with FlipMode.Aaadis, and hands the result to
 * SaveBitmapTask, which saves it and continues with FlipPhotoTask.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;

class ProcessClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    private final Dialog dialog;

    private final Object item;


    ProcessClickListener(CollageEditorActivity photoEditorActivity, Dialog dialog, Object item) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        point = this.activity.getScreenSize();
        // The decoded bitmap is kept on the activity so that SaveBitmapTask can recycle it after
        // writing.
        this.activity.decodedBitmap = BitmapUtils.decodeSampledBitmap(this.activity, point.x, point.y, true, null, ((BitmapSticker) this.item).getTag().toString());
        try {
            // If decoding returns null, only the dialog dismissal takes effect.
            if (this.activity.decodedBitmap != null) {
                new SaveBitmapTask(this.activity, CollageEditorActivity.flipBitmap(this.activity.decodedBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
