package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

class GridImageLoadListener extends c {
    final PhotoGridAdapter owner;

    GridImageLoadListener(PhotoGridAdapter owner) {
        this.owner = owner;
    }

    /**
     * Passes everything to the superclass and adds nothing.
     */
    public void a(String storage, View fo, Bitmap fn) {
        super.a(storage, fo, fn);
    }
}
