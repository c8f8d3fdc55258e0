/*
 * Blurs the current texture as the seek bar moves. onProgressChanged records the level in the
 * activity's textureIndex, and onStopTrackingTouch rebuilds the texture once the drag ends. The
 * source is the shared EditorUtils.stickerBitmap, masked and shadowed through the activity before
 * collageView.setTexture.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

class TextureSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity activity;

    TextureSeekListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // textureIndex 0, after a new image choice or progress 0, applies the unblurred
        // stickerBitmap and moves textureIndex to 1, so a second release with no progress change
        // blurs at level 1.
        if (activity.textureIndex == 0)
        {

            activity.textureIndex = 1;
            Drawable d = new BitmapDrawable(
                    activity.getResources(), EditorUtils.stickerBitmap);
            Bitmap shadowBitmap = activity.maskBitmapWithDrawable(d);
            shadowBitmap = activity.createShadowBitmap(shadowBitmap);
            activity.collageView.setTexture(shadowBitmap);
        }
        else
        {
            // Each blur starts from the unblurred stickerBitmap, so levels do not stack;
            // frameBitmap keeps the blurred copy.
            EditorUtils.frameBitmap = activity.blurBitmap(EditorUtils.stickerBitmap, activity.textureIndex);
            Drawable d = new BitmapDrawable(
                    activity.getResources(), EditorUtils.frameBitmap);
            Bitmap shadowBitmap = activity.maskBitmapWithDrawable(d);
            shadowBitmap = activity.createShadowBitmap(shadowBitmap);
            activity.collageView.setTexture(shadowBitmap);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser)
    {
        // Only the level is stored here; the texture is rebuilt when the drag ends.
        activity.textureIndex = progress;
    }
}
