/*
 * Holds one pending filter job: its loader, the filter type and label to apply, the image view to
 * fill, and the overlay view that DisplayTask hides once the result arrives.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.view.View;
import android.widget.ImageView;

import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

class LoadRequest {

    final FilterImageLoader loader;
    public ImageView imageView;
    public String label;
    public FilterType filterType;
    public View overlayView;

    public LoadRequest(FilterImageLoader loader, FilterType filterType, String label, ImageView imageView, View overlayView) {
        this.loader = loader;
        this.filterType = filterType;
        this.imageView = imageView;
        this.label = label;
        this.overlayView = overlayView;
    }
}
