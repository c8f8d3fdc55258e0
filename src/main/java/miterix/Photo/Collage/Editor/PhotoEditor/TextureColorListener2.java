/*
 * Turns a colour picked in the colour dialog into a collage texture. A square bitmap of
 * CollageConfig.textureSize is filled with that colour, masked, given a shadow and set on the
 * collage view.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import miterix.Photo.Collage.Editor.PhotoEditor.config.CollageConfig;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageChoiceClickListener owner;

    TextureColorListener2(ImageChoiceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Builds a solid-colour bitmap and uses it as the collage texture
        EditorUtils.stickerBitmap = Bitmap.createBitmap(CollageConfig.textureSize, CollageConfig.textureSize, Bitmap.Config.ARGB_8888);
        new Canvas(EditorUtils.stickerBitmap).drawColor(color);
        // stickerBitmap and frameBitmap now point to the same bitmap object, so recycling or
        // drawing into one changes the other.
        EditorUtils.isSaved = true;
        EditorUtils.frameBitmap = EditorUtils.stickerBitmap;
        // Runs mask, then shadow, then setTexture on owner.activity, the PhotoEditorActivity held
        // by ImageChoiceClickListener.
        this.owner.activity.collageView.setTexture(this.owner.activity.createShadowBitmap(this.owner.activity.maskBitmapWithDrawable(new BitmapDrawable(this.owner.activity.getResources(), EditorUtils.stickerBitmap))));
    }
}
