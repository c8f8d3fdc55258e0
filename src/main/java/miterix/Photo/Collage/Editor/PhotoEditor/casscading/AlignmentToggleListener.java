/*
 * Handles taps on the alignment tool. Each tap first repaints the seven tool buttons so that only
 * the text-border tool carries the highlight colour. It then advances the activity's alignment
 * code around the cycle 1, 2, 3 and applies the matching gravity and icon to the styled text view.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.Gravity;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

/*
 * sets a listener on the align tool to toggle display between center,
 *  left, and right text alignment
 */
class AlignmentToggleListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	AlignmentToggleListener(Pceinstacolgnames activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.imageTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backgroundColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		// The text-border tool gets the highlight because it is the button whose icon is swapped
		// below to show the current alignment.
		activity.textBorderTool.setBackgroundResource(R.color.backpintpaint);
		activity.colorOkayTool.setBackgroundResource(R.drawable.nobtnselctors);
		// Codes are 1 center, 2 left and 3 right; for example, code 1 becomes 2 and the text moves
		// left. Any other code leaves the gravity and icon unchanged, although the buttons above
		// are still repainted.
		if (activity.alignment == 1) {

			activity.alignment = 2;
			activity.styledTextView.setGravity(Gravity.LEFT);
			activity.textBorderTool.setImageResource(R.drawable.lftxt);
		} else if (activity.alignment == 2) {
			activity.alignment = 3;
			activity.styledTextView.setGravity(Gravity.RIGHT);
			activity.textBorderTool.setImageResource(R.drawable.fntright);
		} else if (activity.alignment == 3) {
			activity.alignment = 1;
			activity.styledTextView.setGravity(Gravity.CENTER);
			activity.textBorderTool.setImageResource(R.drawable.fntmidls);
		}
	}
}
