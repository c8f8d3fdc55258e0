package miterix.Photo.Collage.Editor.PhotoEditor.filter;

/**
 * Runs filterPixel over a row-major width*height array and returns a new array, leaving the input
 * untouched. pixels must hold at least width*height entries.
 */
public abstract class PixelFilter 
{
    protected boolean pixelwise = false;
    private int width;
    private int height; 
    
    public abstract int filterPixel(int x, int y, int rgb);

    public int[] filterPixels(int pixels[], int width, int height)
    {
        this.width = width;
        this.height = height;
        
        setSize(this.width, this.height);

        // Each row is copied out, filtered in place, then copied into the result.
        int[] last_pixels = new int[width];
        int[] filtered_pixels = new int[width * height];

        for (int y = 0; y < height; ++y) 
        {
            int k1 = 0;
            for (int k3 = width * y; k3 < width * y + width; ++k3)
            {
            	last_pixels[k1++] = pixels[k3];
            }

            for (int x = 0; x < width; ++x)
            {
            	last_pixels[x] = filterPixel(x, y, last_pixels[x]);
            }

            k1 = 0;
            for (int i = width * y; i < width * y + width; ++i)
            {
            	filtered_pixels[i] = last_pixels[k1++];
            }
        }

        return filtered_pixels;
    }
    
    public void setSize(int w, int h)
    {
        width = w;
        height = h;
    }
}
