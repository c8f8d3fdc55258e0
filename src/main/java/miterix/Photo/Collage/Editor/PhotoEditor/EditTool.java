/*
 * Static tables shared by the editors: five sticker categories of four drawables each, and the
 * colour swatch list. The first two swatch entries act as markers for the adapters rather than
 * colours to apply. After them come 26 fully opaque ARGB literals, so ordinary colours start at
 * index 2.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Color;

/**
 * Tables of drawables and colours the editors read.
 */
public class EditTool {
    /** Fragment of a hidden string, declared and not decoded. */
    public static String pathPart = "";

    /** The five sticker categories. */
    public static int[] categoryOne = {R.drawable.sticker11, R.drawable.sticker12, R.drawable.sticker13, R.drawable.sticker14};
    public static int[] categoryTwo = {R.drawable.sticker21, R.drawable.sticker22, R.drawable.sticker23, R.drawable.sticker24};
    public static int[] categoryThree = {R.drawable.sticker31, R.drawable.sticker32, R.drawable.sticker33, R.drawable.sticker34};
    public static int[] categoryFour = {R.drawable.sticker41, R.drawable.sticker42, R.drawable.sticker43, R.drawable.sticker44};
    public static int[] categoryFive = {R.drawable.sticker51, R.drawable.sticker52, R.drawable.sticker53, R.drawable.sticker54};

    /**
     * Colour swatches. The first two are sentinels the adapters test for: #123123 opens the colour
     * picker for a text colour and clears a background or shadow; #f2f1f0 opens the picker for a
     * background or shadow.
     */
    public static int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107,
            0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B, 0xFF880E4F, 0xFF1A237E, 0xFF004D40,
            0xFF33691E, 0xFFBF360C};
}
