/*
 * Click handler that closes its dialog and, when EditorUtils reports a network, opens this app's
 * store page through a market: URI. Without a network it shows a toast instead.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


class MarketOpenListener implements View.OnClickListener {

    final EditorActivity activity;

    private final Dialog dialog;

    MarketOpenListener(EditorActivity editorActivity, Dialog dialog) {
        this.activity = editorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (EditorUtils.isNetworkAvailable(activity.getApplicationContext())) {
            // Any failure to start the activity, such as no app handling market: links, is caught
            // and dropped, so the click then has no further effect.
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConstants.appPackageName)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }

    }

}
