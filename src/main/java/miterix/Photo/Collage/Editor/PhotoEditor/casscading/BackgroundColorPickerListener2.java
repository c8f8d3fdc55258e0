/*
 * Color dialog callback that, on OK, stores the picked color in the editor and paints the text
 * view background with it; cancel changes nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Pcescrapbokcollagenams pcescrapbokcollagenams;

    BackgroundColorPickerListener2(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
		// Kept so the alpha seek bar can later reapply this color's RGB with a new alpha.
		pcescrapbokcollagenams.backgroundColor = color;
		pcescrapbokcollagenams.textView.setBackgroundColor(color);
	}
}
