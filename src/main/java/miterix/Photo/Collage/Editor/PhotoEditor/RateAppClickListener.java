package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {
    final FrameSelectActivity home;
    private final Dialog dialog;
    private final String packageName;

    RateAppClickListener(FrameSelectActivity home, Dialog dialog, String packageName) {
        this.home = home;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog goes away on every path, including the offline toast.
        this.dialog.dismiss();
        if (EditorUtils.isNetworkAvailable(this.home.getApplicationContext())) {
            try {
                this.home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("market://details?id=").append(this.packageName).toString())));
                return;
            } catch (Exception e) {
                return;
            }
        }
        Toast.makeText(this.home.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
