/*
 * On a click, reads the button's id as its cell index, stores it in the strip's selectedIndex and
 * passes it to the strip's listener.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.view.View;

class ItemClickListener implements View.OnClickListener 
{
	final Axtoralui1 scroller;
	
	ItemClickListener(Axtoralui1 scroller) 
	{
		this.scroller = scroller;
	}

	@Override
	public void onClick(View v) 
	{
		scroller.selectedIndex = v.getId();
		scroller.itemLockedListener.onItemLocked(scroller.selectedIndex);
	}
}
