/*
 * On click, passes the tag of the TextView captured at construction, which is the font path set by
 * FontAdapter2.getView, to the adapter callback's onObjectSelected.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener
{
	
	private final TextView textView;
	final FontAdapter2 owner;

	FontClickListener(FontAdapter2 adapter, TextView textview)
	{
		super();
		this.owner = adapter;
		this.textView = textview;
	}

	public void onClick(View view)
	{
		owner.callback.onObjectSelected(this.textView.getTag());
	}
}
