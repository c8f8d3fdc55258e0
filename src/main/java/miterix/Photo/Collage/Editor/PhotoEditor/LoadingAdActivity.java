/*
 * Shows the loadingad layout and nothing else; it has no state, listeners or result to return.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown by My Creations while there is nothing saved yet.
 */
public class LoadingAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadingad);
    }
}
