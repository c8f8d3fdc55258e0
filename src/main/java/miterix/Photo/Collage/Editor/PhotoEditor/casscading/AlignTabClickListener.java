/*
 * Handles taps on the align tab: it gives the align tab the highlight color, resets the six other
 * tabs to the plain selector, and then moves the text editor's gravity one step through a
 * three-state cycle. The cycle state lives in the activity's selectedIndex field, and the tab icon
 * is swapped to match the new alignment.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.Gravity;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class AlignTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;
    AlignTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.textInputTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.toolBTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);

        // cycle center -> left -> right -> center
        if(activity.selectedIndex == 1){
            // State 1 (center) moves to 2 (left). Any selectedIndex outside 1 to 3 matches no
            // branch, so gravity and icon stay as they are while the tab highlights still change.
            activity.selectedIndex = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignTab.setImageResource(R.drawable.lftxt);
        }else if(activity.selectedIndex == 2){
            activity.selectedIndex = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignTab.setImageResource(R.drawable.fntright);
        }else if(activity.selectedIndex == 3){
            activity.selectedIndex = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
