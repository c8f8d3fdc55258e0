/*
 * Tables describing photo frames: frame drawable ids, a few decor drawables, one point per frame,
 * and outline templates built in a static block. getFramePoints maps a frame drawable id to that
 * frame's point list by its position in frameResIds. Every static table is shared across the
 * process; framePoints belongs to each instance.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Application;

public class FrameApplication extends Application {
    /**
     * Static, so the chosen frame is shared by every user of this class for the life of the
     * process.
     */
    public static int selectedFrame = 0;
    public static final int[] frameResIds = new int[]{R.drawable.photoframenu1, R.drawable.photoframenu2, R.drawable.photoframenu3,
            R.drawable.photoframenu4, R.drawable.photoframenu5, R.drawable.photoframenu6, R.drawable.photoframenu7,
            R.drawable.photoframenu8, R.drawable.photoframenu9, R.drawable.photoframenu10,
            R.drawable.photoframenu11, R.drawable.photoframenu12, R.drawable.photoframenu13,
            R.drawable.photoframenu14, R.drawable.photoframenu15, R.drawable.photoframenu16, R.drawable.photoframenu17, R.drawable.photoframenu18};
    /**
     * Three decor drawables; txtpltfont is the same drawable BackgroundSwatchAdapter shows at
     * position 1.
     */
    public static int[] decorResIds = new int[]{R.drawable.txtpltfont, R.drawable.gallerys, R.drawable.transperntpng};

    /**
     * One entry per frame in frameResIds order, each holding a single x,y pair, so entry i belongs
     * to R.drawable.photoframenu(i+1).
     */
    public final float[][][] framePoints = new float[][][]{
            {new float[]{219.0F, 257.0F}},
            {new float[]{560.0f, 242.0f}},
            {new float[]{431.0f, 246.0f}},
            {new float[]{168.0f, 280.0f}},
            {new float[]{183.0f, 208.0f}},
            {new float[]{303.0f, 206.0f}},
            {new float[]{464.0f, 262.0f}},
            {new float[]{401.0f, 180.0f}},
            {new float[]{247.0f, 256.0f}},
            {new float[]{527.0f, 262.0f}},
            {new float[]{616.0f, 215.0f}},
            {new float[]{571.0f, 235.0f}},
            {new float[]{571.0f, 285.0f}},
            {new float[]{380.0f, 248.0f}},
            {new float[]{312.0f, 211.0f}},
            {new float[]{573.0f, 223.0f}},
            {new float[]{591.0f, 304.0f}},
            {new float[]{204.0f, 188.0f}}};

    /**
     * The argument must be a drawable resource id, not an index. For example, frameResIds[2]
     * returns framePoints[2], which is {{431, 246}}, while a plain 2 matches no case and returns
     * null.
     */
    public final float[][] getFramePoints(int frameIndex) {

        switch (frameIndex) {
            case R.drawable.photoframenu1:
                return framePoints[0];
            case R.drawable.photoframenu2:
                return framePoints[1];
            case R.drawable.photoframenu3:
                return framePoints[2];
            case R.drawable.photoframenu4:
                return framePoints[3];
            case R.drawable.photoframenu5:
                return framePoints[4];
            case R.drawable.photoframenu6:
                return framePoints[5];
            case R.drawable.photoframenu7:
                return framePoints[6];
            case R.drawable.photoframenu8:
                return framePoints[7];
            case R.drawable.photoframenu9:
                return framePoints[8];
            case R.drawable.photoframenu10:
                return framePoints[9];
            case R.drawable.photoframenu11:
                return framePoints[10];
            case R.drawable.photoframenu12:
                return framePoints[11];
            case R.drawable.photoframenu13:
                return framePoints[12];
            case R.drawable.photoframenu14:
                return framePoints[13];
            case R.drawable.photoframenu15:
                return framePoints[14];
            case R.drawable.photoframenu16:
                return framePoints[15];
            case R.drawable.photoframenu17:
                return framePoints[16];
            case R.drawable.photoframenu18:
                return framePoints[17];
            // Any id outside the eighteen frame drawables returns null, so callers must check the
            // result.
            default:
                return null;
        }


    }

    public static final float[][][][] frameTemplates;

    static {
        // Fifty slots are allocated and only index 0 is filled, so indices 1 to 49 read as null
        // rather than throwing.
        float[][][][] templates = new float[50][][][];
        // only the first template holds outline points
        float[][][] frame = new float[7][][];
        // Piece 0 of template 0 is a closed 600 by 600 square traced from (600,600) back to its
        // start; pieces 1 to 6 stay null.
        frame[0] = new float[][]
                {
                        { 600.0f, 600.0f }, { 600.0f, 0.0f }, { 0.0f, 0.0f }, { 0.0f, 600.0f },
                        { 600.0f, 600.0f }
                };
        templates[0] = frame;
        // Assigned once in this block, so the final static field is set before any other use of
        // the class.
        frameTemplates = templates;
    }

    public static float[][][] getFrameTemplate(int frameIndex) {
        return null;
    }
}
