/*
 * Holds app-wide static values that any class can read or overwrite at any time: a base URL, the
 * display size, this app's package name, and text, package ids and drawables for one gift
 * promotion and six side-menu promotions.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public class AppConstants {
    /**
     * Concatenated once when the class is initialised, so later changes to the two source fields
     * do not show up here.
     */
    public static String baseUrl = FontAdapter.baseHost + BackgroundSwatchAdapter.marker;

    /**
     * A shared zero-length array; with no elements, it has nothing that callers could alter.
     */
    public static final int[] emptyArray = new int[0];

    /** Set from the display by MainActivity. */
    public static int screenWidth, screenHeight;

    /** This app, for its own rate button. */
    public static String appPackageName = "miterix.Photo.Collage.Editor.PhotoEditor";

    /** The gift button's promoted app. */
    public static String promoName = "Featured App";
    public static String promoDescription = "A featured app of the same studio.";
    /**
     * The gift promotion's icon and banner currently point at the same drawable.
     */
    public static int promoIcon = R.drawable.promoappgift;
    public static int promoBanner = R.drawable.promoappgift;

    /** The six promoted apps of the side menu. */
    public static String appOneName = "Promoted App 1", appTwoName = "Promoted App 2", appThreeName = "Promoted App 3",
            appFourName = "Promoted App 4", appFiveName = "Promoted App 5", appSixName = "Promoted App 6";
    public static String appOneDescription = "The first promoted app.", appTwoDescription = "The second promoted app.",
            appThreeDescription = "The third promoted app.", appFourDescription = "The fourth promoted app.",
            appFiveDescription = "The fifth promoted app.", appSixDescription = "The sixth promoted app.";
    /**
     * Package ids pair by position with the names and descriptions above, one through six.
     */
    public static String appOnePackage = "com.example.promoted1", appTwoPackage = "com.example.promoted2",
            appThreePackage = "com.example.promoted3", appFourPackage = "com.example.promoted4",
            appFivePackage = "com.example.promoted5", appSixPackage = "com.example.promoted6";
    /**
     * Each promoted app uses the same drawable for its icon and its banner.
     */
    public static int appOneIcon = R.drawable.promoapp1, appTwoIcon = R.drawable.promoapp2, appThreeIcon = R.drawable.promoapp3,
            appFourIcon = R.drawable.promoapp4, appFiveIcon = R.drawable.promoapp5, appSixIcon = R.drawable.promoapp6;
    public static int appOneBanner = R.drawable.promoapp1, appTwoBanner = R.drawable.promoapp2, appThreeBanner = R.drawable.promoapp3,
            appFourBanner = R.drawable.promoapp4, appFiveBanner = R.drawable.promoapp5, appSixBanner = R.drawable.promoapp6;
}
