/*
 * On OK from the colour picker, stores the shadow colour on the activity and draws a near-sharp
 * shadow under the styled text, offset 3 pixels left and 3 down; cancel does nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pceinstacolgnames activity;

	ShadowColorPickerListener(Pceinstacolgnames activity) {
		this.activity = activity;

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog,
			int color) {
		activity.shadowColor = color;
		activity.styledTextView.setShadowLayer(.01f, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}
