/*
 * Click listener that marks imageButton as the selected tab of the scrapbook editor, resets the
 * other six tab buttons to the plain selector and toggles the soft keyboard.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

    ShowKeyboardClickListener(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
    }
    public void onClick(View v) {
		pcescrapbokcollagenams.imageButton.setBackgroundResource(R.color.backpintpaint);
		pcescrapbokcollagenams.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
		pcescrapbokcollagenams.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		InputMethodManager inputMethodManager = (InputMethodManager)pcescrapbokcollagenams.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
		// second click closes it again; SHOW_FORCED keeps it open until it is explicitly hidden.
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
