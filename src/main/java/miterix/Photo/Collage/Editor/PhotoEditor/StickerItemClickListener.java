/*
 * Forwards a tap on a swatch image to the adapter's listener, passing an id as the chosen value.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

class StickerItemClickListener implements View.OnClickListener
{
    final BackgroundSwatchAdapter adapter;

    private final ImageView imageView;

    StickerItemClickListener(BackgroundSwatchAdapter adapter, ImageView imageView)
    {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view)
    {
        // The id comes from the image view captured at construction, not from the tapped view.
        adapter.listener.onShadowColorChanged(imageView.getId());
    }
}
