package miterix.Photo.Collage.Editor.PhotoEditor;

public class AppConstants {
    /**
     * Built once at class load by joining two static fields.
     */
    public static String baseUrl = FontAdapter.baseHost + BackgroundSwatchAdapter.marker;

    public static final int[] emptyArray = new int[0];
}
