/*
 * Screen with two buttons: one finishes through FinishClickListener, the other navigates through
 * HomeNavigationListener. Both listeners are given this activity and do the actual work.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where the main menu's back leads when online: leave the app, or go to My Creations.
 */
public class HomeExitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homeexit);
        findViewById(R.id.homeexitfinish).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.homeexitcreations).setOnClickListener(new HomeNavigationListener(this));
    }
}
