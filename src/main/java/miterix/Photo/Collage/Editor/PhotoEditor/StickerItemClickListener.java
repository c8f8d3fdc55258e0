package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped image view's id, not an adapter position, to the adapter's listener.
 */
class StickerItemClickListener implements View.OnClickListener
{
    final BackgroundSwatchAdapter This;

    private final ImageView imageView;

    StickerItemClickListener(BackgroundSwatchAdapter This, ImageView imageView)
    {
        this.This = This;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View arg0)
    {
        This.listener.onFontChanged(imageView.getId());
    }
}
