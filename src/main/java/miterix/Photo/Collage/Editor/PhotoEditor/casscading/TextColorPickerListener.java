/*
 * On OK from the colour picker, applies the colour straight to the styled text; unlike the
 * background and shadow listeners, no activity field records it, and cancel does nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pceinstacolgnames activity;

	TextColorPickerListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog,
			int color) {
		activity.styledTextView.setTextColor(color);

	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}
