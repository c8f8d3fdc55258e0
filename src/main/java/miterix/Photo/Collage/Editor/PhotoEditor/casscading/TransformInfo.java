/*
 * Plain holder for one gesture step plus the GestureTouchListener it belongs to; its fields are
 * set directly, with no range checks here.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

/**
 * One step of a gesture: how far to move, scale and turn a view, about which point, within which
 * scale limits.
 */
class TransformInfo {
    final GestureTouchListener listener;
    float translateX;
    float translateY;
    float scale;
    float rotation;
    float pivotX;
    float pivotY;
    float minScale;
    float maxScale;

    TransformInfo(GestureTouchListener listener) {
        this.listener = listener;
    }
}
