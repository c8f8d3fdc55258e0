/*
 * A PixelFilter that maps every colour channel through one 256-entry table built from mapValue,
 * while keeping alpha. The table is built lazily on the first filterPixels call. Subclasses set
 * tablesBuilt back to false whenever a parameter changes, so the next call rebuilds it.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

public abstract class TableFilter extends PixelFilter 
{
    protected int[] redTable;
    protected int[] greenTable;
    protected int[] blueTable;
    protected boolean tablesBuilt = false;
    
    public TableFilter() 
    {
        this.pixelwise = true;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) 
    {
    	return (rgb & 0xFF000000) | (redTable[(rgb >> 16) & 0xFF] << 16) | (greenTable[(rgb >> 8) & 0xFF] << 8) | (blueTable[rgb & 0xFF]);
    }

    @Override
    public int[] filterPixels(int pixels[], int width, int height)
    {
        // The tables must exist before the per-pixel pass. Calling filterPixel directly before any
        // filterPixels would hit null tables.
        if (!tablesBuilt)
        {
        	buildTables();
        }
        return super.filterPixels(pixels, width, height);
    }

    protected void buildTables() 
    {
        tablesBuilt = true;
        int table[] = createTable();
        // All three channels share one array.
        blueTable = greenTable = redTable = table;
    }

    protected int[] createTable() 
    {
        int table[] = new int[256];
        for (int i = 0; i < 256; i++)
        {
            float v = i / 255.0f;
            v = mapValue(v);
            // For example, a mapValue result of 1.2 gives 306, which is clamped to 255.
            table[i] = ImageUtils.clampByte( (int)(255 * v) );
        }

        return table;
    }

    protected float mapValue(float v) 
    {
        // By default every value maps to 0, turning the colour channels black.
        return 0;
    }
}
