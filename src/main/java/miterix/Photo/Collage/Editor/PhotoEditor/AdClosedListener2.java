/*
 * Calls the collage editor's loadAd each time an ad that uses this listener is closed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener
{
	CollageEditorActivity editor;

	AdClosedListener2(CollageEditorActivity collageeditoractivity)
	{
		super();
		editor = collageeditoractivity;
	}


	public void onAdClosed()
    {
        editor.loadAd();
    }
}
