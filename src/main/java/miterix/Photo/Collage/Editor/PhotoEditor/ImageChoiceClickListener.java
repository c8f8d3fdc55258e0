package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The tapped view's id indexes FrameApplication.decorResIds. Two resource ids there act as special
 * entries rather than textures.
 */
class ImageChoiceClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    ImageChoiceClickListener(PhotoEditorActivity This)
    {
        this.This = This;
    }

    @Override
    public void onClick(View arg0)
    {

        if (FrameApplication.decorResIds[arg0.getId()] == R.drawable.txtpltfont)
        {
            // Opens a colour picker that starts at red. The picked colour goes to
            // TextureColorListener2.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    This, Color.RED,
                    true,
                    new TextureColorListener2(this));

            dialog.show();

        }
        else if (FrameApplication.decorResIds[arg0.getId()] == R.drawable.gallerys)
        {
            // Gallery entry. It resets the blur bar and sets isSaved. The result of request code
            // 300 comes back to This.
            This.blurSeekBar.setProgress(0);
            EditorUtils.isSaved = true;
            This.startActivityForResult(new Intent(This, PhotoPickerActivity.class), 300);
        }
        else
        {
            // Any other entry becomes the texture. Index and bar are reset to 0 so the next
            // release uses it unblurred.
            EditorUtils.isSaved = false;
            This.textureIndex = 0;
            This.blurSeekBar.setProgress(0);
            This.textureResId = FrameApplication.decorResIds[arg0.getId()];
            EditorUtils.stickerBitmap = BitmapFactory
                    .decodeResource(This.getResources(),
                            This.textureResId);
            // frameBitmap starts as the same bitmap as stickerBitmap until a blur replaces it.
            EditorUtils.frameBitmap = EditorUtils.stickerBitmap;
            Drawable d = new BitmapDrawable(
                    This.getResources(),
                    EditorUtils.stickerBitmap);

            Bitmap shadowBitmap = This.maskBitmapWithDrawable(d);

            shadowBitmap = This.createShadowBitmap(shadowBitmap);
            This.collageView.setTexture(shadowBitmap);

        }

    }
}
