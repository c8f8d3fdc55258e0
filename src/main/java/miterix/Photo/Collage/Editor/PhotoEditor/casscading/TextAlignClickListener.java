/*
 * Click listener for the photo editor's text panel that highlights textColorTab, resets the other
 * six buttons and advances the text view's alignment one step, updating the tab's icon to match.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.Gravity;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class TextAlignClickListener implements View.OnClickListener {
    final Pcephotoeditornameca pcephotoeditornameca;

    TextAlignClickListener(Pcephotoeditornameca editor) {
      this.pcephotoeditornameca = editor;
    }
    public void onClick(View v) {
		pcephotoeditornameca.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		pcephotoeditornameca.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		// textColorTab gets the highlight here and also shows the alignment icon set below.
		pcephotoeditornameca.textColorTab.setBackgroundResource(R.color.backpintpaint);
		pcephotoeditornameca.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Cycles the alignment: center -> left -> right -> center
		if (pcephotoeditornameca.alignMode == 1) {
			pcephotoeditornameca.alignMode = 2;
			pcephotoeditornameca.textView.setGravity(Gravity.LEFT);
			pcephotoeditornameca.textColorTab.setImageResource(R.drawable.lftxt);
		} else if (pcephotoeditornameca.alignMode == 2) {
			pcephotoeditornameca.alignMode = 3;
			pcephotoeditornameca.textView.setGravity(Gravity.RIGHT);
			pcephotoeditornameca.textColorTab.setImageResource(R.drawable.fntright);
		} else if (pcephotoeditornameca.alignMode == 3) {
			pcephotoeditornameca.alignMode = 1;
			pcephotoeditornameca.textView.setGravity(Gravity.CENTER);
			pcephotoeditornameca.textColorTab.setImageResource(R.drawable.fntmidls);
		}
	}
}
