/*
 * Touch states: none, drag, two-finger or icon zoom, delete, horizontal flip and click.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

enum TouchMode {
    NONE,
    DRAG,
    ZOOM_WITH_TWO_FINGER,
    ZOOM_WITH_ICON,
    DELETE,
    FLIP_HORIZONTAL,
    CLICK
}
