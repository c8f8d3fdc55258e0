/*
 * Receives the colour picker dialog result for the text background: on OK the chosen colour is
 * stored on the activity and painted behind the styled text, and cancel changes nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pceinstacolgnames activity;

	BackgroundColorPickerListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog,
			int color) {
		activity.backgroundColor = color;
		activity.styledTextView.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

}
