package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Each click moves to the next text alignment and shows its icon on textColorButton.
 */
class AlignTextClickListener implements View.OnClickListener
{
    final PhotoEditorActivity This;

    private final LinearLayout layout;

    AlignTextClickListener(PhotoEditorActivity This, LinearLayout layout)
    {
        this.This = This;
        this.layout = layout;
    }

    @Override
    public void onClick(View arg0)
    {

        // Unlike the tab buttons, this handler leaves the keyboard and grids as they are.
        layout.setVisibility(View.GONE);
        This.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        This.textColorButton.setBackgroundResource(R.color.backpintpaint);
        This.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The cycle runs 1 to 2 to 3 and back to 1. Mode 2 is left, 3 is right and 1 is centre.
        // Any other value changes only the button backgrounds.
        if (This.alignMode == 1)
        {

            This.alignMode = 2;
            This.textView.setGravity(Gravity.LEFT);
            This.textColorButton.setImageResource(R.drawable.lftxt);
        }
        else if (This.alignMode == 2)
        {

            This.alignMode = 3;
            This.textView.setGravity(Gravity.RIGHT);
            This.textColorButton.setImageResource(R.drawable.fntright);
        }
        else if (This.alignMode == 3)
        {

            This.alignMode = 1;
            This.textView.setGravity(Gravity.CENTER);
            This.textColorButton.setImageResource(R.drawable.fntmidls);
        }

    }
}
