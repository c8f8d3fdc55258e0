/*
 * Forwards a tap on a font sample to the adapter's ToolCallback as onItemChanged, passing the
 * TextView tag that FontAdapter set to the font path.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

    private final TextView textView;
    final FontAdapter adapter;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // pass the clicked font path to the callback
        adapter.listener.onItemChanged(textView.getTag());
    }
}
