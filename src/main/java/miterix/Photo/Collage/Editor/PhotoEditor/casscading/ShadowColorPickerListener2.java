/*
 * Color dialog callback that, on OK, stores the picked shadow color in the editor and gives the
 * text view a shadow of that color; cancel changes nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Pcescrapbokcollagenams pcescrapbokcollagenams;

    ShadowColorPickerListener2(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
		pcescrapbokcollagenams.shadowColor = color;
		// A radius of 0.01 gives a nearly sharp shadow, offset 3 pixels left (dx -3) and 3 pixels
		// down (dy 3).
		pcescrapbokcollagenams.textView.setShadowLayer(0.01f, -3f, 3f, color);
	}
}
