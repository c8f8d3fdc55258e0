package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so it does not reach the views underneath
class TouchConsumeListener2 implements View.OnTouchListener {
    final Pcecadnameacts activity;

    TouchConsumeListener2(Pcecadnameacts act) {
        this.activity = act;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Must stay true: returning false on the down event would stop the rest of the gesture
        // reaching this view.
        return true;
    }
}
