package miterix.Photo.Collage.Editor.PhotoEditor;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

class FolderImageLoadListener extends c {
    final FolderListAdapter owner;

    FolderImageLoadListener(   FolderListAdapter owner) {
        this.owner = owner;
    }

    /**
     * Passes everything to the superclass and adds nothing.
     */
    public void a( String view,  View fo,  Bitmap fbm) {
        super.a(view, fo, fbm);
    }

}
