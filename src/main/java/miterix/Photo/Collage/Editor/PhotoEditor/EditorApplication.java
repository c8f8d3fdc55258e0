/*
 * Application subclass that keeps app-wide values in public fields: static state and resource-id
 * tables read by other classes, plus a per-instance templateSizes table. Static fields live for
 * the whole process and are shared by every reader. A write to currentIndex, or a replaced
 * textureIds array, is therefore seen everywhere at once.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Application;

public class EditorApplication extends Application {
	public static int currentIndex = 0;
	public static String defaultPrefix = "t";
	/** Fragment of a hidden string, declared and not decoded. */
	public static String labelPart = "";
	/**
	 * Shared zero-length array. Because it is final, the reference cannot be swapped, and an empty
	 * array has no elements to change.
	 */
	public static final int[] emptyIds = new int[0];
	/**
	 * Thirty-five drawable ids: index 0 is txtpltfont, and index n from 1 to 34 is
	 * texturebackgrounds n, so textureIds[12] is texturebackgrounds12. The field is not final, so
	 * it can be replaced at run time.
	 */
	public static int[] textureIds =
    {
		R.drawable.txtpltfont, R.drawable.texturebackgrounds01,
        R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03,
        R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05,
        R.drawable.texturebackgrounds06, R.drawable.texturebackgrounds07,
        R.drawable.texturebackgrounds08, R.drawable.texturebackgrounds09,
        R.drawable.texturebackgrounds10, R.drawable.texturebackgrounds11,
        R.drawable.texturebackgrounds12, R.drawable.texturebackgrounds13,
        R.drawable.texturebackgrounds14, R.drawable.texturebackgrounds15,
        R.drawable.texturebackgrounds16, R.drawable.texturebackgrounds17,
        R.drawable.texturebackgrounds18,R.drawable.texturebackgrounds19, R.drawable.texturebackgrounds20,
        R.drawable.texturebackgrounds21, R.drawable.texturebackgrounds22,
        R.drawable.texturebackgrounds23, R.drawable.texturebackgrounds24,
        R.drawable.texturebackgrounds25, R.drawable.texturebackgrounds26,
        R.drawable.texturebackgrounds27, R.drawable.texturebackgrounds28,
        R.drawable.texturebackgrounds29, R.drawable.texturebackgrounds30,
        R.drawable.texturebackgrounds31, R.drawable.texturebackgrounds32,
        R.drawable.texturebackgrounds33, R.drawable.texturebackgrounds34
    };
	
	/**
	 * Fifty entries, each wrapping exactly one two-float pair. Most are {300, 300}, indices 14,
	 * 24, 34 and 44 hold {300, 330}, and templateSizes[45][0] is {377, 233}.
	 */
	public final float[][][] templateSizes = {
            {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 330.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 330.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 330.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}}, {{300.0F, 300.0F}},
            {{300.0F, 330.0F}}, {{377.0F, 233.0F}}, {{300.0F, 300.0F}}, {{280.0F, 346.0F}}, {{301.0F, 197.0F}},
            {{300.0F, 300.0F}}};

    public final float[][] getTemplateSize(int bitmapId) {
        return null;
    }
}
