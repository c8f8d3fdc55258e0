/*
 * Handles a tap on a decoration choice, using the tapped view's id as an index into
 * FrameApplication.decorResIds to pick one of three actions: open a colour picker, launch the
 * photo picker, or apply a built-in drawable as the collage texture.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageChoiceClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    ImageChoiceClickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {

        // The view id is used as an array index, so it must lie within decorResIds.
        if (FrameApplication.decorResIds[view.getId()] == R.drawable.txtpltfont)
        {
            // TextureColorListener2 receives this listener, so the chosen colour is handled there.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    activity, Color.RED,
                    true,
                    new TextureColorListener2(this));

            dialog.show();

        }
        else if (FrameApplication.decorResIds[view.getId()] == R.drawable.gallerys)
        {
            activity.blurSeekBar.setProgress(0);
            EditorUtils.isSaved = true;
            // Request code 300 comes back with the picker's result to the activity.
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 300);
        }
        else
        {
            // Resetting textureIndex and the blur bar to 0 makes the new texture start unblurred,
            // the case TextureSeekListener treats as the first, unblurred pass.
            EditorUtils.isSaved = false;
            activity.textureIndex = 0;
            activity.blurSeekBar.setProgress(0);
            activity.textureResId = FrameApplication.decorResIds[view.getId()];
            EditorUtils.stickerBitmap = BitmapFactory
                    .decodeResource(activity.getResources(),
                            activity.textureResId);
            // frameBitmap and stickerBitmap refer to the same decoded bitmap until a blur builds a
            // new frameBitmap.
            EditorUtils.frameBitmap = EditorUtils.stickerBitmap;
            Drawable d = new BitmapDrawable(
                    activity.getResources(),
                    EditorUtils.stickerBitmap);

            // The drawable is masked and then shadowed before being set as the texture, the same
            // chain TextureSeekListener uses.
            Bitmap shadowBitmap = activity.maskBitmapWithDrawable(d);

            shadowBitmap = activity.createShadowBitmap(shadowBitmap);
            activity.collageView.setTexture(shadowBitmap);

        }

    }
}
