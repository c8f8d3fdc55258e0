/*
 * Eighteen frame drawable ids in display order: index 0 is aframe01, indices 1 to 8 are frame01 to
 * frame08, and indices 9 to 17 are bframe01 to bframe09.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public class FrameResourceIds
{
	public static final int[] frameIds = { R.drawable.aframe01, R.drawable.frame01, R.drawable.frame02,
			R.drawable.frame03, R.drawable.frame04, R.drawable.frame05, R.drawable.frame06, R.drawable.frame07,
			R.drawable.frame08, R.drawable.bframe01, R.drawable.bframe02, R.drawable.bframe03, R.drawable.bframe04,
			R.drawable.bframe05, R.drawable.bframe06, R.drawable.bframe07, R.drawable.bframe08, R.drawable.bframe09 };
}
