package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

import java.lang.ref.WeakReference;

/**
 * Sole consumer of the loader's request stack. Runs until interrupted, an InterruptedException, or
 * an OutOfMemoryError ends it.
 */
class LoaderThread extends Thread {
    final FilterImageLoader owner;

    LoaderThread(FilterImageLoader imageLoader) {
        this.owner = imageLoader;
    }

    @Override
    public void run() {
        do {
            try {
                // The size is read under the lock, so a push cannot slip in between the check
                // and the wait, and wait happens only when the stack is empty. The size is
                // checked again under the lock after waking, before popping.
                synchronized (owner.requestQueue.requests) {
                    if (owner.requestQueue.requests.size() == 0) {
                        owner.requestQueue.requests.wait();
                    }
                }
                if (owner.requestQueue.requests.size() != 0) {
                    LoadRequest request;

                    synchronized (owner.requestQueue.requests) {
                        if (owner.requestQueue.requests.size() == 0) {
                            continue;
                        }
                        request = (LoadRequest) owner.requestQueue.requests.pop();
                    }

                    Bitmap bitmap = owner.applyFilter(request.filterType, request.label);

                    // Cached even when the filter returned null; showFilter then finds an empty
                    // reference and queues the filter again.
                    owner.cache.put(request.filterType, new WeakReference<Bitmap>(bitmap));

                    // check final image view tag
                    if (((FilterType) request.imageView.getTag()).equals(request.filterType)) {
                        // The view's context must be an Activity so the result can be posted to
                        // the UI thread.
                        Activity activity = (Activity) request.imageView.getContext();
                        activity.runOnUiThread(new DisplayTask(owner, bitmap, request.imageView, request.overlayView));
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                return;
            } catch (InterruptedException e) {
                return;
            }

        } while (!Thread.interrupted());
    }
}
