/*
 * Takes each swatch view that BackgroundSwatchAdapter builds and attaches a FrameClickListener to
 * its first child, an ImageView, passing the adapter and that image.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The swatches of BackgroundSwatchAdapter for the text background: a tap hands the swatch's
 * colour, kept as its view id, to the host.
 */
public class FontAdapter extends BackgroundSwatchAdapter {
    /** Fragments of hidden strings, declared and not decoded. */
    public static String baseHost = "";
    public static String labelPart = "";

    EditorCallback host;

    public FontAdapter(Context context, int layoutRes, int[] colors, EditorCallback host) {
        super(context, layoutRes, colors, host);
        this.host = host;
    }

    public View getView(int position, View cv, ViewGroup vg) {
        View swatch = super.getView(position, cv, vg);
        // Assumes the swatch layout's root is a ViewGroup whose first child is the ImageView; the
        // listener is set anew on every call because views are recycled.
        ImageView swatchImage = (ImageView) ((ViewGroup) swatch).getChildAt(0);
        swatchImage.setOnClickListener(new FrameClickListener(this, swatchImage));
        return swatch;
    }
}
