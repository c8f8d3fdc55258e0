/*
 * Handles a tap on a texture swatch. The view id indexes EditorApplication.textureIds. The
 * txtpltfont entry opens a color picker, and any other entry's bitmap becomes the collage texture
 * after activity.createShadowBitmap.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;


    TextureClickListener(CollageEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    public void onClick(View view) {
        if (EditorApplication.textureIds[view.getId()] == R.drawable.txtpltfont) {
            // The picker starts at red with alpha enabled, and TextureColorListener applies the
            // chosen color.
            new AmbilWarnaDialog(this.activity, Color.RED, true, new TextureColorListener(this)).show();
        } else {
            this.activity.collageView.setTexture(this.activity.createShadowBitmap(this.activity.getTextureBitmap(EditorApplication.textureIds[view.getId()])));
        }
    }
}
