package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.Toast;

/**
 * Shares the activity's current image with a fixed title. imagePath is read at click time, so it
 * follows later changes. Any exception from shareImage is caught and becomes a try-again toast.
 */
class ShareRetryClickListener implements View.OnClickListener {
    final CreationsActivity activity;

    ShareRetryClickListener(CreationsActivity creationsActivity) {
        this.activity = creationsActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.shareImage("Photo Frame", this.activity.imagePath);
        } catch (Exception unused) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
        }
    }
}
