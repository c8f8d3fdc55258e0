package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Runs when a media scan finishes and shares the scanned image. It builds a PNG send intent whose
 * stream is the uri from the scan, then shows a chooser on the creations screen.
 */
class MediaScanShareListener implements MediaScannerConnection.OnScanCompletedListener {
    private final String title;
    final CreationsActivity activity;

    MediaScanShareListener(CreationsActivity creationsActivity, String str) {
        this.activity = creationsActivity;
        this.title = str;
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        Intent intent = new Intent();
        intent.setType("image/png");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", this.title);
        intent.putExtra("android.intent.extra.TITLE", this.title);
        intent.putExtra("android.intent.extra.TEXT", this.title);
        // This second TEXT extra replaces the title set on the line above, so the shared text is a
        // credit line built from the app-name string and a store link for this package.
        intent.putExtra("android.intent.extra.TEXT", " Created By : " + this.activity.getResources().getString(R.string.Acname) + "\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser title is a single space.
        this.activity.startActivity(Intent.createChooser(intent, " "));
    }
}
