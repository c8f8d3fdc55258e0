/*
 * Click handler that captures a layout as a bitmap and, only when the capture succeeds, installs
 * it as the collage texture and closes the owner's crop dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

class ApplyTextureClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    private final RelativeLayout layout;

    ApplyTextureClickListener(PhotoEditorActivity owner, RelativeLayout frameLayout) {
        this.owner = owner;
        this.layout = frameLayout;
    }

    public void onClick(View v) {
        // The capture goes into the shared EditorUtils field first; a null result leaves the
        // texture, index, seek bar and dialog as they were.
        EditorUtils.stickerBitmap = PhotoEditorActivity.captureView(this.layout);
        if (EditorUtils.stickerBitmap != null) {
            EditorUtils.frameBitmap = EditorUtils.stickerBitmap;
            this.owner.textureIndex = 0;
            this.owner.blurSeekBar.setProgress(0);
            // The capture goes through the owner's maskBitmapWithDrawable and then
            // createShadowBitmap before the collage view receives it. The texture index and blur
            // progress were reset to 0 just before this.
            this.owner.collageView.setTexture(this.owner.createShadowBitmap(this.owner.maskBitmapWithDrawable(new BitmapDrawable(this.owner.getResources(), EditorUtils.stickerBitmap))));
            this.owner.cropDialog.dismiss();
        }
    }
}
