/*
 * Relays the Google Mobile Ads close callback to its editor activity, so editing resumes once the
 * ad is dismissed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final EditorActivity activity;

    AdClosedListener(EditorActivity editorActivity) {
        super();
        this.activity = editorActivity;
    }

    @Override
    public void onAdClosed() {
        activity.resumeEditing();
    }
}
