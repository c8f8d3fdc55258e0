/*
 * Fills a LinearLayout with one square ImageView per entry of effectIds, shows the icon from icons
 * at the same index, and wires each view to ItemClickListener. effectIds and icons are static, and
 * ItemClickListener reads effectIds at click time.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailBuilder {
    public static String currentMode = "n";
    public static int[] effectIds = null;
    public static int[] icons = null;
    public static ArrayList items = new ArrayList();


    public static void populateLayout(Context context, LinearLayout linearLayout, EditorCallback photoEditorItemListener, int i) {
        int dimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (linearLayout != null) {
            // Old thumbnails are removed so that repeated calls don't stack duplicates.
            linearLayout.removeAllViewsInLayout();
        }
        effectIds = EditorApplication.emptyIds;
        // icons must be at least as long as effectIds, since both are read at the same index.
        icons = AppConstants.emptyArray;
        for (int i2 = 0; i2 < effectIds.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(icons[i2]);
            // The id is the array index, which ItemClickListener maps back through effectIds.
            imageView.setId(i2);
            imageView.setOnClickListener(new ItemClickListener(photoEditorItemListener, imageView));
            linearLayout.addView(imageView);
        }
    }
}
