/*
 * Scrapbook save, which reuses SaveBitmapTask entirely and supplies the scrapbook's progress
 * dialog, prefs editor and interstitial method.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The scrapbook's save: the same as the cascade editor's, with the scrapbook's dialog and prefs.
 */
class SaveImageTask2 extends SaveBitmapTask {
    SaveImageTask2(Pcescrapbokcollagenams editor, Context context, Bitmap bitmap) {
        super(context, bitmap, editor.progressDialog, editor.prefsEditor, editor::showInterstitial);
    }
}
