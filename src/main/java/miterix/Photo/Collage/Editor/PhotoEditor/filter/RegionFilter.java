/*
 * Base for filters that process the whole image in one call. filterPixels sets both imageRect and
 * clipRect to the full image, runs the prepare hook, then returns whatever filterRegion produces.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.graphics.Rect;

public abstract class RegionFilter 
{
    protected Rect clipRect;
    protected Rect imageRect;

    public int[] filterPixels(int[] pixels, int width, int height)
    {
        this.imageRect = new Rect(0, 0, width, height);
        this.clipRect = new Rect(0, 0, width, height);

        prepare(clipRect);

        int[] filteredPixels = filterRegion(width, height, pixels, clipRect);

        return filteredPixels;
    }

    /**
     * A hook for subclasses, run before filterRegion. It does nothing by default.
     */
    protected void prepare(Rect cliprect) 
    {
    }
    
    protected abstract int[] filterRegion(int width, int height, int[] pixels, Rect cliprect);
}
