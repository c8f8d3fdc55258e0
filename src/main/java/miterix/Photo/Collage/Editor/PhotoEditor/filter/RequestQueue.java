/*
 * Wraps the stack of pending LoadRequests that enqueue pushes and LoaderThread pops. It can also
 * drop every request aimed at one view.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue {
    Stack requests;

    final FilterImageLoader loader;

    RequestQueue(FilterImageLoader imageLoader) {
        this.loader = imageLoader;
        requests = new Stack();
    }

    public void removeRequests(ImageView imageView) {
        // The index advances only when nothing is removed, because remove shifts later items down.
        // With [A(v1), B(v1), C(v2)] and v1, A and B both go at index 0, and C is kept.
        for (int j = 0; j < requests.size(); ) {
            try {
                LoadRequest request = (LoadRequest) requests.get(j);
                if (request.imageView == imageView) {
                    requests.remove(j);
                } else {
                    j++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }
}
