/*
 * Forwards a tap on a PatternAdapter cell to its ToolCallback as onEffectChanged, passing the
 * ImageView id, which PatternAdapter set to the cell's value. From position 2 on, that value is
 * the color shown.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.ImageView;

class PatternClickListener implements View.OnClickListener {

    private final ImageView imageView;
    final PatternAdapter adapter;

    PatternClickListener(PatternAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // pass the clicked item's id to the callback
        adapter.listener.onEffectChanged(imageView.getId());
    }
}
