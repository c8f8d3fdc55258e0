/*
 * Adjusts each pixel in HSV space while keeping its alpha. The hue shift is in degrees, and the
 * saturation and brightness shifts are added to values in 0..1.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.graphics.Color;

public class HsbFilter extends PixelFilter {

    /**
     * A scratch buffer reused for every pixel. That makes one instance unfit for use by several
     * threads at once.
     */
    private float hsb[] = new float[3];
    private float hueShift;
    private float saturationShift;
    private float brightnessShift;

    public HsbFilter() {
        this(0, 0, 0);
    }

    public HsbFilter(float hue, float saturation, float brightness) {
        hueShift = hue;
        saturationShift = saturation;
        brightnessShift = brightness;
        this.pixelwise = true;
    }

    public void setSaturationShift(float saturationShift) {
        this.saturationShift = saturationShift;
    }

    public void setBrightnessShift(float brightnessShift) {
        this.brightnessShift = brightnessShift;
    }

    @Override
    public int filterPixel(int x, int y, int rgb)
    {
        // Alpha is set aside because the colour rebuilt from HSV comes back fully opaque.
        int alpha = rgb & 0xFF000000;

        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;

        Color.RGBToHSV(r, g, b, hsb);

        // Hue is in degrees and wraps into 0..360.
        hsb[0] += hueShift;
        while(hsb[0] < 0) 
        {
        	hsb[0] += 360;
        }
        while(hsb[0] >= 360)
        {
        	hsb[0] -= 360;
        }

        // Results are clamped to 0..1. For example, 0.8 plus a shift of 0.5 gives 1.
        hsb[1] += saturationShift;

        if(hsb[1] < 0) 
        {
            hsb[1] = 0;
        } 
        else if(hsb[1] > 1) 
        {
            hsb[1] = 1;
        }

        hsb[2] += brightnessShift;

        if(hsb[2] < 0) {
            hsb[2] = 0;
        } else if(hsb[2] > 1) {
            hsb[2] = 1;
        }

        rgb = Color.HSVToColor(hsb);

        return alpha | (rgb & 0xFFFFFF);
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
