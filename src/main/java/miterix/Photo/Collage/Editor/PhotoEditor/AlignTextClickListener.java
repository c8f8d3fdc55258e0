/*
 * Cycles the text alignment of the activity's text view on each click and restyles the editor's
 * tool buttons so the alignment button shows as selected. The activity's alignMode field is read
 * and written here, so it is state shared with the activity, and the button's icon is swapped to
 * match the new gravity.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

class AlignTextClickListener implements View.OnClickListener
{
    final PhotoEditorActivity activity;

    private final LinearLayout layout;

    AlignTextClickListener(PhotoEditorActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view)
    {

        layout.setVisibility(View.GONE);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // textColorButton gets the highlight colour while every other tool button gets the plain
        // selector, marking it as the active tool.
        activity.textColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // alignMode steps 1 to 2 to 3 and back to 1, giving LEFT, RIGHT, then CENTER; any other
        // value matches no branch, so gravity and alignMode stay as they were.
        if (activity.alignMode == 1)
        {

            activity.alignMode = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.textColorButton.setImageResource(R.drawable.lftxt);
        }
        else if (activity.alignMode == 2)
        {

            activity.alignMode = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.textColorButton.setImageResource(R.drawable.fntright);
        }
        else if (activity.alignMode == 3)
        {

            activity.alignMode = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.textColorButton.setImageResource(R.drawable.fntmidls);
        }

    }
}
