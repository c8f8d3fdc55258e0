/*
 * Pairs a drawn Path with the Paint used for it; a size and a color are stored too, but only the
 * path and the paint can be read back.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {

    private Path path;
    private Paint paint;
    private int color;
    private int width;

    public PaintedPath(Path path, int size, int color, Paint paint){
        this.path = path;
        this.width = size;
        this.paint = paint;
        this.color = color;
    }

    public Paint getPaint(){
        return paint;
    }

    public Path getPath(){
        return path;
    }
}
