/*
 * Closes the dialog first, then opens the store details page for the package given at construction
 * if a network is available. Without a network, it shows a connect-to-internet toast.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickE implements View.OnClickListener {
    private final Dialog dialog;
    private final String appPackage;
    final CreationsActivity activity;

    RateAppClickE(CreationsActivity creationsActivity, Dialog dialog, String str) {
        this.activity = creationsActivity;
        this.dialog = dialog;
        this.appPackage = str;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (EditorUtils.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.appPackage)));
            } catch (Exception unused) {
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
