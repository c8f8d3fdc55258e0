package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

/**
 * The blur is applied only when the bar is released. Dragging just records the level.
 */
class TextureSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final PhotoEditorActivity This;

    TextureSeekListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Level 0 uses stickerBitmap unblurred. The index then becomes 1 even though the bar still
        // shows 0.
        if (This.textureIndex == 0)
        {

            This.textureIndex = 1;
            Drawable d = new BitmapDrawable(
                    This.getResources(), EditorUtils.stickerBitmap);
            Bitmap shadowBitmap = This.maskBitmapWithDrawable(d);
            shadowBitmap = This.createShadowBitmap(shadowBitmap);
            This.collageView.setTexture(shadowBitmap);
        }
        else
        {
            // The blur always starts from stickerBitmap, not the last result, so repeated releases
            // do not stack blur.
            EditorUtils.frameBitmap = This.blurBitmap(EditorUtils.stickerBitmap, This.textureIndex);
            Drawable d = new BitmapDrawable(
                    This.getResources(), EditorUtils.frameBitmap);
            Bitmap shadowBitmap = This.maskBitmapWithDrawable(d);
            shadowBitmap = This.createShadowBitmap(shadowBitmap);
            This.collageView.setTexture(shadowBitmap);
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
        This.textureIndex = progress;
    }
}
