/*
 * Sets how many cascade layers are shown, from the seek bar value kept in the activity's
 * cascadeLevel. Dragging only stores the level; on release, one branch per level 0 to 4 shows or
 * hides cascadeImage2 to cascadeImage5 and sizes each shown one as a square fraction of
 * screenWidth. In every handled level, cascadeView and cascadeLayout are set to half the screen
 * width and the layer sizes step evenly from 100% down to that 50%. A level outside 0 to 4 changes
 * nothing.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.SeekBar;

class ImageSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ImageSizeSeekListener(Pcecadnameacts act) {
        this.activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only records the level; visibility and sizes change in onStopTrackingTouch, so
        // intermediate drag values cost no relayout.
        activity.cascadeLevel = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 hides cascadeImage2 to 5, leaves cascadeImage1 as it is and keeps only the
        // half-width view and layout.
        if (activity.cascadeLevel == 0) {
            activity.cascadeImage2.setVisibility(View.GONE);
            activity.cascadeImage3.setVisibility(View.GONE);
            activity.cascadeImage4.setVisibility(View.GONE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeView.setVisibility(View.VISIBLE);

            activity.viewParams = activity.cascadeView.getLayoutParams();
            // Multiplying before dividing keeps integer precision: on a 1080 px wide screen, 1080
            // * 50 / 100 = 540.
            activity.viewParams.height = activity.screenWidth * 50 / 100;
            activity.viewParams.width = activity.screenWidth * 50 / 100;
            activity.layoutParams = activity.cascadeLayout.getLayoutParams();
            activity.layoutParams.height = activity.screenWidth * 50 / 100;
            activity.layoutParams.width = activity.screenWidth * 50 / 100;
        } else if (activity.cascadeLevel == 1) {
            // Level 1 adds one layer halfway between 100% and 50%, so cascadeImage2 is 75%, 810 px
            // on a 1080 px screen.
            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.GONE);
            activity.cascadeImage4.setVisibility(View.GONE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeView.setVisibility(View.VISIBLE);

            activity.image2Params = activity.cascadeImage2.getLayoutParams();
            activity.image2Params.height = activity.screenWidth * 75 / 100;
            activity.image2Params.width = activity.screenWidth * 75 / 100;

            activity.viewParams = activity.cascadeView.getLayoutParams();
            activity.viewParams.height = activity.screenWidth * 50 / 100;
            activity.viewParams.width = activity.screenWidth * 50 / 100;
            activity.layoutParams = activity.cascadeLayout.getLayoutParams();
            activity.layoutParams.height = activity.screenWidth * 50 / 100;
            activity.layoutParams.width = activity.screenWidth * 50 / 100;
        } else if (activity.cascadeLevel == 2) {
            // Level 2 splits 100% to 50% into three steps, giving about 5/6 and 2/3 for
            // cascadeImage2 and cascadeImage3.
            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.VISIBLE);
            activity.cascadeImage4.setVisibility(View.GONE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeView.setVisibility(View.VISIBLE);

            activity.image2Params = activity.cascadeImage2.getLayoutParams();
            // Double math is truncated by the cast: 1080 * 83.33 / 100 = 899.96 gives 899, and
            // 66.66% gives 719.
            activity.image2Params.height = (int) ( activity.screenWidth * 83.33 / 100);
            activity.image2Params.width = (int) ( activity.screenWidth * 83.33 / 100);
            activity.image3Params = activity.cascadeImage3.getLayoutParams();
            activity.image3Params.height = (int) ( activity.screenWidth * 66.66 / 100);
            activity.image3Params.width = (int) ( activity.screenWidth * 66.66 / 100);

            activity.viewParams = activity.cascadeView.getLayoutParams();
            activity.viewParams.height = activity.screenWidth * 50 / 100;
            activity.viewParams.width = activity.screenWidth * 50 / 100;
            activity.layoutParams = activity.cascadeLayout.getLayoutParams();
            activity.layoutParams.height = activity.screenWidth * 50 / 100;
            activity.layoutParams.width = activity.screenWidth * 50 / 100;

        } else if (activity.cascadeLevel == 3) {
            // Level 3 uses four steps of 12.5%: 87.5%, 75% and 62.5%, which on 1080 px give
            // exactly 945, 810 and 675.
            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.VISIBLE);
            activity.cascadeImage4.setVisibility(View.VISIBLE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeView.setVisibility(View.VISIBLE);

            activity.image2Params = activity.cascadeImage2.getLayoutParams();
            activity.image2Params.height = (int) ( activity.screenWidth * 87.5 / 100);
            activity.image2Params.width = (int) ( activity.screenWidth * 87.5 / 100);

            activity.image3Params = activity.cascadeImage3.getLayoutParams();
            activity.image3Params.height = activity.screenWidth * 75 / 100;
            activity.image3Params.width = activity.screenWidth * 75 / 100;

            activity.image4Params = activity.cascadeImage4.getLayoutParams();
            activity.image4Params.height = (int) ( activity.screenWidth * 62.5 / 100);
            activity.image4Params.width = (int) ( activity.screenWidth * 62.5 / 100);

            activity.viewParams = activity.cascadeView.getLayoutParams();
            activity.viewParams.height = activity.screenWidth * 50 / 100;
            activity.viewParams.width = activity.screenWidth * 50 / 100;
            activity.layoutParams = activity.cascadeLayout.getLayoutParams();
            activity.layoutParams.height = activity.screenWidth * 50 / 100;
            activity.layoutParams.width = activity.screenWidth * 50 / 100;
        } else if (activity.cascadeLevel == 4) {
            // Level 4 uses five steps of 10%, so on 1080 px the layers are 972, 864, 756 and 648,
            // above the 540 px view.
            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.VISIBLE);
            activity.cascadeImage4.setVisibility(View.VISIBLE);
            activity.cascadeImage5.setVisibility(View.VISIBLE);
            activity.cascadeView.setVisibility(View.VISIBLE);

            activity.image2Params = activity.cascadeImage2.getLayoutParams();
            activity.image2Params.height = activity.screenWidth * 90 / 100;
            activity.image2Params.width = activity.screenWidth * 90 / 100;

            activity.image3Params = activity.cascadeImage3.getLayoutParams();
            activity.image3Params.height = activity.screenWidth * 80 / 100;
            activity.image3Params.width = activity.screenWidth * 80 / 100;

            activity.image4Params = activity.cascadeImage4.getLayoutParams();
            activity.image4Params.height = activity.screenWidth * 70 / 100;
            activity.image4Params.width = activity.screenWidth * 70 / 100;

            activity.image5Params = activity.cascadeImage5.getLayoutParams();
            activity.image5Params.height = activity.screenWidth * 60 / 100;
            activity.image5Params.width = activity.screenWidth * 60 / 100;

            activity.viewParams = activity.cascadeView.getLayoutParams();
            activity.viewParams.height = activity.screenWidth * 50 / 100;
            activity.viewParams.width = activity.screenWidth * 50 / 100;
            activity.layoutParams = activity.cascadeLayout.getLayoutParams();
            activity.layoutParams.height = activity.screenWidth * 50 / 100;
            activity.layoutParams.width = activity.screenWidth * 50 / 100;
        }
    }
}
