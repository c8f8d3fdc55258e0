/*
 * Opens FrameSelectActivity under Robolectric and walks its frame list: 18 frames, with frame 1
 * free and frame 7 locked. A free frame opens PhotoEditorActivity. A locked frame first asks for a
 * rewarded video and, until onRewarded runs, shows a toast and opens nothing. The same test also
 * covers the slider panel, the gift dialog and back returning to HomeActivity.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameChooserTest {

    private static int lock(ListView list, int position) {
        // Builds a fresh row from the adapter (null convertView) and returns the visibility of its
        // lock icon.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.lock).getVisibility();
    }

    @Test
    public void freeFramesOpenTheEditorLockedOnesAskForAVideoUntilRewarded() {
        FrameSelectActivity chooser = Robolectric.buildActivity(FrameSelectActivity.class).setup().get();
        ListView frames = chooser.findViewById(R.id.smaligriimges);
        assertEquals(18, frames.getAdapter().getCount());
        assertEquals(View.GONE, lock(frames, 1));
        assertEquals(View.VISIBLE, lock(frames, 7));

        // The view argument is null; only the position and id matter to the click listener.
        frames.performItemClick(null, 1, 1);
        Intent open = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), open.getComponent().getClassName());
        // The editor receives PHOTO_TYPE 20 and, as COLLAGE, the resource id found at the same
        // position in FrameApplication.frameResIds.
        assertEquals(20, open.getIntExtra("PHOTO_TYPE", 0));
        assertEquals(FrameApplication.frameResIds[1], open.getIntExtra("COLLAGE", 0));

        frames.performItemClick(null, 7, 7);
        // Choosing the video option while none is loaded must show the toast and start nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.linyerlayout1234).performClick();
        assertEquals("Opps, Video ADs is not loaded...Please try again...!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(chooser).getNextStartedActivity());

        // Calling onRewarded directly stands for a finished video; afterwards row 7 loses its lock
        // and opens the editor like a free frame.
        chooser.onRewarded(null);
        assertEquals(View.GONE, lock(frames, 7));
        frames.performItemClick(null, 7, 7);
        assertEquals(FrameApplication.frameResIds[7], shadowOf(chooser).getNextStartedActivity().getIntExtra("COLLAGE", 0));

        // myslider shows the panel holding liourateaps; the gift button's dialog shows
        // AppConstants.promoName.
        chooser.myslider(null);
        assertEquals(View.VISIBLE, ((View) chooser.findViewById(R.id.liourateaps).getParent()).getVisibility());
        chooser.findViewById(R.id.giftBtn).performClick();
        assertEquals(AppConstants.promoName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.namtextnames)).getText().toString());

        chooser.onBackPressed();
        // Back does not just close: it starts HomeActivity and finishes.
        assertEquals(HomeActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }
}
