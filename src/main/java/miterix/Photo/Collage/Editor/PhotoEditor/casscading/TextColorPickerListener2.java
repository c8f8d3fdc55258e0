/*
 * Color dialog callback that, on OK, sets the picked color as the text view's text color; unlike
 * the background and shadow callbacks it keeps no copy in the editor, and cancel changes nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Pcescrapbokcollagenams pcescrapbokcollagenams;

    TextColorPickerListener2(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
		pcescrapbokcollagenams.textView.setTextColor(color);
	}
}
