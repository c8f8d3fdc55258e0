/*
 * Click handler that marks the color tab as active and toggles the soft keyboard, working on the
 * owning activity's views and its input method service.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * TOGGLES THE SOFT KEYBOARD
 */
class KeyboardToggleListener implements View.OnClickListener {

	final CollageEditorActivity owner;

	KeyboardToggleListener(CollageEditorActivity collageEditor) {
		owner = collageEditor;
	}

	/**
	 * After restyling the tab buttons, toggleSoftInput shows the keyboard when hidden and hides it
	 * otherwise, so repeated clicks alternate between the two states.
	 */
	@Override
	public void onClick(final View v) {
		// colorTapView alone gets the highlight color, and the other six buttons get the
		// unselected selector, so only one tab looks active.
		owner.colorTapView.setBackgroundResource(R.color.backpintpaint);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		((InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
