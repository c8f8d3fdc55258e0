/*
 * Holds the fixed tables behind the main thumbnail strip: colour swatches as hex strings and two
 * parallel lists of drawable resource ids, one of full-size images and one of small previews.
 * ThumbnailStrip copies these references into its own static fields when it builds a strip and
 * sets each thumbnail's view id to its table index. The click listeners later use that id to index
 * straight back into the same table. Because of this shared indexing, the order of entries is part
 * of the contract: reordering, inserting or removing an entry changes what every later thumbnail
 * sends to the callback.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

/**
 * All members are public static final arrays. The final applies only to the references, so the
 * array contents remain writable, and any write would be seen by every strip and listener sharing
 * the array.
 */
public class PaletteTables {
	/**
	 * Twenty-eight colours, each written as # followed by six hex digits, the form
	 * Color.parseColor accepts. Both strip classes parse every entry while building, so a
	 * malformed entry would throw IllegalArgumentException then, before any tap. Letter case does
	 * not matter to the parser, so upper and lower case entries both work. The swatch for entry i
	 * gets view id i; for example, a tap on the third swatch sends the parsed value of index 2.
	 */
	public static final String[] colorHexes = new String[]{
	    "#ffffff","#000000", "#FF0000","#00FFFF", "#0000FF",
	    "#0000A0", "#ADD8E6", "#800080", "#FFFF00", "#00FF00", "#FF00FF",
	    "#C0C0C0", "#808080", "#FFA500", "#A52A2A", "#800000", "#008000",
	    "#808000", "#81c784", "#a5d6a7", "#2d5d66", "#0ba6d1", "#f43810",
	    "#f4aa10", "#f209b8", "#4f1a00", "#a33f3b","#05ab8b"
	  };
	/**
	 * Fifty-two full-size drawables: a first entry followed by numbered entries 01 to 51. This is
	 * the array whose ids reach the callback, since DrawableClickListener passes bigImageIds[id]
	 * to onLevelChanged while the strip only displays the small image. The strip loops over this
	 * array's length, so this array decides how many thumbnails appear. For example, 52 entries
	 * give view ids 0 to 51, and a tap on id 0 sends the first entry.
	 */
	public static final int[] bigImageIds = new int[] {
		miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.whitenone,
		miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone01,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone02,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone03,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone04,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone05,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone06,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone07,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone08,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone09,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone10,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone11,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone12,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone13,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone14,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone15,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone16,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone17,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone18,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone19,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone20,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone21,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone22,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone23,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone24,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone25,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone26,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone27,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone28,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone29,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone30,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone31,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone32,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone33,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone34,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone35,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone36,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone37,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone38,
    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone39,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone40,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone41,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone42,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone43,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone44,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone45,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone46,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone47,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone48,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone49,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone50,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.bigcolimgone51,
	    	  };
	/**
	 * Small previews parallel to bigImageIds, also fifty-two entries: a first entry, then 01 to
	 * 51. Entry i is the image shown for big entry i, so both arrays must keep the same length and
	 * order. The strip indexes this array with bigImageIds' loop counter, so a missing entry here
	 * raises ArrayIndexOutOfBoundsException while building. A shifted entry would make a thumbnail
	 * send a different image from the one it shows.
	 */
	public static final int[] smallImageIds = new int[] {
		miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.whitenone75,
		miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone01,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone02,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone03,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone04,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone05,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone06,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone07,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone08,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone09,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone10,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone11,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone12,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone13,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone14,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone15,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone16,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone17,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone18,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone19,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone20,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone21,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone22,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone23,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone24,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone25,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone26,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone27,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone28,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone29,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone30,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone31,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone32,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone33,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone34,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone35,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone36,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone37,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone38,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone39,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone40,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone41,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone42,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone43,
	    
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone44,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone45,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone46,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone47,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone48,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone49,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone50,
	    miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.smalcolgone51,
	    	  };

}
