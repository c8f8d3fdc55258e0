/*
 * Remaps each colour channel linearly from an input range to an output range, both given as
 * fractions of 255. It uses three 256-entry tables with identical contents, built anew on every
 * filterRegion and cleared afterwards. The histogram serves only as a pixel count so that empty
 * input is left untouched.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.graphics.Rect;

public class LevelsFilter extends RegionFilter 
{
    private float inputLow = 0.0f;
    private float inputHigh = 1.0f;
    private float outputLow = 0.0f;
    private float outputHigh = 1.0f;
    private int levelTables[][];

    public LevelsFilter() 
    {
    }

    public void setInputLow(float inputLow) 
    {
        this.inputLow = inputLow;
    }

    public void setInputHigh(float inputHigh) 
    {
        this.inputHigh = inputHigh;
    }

    @Override
    protected int[] filterRegion(int width, int height, int[] pixels, Rect cliprect)
    {
        // Only the pixel count of this histogram is used.
        Histogram histogram = new Histogram(pixels, width, height, 0, width);
        if (histogram.getPixelCount() > 0)
        {
            levelTables = new int[3][256];
            float inputLowLevel = inputLow * 255;
            float inputHighLevel = inputHigh * 255;

            // Equal input levels would divide by zero, so the high level is pushed one step up.
            // For example, 0.5 and 0.5 become 127.5 and 128.5.
            if (inputLowLevel == inputHighLevel)
            {
            	inputHighLevel = inputLowLevel+1;
            }

            for (int i = 0; i < 3; i++) 
            {
                for (int j = 0; j < 256; j++) 
                {
                    // For example, inputLow 0.2 (51) and inputHigh 0.8 (204) map j 51 to 0, j 204
                    // to 255 and j 127 to 126. Values outside the range are clamped.
                    float value = outputLow + (outputHigh - outputLow) *	(j - inputLowLevel) / (inputHighLevel - inputLowLevel);
                    levelTables[i][j] = ImageUtils.clampByte( (int)(255 * value) );
                }
            }
        } 
        else 
        {
            levelTables = null;
        }

        int k = 0;
        for (int y = 0; y < height; ++y) 
        {
            for (int x = 0; x < width; ++x) 
            {
            	// Works in place, so the caller's array is changed and returned.
            	pixels[k] = filterPixel(x, y, pixels[k]);
                k++;
            }
        }

        // Once the tables are cleared, a later direct call to filterPixel returns the pixel
        // unchanged.
        levelTables = null;
        
        return pixels;
    }

    public int filterPixel(int x, int y, int rgb) 
    {
        return (levelTables != null)
                ? ((rgb & 0xFF000000) | (levelTables[0][(rgb >> 16) & 0xFF] << 16) |
                (levelTables[1][(rgb >> 8) & 0xFF] << 8) | (levelTables[2][rgb & 0xFF]))
                : rgb;
    }

    @Override
    public String toString()
    {
        return "Colors/Levels...";
    }
}
