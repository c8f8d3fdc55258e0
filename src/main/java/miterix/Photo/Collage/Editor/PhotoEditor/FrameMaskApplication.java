/*
 * A static table of frame mask outlines, with a lookup from a frame drawable id to its mask. Each
 * of the eighteen frame ids resolves to the same first mask, an 800 by 480 rectangle, and any
 * other id returns null.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Application;

public class FrameMaskApplication extends Application {
    public static final float[][][][] frameMasks;

    static {
        // One slot per frame; only the first mask is defined.
        float[][][][] masks = new float[18][][][];
        // A single closed outline: the four corners of an 800 by 480 rectangle, with the first
        // point repeated to close it.
        masks[0] = new float[][][]{{{0.0f,0.0f},{800.0f,0.0f},{800.0f,480.0f},{0.0f,480.0f},{0.0f,0.0f}}};
        frameMasks = masks;
    }

    /**
     * Takes a drawable resource id such as R.drawable.photoframenu5, not an array index. Every
     * frame id returns the same frameMasks[0] array instance, so a change made to it through one
     * caller is seen by all of them.
     */
    public static float[][][] getFrameMask(int maskIndex) {
        switch (maskIndex) {
            case R.drawable.photoframenu1:
                return frameMasks[0];
            case R.drawable.photoframenu2:
                return frameMasks[0];
            case R.drawable.photoframenu3:
                return frameMasks[0];
            case R.drawable.photoframenu4:
                return frameMasks[0];
            case R.drawable.photoframenu5:
                return frameMasks[0];
            case R.drawable.photoframenu6:
                return frameMasks[0];
            case R.drawable.photoframenu7:
                return frameMasks[0];
            case R.drawable.photoframenu8:
                return frameMasks[0];
            case R.drawable.photoframenu9:
                return frameMasks[0];
            case R.drawable.photoframenu10:
                return frameMasks[0];
            case R.drawable.photoframenu11:
                return frameMasks[0];
            case R.drawable.photoframenu12:
                return frameMasks[0];
            case R.drawable.photoframenu13:
                return frameMasks[0];
            case R.drawable.photoframenu14:
                return frameMasks[0];
            case R.drawable.photoframenu15:
                return frameMasks[0];
            case R.drawable.photoframenu16:
                return frameMasks[0];
            case R.drawable.photoframenu17:
                return frameMasks[0];
            case R.drawable.photoframenu18:
                return frameMasks[0];
            // Unknown ids, including small numbers such as 0 or 5, return null.
            default:
                return null;
        }
    }
}
