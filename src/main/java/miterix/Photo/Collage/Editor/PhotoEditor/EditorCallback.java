/*
 * Callback for picks in editor lists: FontClickListener passes a font path tag to
 * onObjectSelected, and ViewIdClickListener passes a view id to onColorChanged.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public abstract interface EditorCallback
{
	public abstract void onBackgroundColorChanged(int index);
	public abstract void onColorChanged(int index);
	public abstract void onShadowColorChanged(int index);
	public abstract void onIndexSelected(int index);
	public abstract void onObjectSelected(Object object);
	public abstract void onStickerChosen(int index);
}
