package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

/**
 * Opens the promo dialog on the home screen when tapped.
 */
class OnButtonClickListener implements View.OnClickListener {
    final Xptropldfvbo1 home;

    OnButtonClickListener(Xptropldfvbo1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        this.home.showPromoDialog();
    }
}
