/*
 * Static help screen: it only inflates the helpactivity layout and has no behaviour of its own.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.os.Bundle;

/**
 * How the frame editor is used.
 */
public class Helpactivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpactivity);
    }
}
