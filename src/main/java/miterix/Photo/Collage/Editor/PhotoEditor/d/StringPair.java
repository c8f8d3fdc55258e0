/*
 * Holds two strings fixed at construction and readable only through getters; the constructor does
 * not check them, so either may be null.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.d;

public class StringPair {

    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
