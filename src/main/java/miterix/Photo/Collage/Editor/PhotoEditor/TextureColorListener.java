/*
 * Applies the color chosen in the texture color picker: the color goes through
 * activity.getColoredBitmap and then createShadowBitmap and is set as the collage texture;
 * cancelling leaves the texture unchanged.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener parent;


    TextureColorListener(TextureClickListener textureOnClickListener) {
        this.parent = textureOnClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        this.parent.activity.collageView.setTexture(this.parent.activity.createShadowBitmap(this.parent.activity.getColoredBitmap(i)));
    }
}
