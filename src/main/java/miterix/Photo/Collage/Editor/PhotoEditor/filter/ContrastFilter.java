/*
 * Maps each channel value v in 0..1 through (contrast * v - 0.5) * gain + 0.5. The setters clear
 * tablesBuilt so the shared table is rebuilt on the next filterPixels.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

public class ContrastFilter extends TableFilter
{
    private float contrast = 1;
    private float gain = 1;
    
    public ContrastFilter() 
    {
    }
    
    @Override
    protected float mapValue(float v) 
    {
        // For example, with contrast 1 and gain 2, v 0.75 becomes 1.0 (255) and v 0.25 becomes 0.
        v = (contrast * v - 0.5f) * gain + 0.5f;
        return v;
    }

    public void setContrast(float contrast) 
    {
        this.contrast = contrast;
        this.tablesBuilt = false;
    }
    
    public void setGain(float gain) 
    {
        this.gain = gain;
        this.tablesBuilt = false;
    }

    @Override
    public String toString() 
    {
        return "Colors/Contrast...";
    }
}
