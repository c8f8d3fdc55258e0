/*
 * One media-store bucket as the folder list shows it: display name, bucket id, the path of one
 * image used as its thumbnail, and a selected flag that the adapter turns into a highlight.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public class FolderItem {
    String displayName;
    public String bucketId;
    String path;
    final PhotoGalleryPanel owner;
    private boolean selected;
    public FolderItem( PhotoGalleryPanel owner) {
        this.owner = owner;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
