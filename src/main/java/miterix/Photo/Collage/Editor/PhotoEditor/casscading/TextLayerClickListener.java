/*
 * Alignment button of the scrapbook's text dialog. Each click marks only this button as selected,
 * then steps the text's horizontal alignment through centre, left and right, changing the button's
 * icon to match.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.view.Gravity;
import miterix.Photo.Collage.Editor.PhotoEditor.R;

/**
 * Alignment tab of the scrapbook's text dialog: centre, left, right, in turn.
 */
class TextLayerClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams editor;

    TextLayerClickListener(Pcescrapbokcollagenams editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        ShadowColorClickListener.clearTabs(editor);
        editor.textLayerButton.setBackgroundResource(R.color.backpintpaint);
        // Only the horizontal bits of the gravity are compared, so vertical settings do not affect
        // which step comes next.
        int gravity = editor.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        // The cycle is left to right, right to centre, and anything else, including centre, to
        // left. Starting from centre, three clicks give left, right, centre.
        if (gravity == Gravity.LEFT) {
            editor.textView.setGravity(Gravity.RIGHT);
            editor.textLayerButton.setImageResource(R.drawable.fntright);
        } else if (gravity == Gravity.RIGHT) {
            editor.textView.setGravity(Gravity.CENTER);
            editor.textLayerButton.setImageResource(R.drawable.fntmidls);
        } else {
            editor.textView.setGravity(Gravity.LEFT);
            editor.textLayerButton.setImageResource(R.drawable.lftxt);
        }
    }
}
