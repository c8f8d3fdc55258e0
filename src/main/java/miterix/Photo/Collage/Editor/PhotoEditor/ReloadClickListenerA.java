/*
 * Each click calls HomeActivity's showPromoDialog; the listener holds no state besides the
 * activity reference.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class ReloadClickListenerA implements View.OnClickListener {
    final HomeActivity activity;

    ReloadClickListenerA(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPromoDialog();
    }
}
