/*
 * Handles taps on the image tool by giving it the highlight colour, returning the other six tool
 * buttons to the plain selector background, and toggling the soft keyboard through the system
 * input method service.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

/*
 * highlights the image tool and toggles the soft keyboard
 */
class KeyboardToggleListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	KeyboardToggleListener(Pceinstacolgnames activity) {

		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.imageTool.setBackgroundResource(R.color.backpintpaint);
		activity.styleTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backgroundColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textBorderTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorOkayTool.setBackgroundResource(R.drawable.nobtnselctors);
		
		// Unlike the grid tab listeners, this one leaves every picker grid and layout untouched,
		// so whichever panel was visible remains visible.
		InputMethodManager inputMethodManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
