/*
 * Overlays an inflated layout on the activity's content view and flips it between shown and
 * hidden. setMenuLayout must run before toggle, since menu stays null until then. A second call
 * adds another copy, and toggle then drives only the newest.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Side menu: a layout laid over the activity's content, shown and hidden by toggle().
 */
public class AdHelper {
    private final Activity activity;
    private View menu;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /** Lays the menu layout over the content, hidden; its views are then found through the activity. */
    public void setMenuLayout(int layoutRes) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        menu = activity.getLayoutInflater().inflate(layoutRes, content, false);
        menu.setVisibility(View.GONE);
        content.addView(menu);
    }

    public void toggle() {
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
