/*
 * Records a compound button's checked state in the owning grid adapter's map, keyed by the Integer
 * stored as the button's tag.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PhotoGridAdapter owner;

   CheckedChangeListener(PhotoGridAdapter owner) {
        this.owner = owner;
    }

    public void onCheckedChanged( CompoundButton m, boolean isChecked) {
        // The tag must be an Integer, because a missing tag fails when it is unboxed for the key.
        this.owner.checkedStates.put((Integer) m.getTag(), isChecked);
    }
}
