/*
 * Fills a strip with one square ImageView per frame. Each view shows the frame's thumbnail and
 * carries its index as the view id, so ThumbnailClickListener can map a tap back to the frame
 * resource in thumbnailIds.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailBarBuilder {
    public static ArrayList items = new ArrayList();
    public static int[] thumbnailIds = null;
    public static int[] imageResources = null;

    public static void populateThumbnails(Context context, LinearLayout imageThumbnailLayout, EditorCallback listener, int itemSize) {
        int dimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (imageThumbnailLayout != null) {
            imageThumbnailLayout.removeAllViewsInLayout();
        }
        thumbnailIds = FrameApplication.frameResIds;
        // Both arrays are read by the same index, so frameIds must be at least as long as
        // frameResIds.
        imageResources = FrameResourceIds.frameIds;
        for (int i = 0; i < thumbnailIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimension, dimension);
            // Margins are in pixels, and the view size is the fontsixes dimension converted to
            // pixels.
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(imageResources[i]);
            imageView.setId(i);
            imageView.setOnClickListener(new ThumbnailClickListener(imageView, listener, context));
            imageThumbnailLayout.addView(imageView);
        }
    }
}
