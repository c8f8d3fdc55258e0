package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.Toast;

/**
 * Calls the activity's shareOnWhatsApp with a fixed title and the imagePath current at click time.
 * If that call throws, it shows a toast saying the required application is missing.
 */
class WhatsAppShareClickListener implements View.OnClickListener {
    final CreationsActivity activity;

    WhatsAppShareClickListener(CreationsActivity creationsActivity) {
        this.activity = creationsActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.shareOnWhatsApp("Photo Frame", this.activity.imagePath);
        } catch (Exception unused) {
            Toast.makeText(this.activity.getApplicationContext(), "Sorry!! Required Whatsapp Android Application.", Toast.LENGTH_SHORT).show();
        }
    }
}
