/*
 * Base for filters that work one pixel at a time. filterPixels copies each row into a buffer and
 * passes every pixel with its coordinates to filterPixel. The results go into a new array, so the
 * input array is left as it was.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

public abstract class PixelFilter 
{
    protected boolean pixelwise = false;
    private int width;
    private int height; 
    
    public abstract int filterPixel(int x, int y, int rgb);

    /**
     * pixels must be row-major with a stride of width and hold at least width * height entries.
     */
    public int[] filterPixels(int pixels[], int width, int height)
    {
        this.width = width;
        this.height = height;
        
        // Subclasses that override setSize get the image size before any pixel is processed.
        setSize(this.width, this.height);

        int[] rowPixels = new int[width];
        int[] filteredPixels = new int[width * height];

        for (int y = 0; y < height; ++y) 
        {
            int column = 0;
            for (int index = width * y; index < width * y + width; ++index)
            {
            	rowPixels[column++] = pixels[index];
            }

            for (int x = 0; x < width; ++x)
            {
            	rowPixels[x] = filterPixel(x, y, rowPixels[x]);
            }

            column = 0;
            for (int i = width * y; i < width * y + width; ++i)
            {
            	filteredPixels[i] = rowPixels[column++];
            }
        }

        return filteredPixels;
    }
    
    public void setSize(int w, int h)
    {
        width = w;
        height = h;
    }
}
