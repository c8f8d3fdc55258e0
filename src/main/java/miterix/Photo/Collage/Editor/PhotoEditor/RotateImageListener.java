/*
 * Rotates the shared EditorUtils.thumbnailBitmap by 90 degrees clockwise on each click and shows
 * the result in the crop image view.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.bluereffect.CropImageView;

class RotateImageListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    private final CropImageView imageView;

    RotateImageListener(PhotoEditorActivity activity, CropImageView imageView)
    {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view)
    {
        // Any exception, such as from a null thumbnail, is swallowed and leaves the image as it
        // was.
        try
        {
            Matrix mtx = new Matrix();
            mtx.postRotate(90);
            // The rotation swaps width and height, so a 400x300 bitmap becomes 300x400; the result
            // replaces the shared thumbnail, so four clicks return to the starting orientation.
            EditorUtils.thumbnailBitmap = Bitmap.createBitmap(EditorUtils.thumbnailBitmap, 0, 0, EditorUtils.thumbnailBitmap.getWidth(), EditorUtils.thumbnailBitmap.getHeight(), mtx, true);
            imageView.setImageBitmap(EditorUtils.thumbnailBitmap);
        }
        catch (Exception e)
        {
        }
    }
}
