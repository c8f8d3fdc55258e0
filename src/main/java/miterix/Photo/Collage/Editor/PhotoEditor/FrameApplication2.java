package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Application;

public class FrameApplication2 extends Application
{
	public static final float[][][][] frameTemplates;

	static
	{
		// 50 template slots, and slots 1 to 49 stay null
		float[][][][] arrayOfFloat = new float[50][][][];
		// only the first template holds outline points
        float[][][] frame = new float[7][][];
        // a closed square of five points, the last repeating the first, spanning 0 to 600 on both
        // axes
        frame[0] = new float[][]
                {
                        { 600.0f, 600.0f }, { 600.0f, 0.0f }, { 0.0f, 0.0f }, { 0.0f, 600.0f },
                        { 600.0f, 600.0f }
                };
		arrayOfFloat[0] = frame;
		frameTemplates = arrayOfFloat;
	}
	
	public static float[][][] getFrameTemplate(
			int tier){
		
		return null;
	}
}
