/*
 * Each click calls CreationsActivity's showPromoDialog; apart from the activity reference, the
 * listener keeps no state.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class ReloadClickListenerB implements View.OnClickListener {
    final CreationsActivity activity;

    ReloadClickListenerB(CreationsActivity creationsActivity) {
        this.activity = creationsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPromoDialog();
    }
}
