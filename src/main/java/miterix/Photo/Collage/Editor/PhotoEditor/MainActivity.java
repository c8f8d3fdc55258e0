/*
 * Runs the app's home screen: it records the display size, loads an optional web page when a
 * network is present, and shows or hides lock overlays on four features from int flags stored
 * under the preference keys "101" to "104". Taps on the main buttons, the sliding menu and the
 * promo entries all go to the single onClick dispatcher, which checks the storage permission
 * before opening an editor. A tap on a locked feature opens a dialog that offers a rewarded video,
 * and onRewarded then stores the unlock and refreshes the overlays. An interstitial ad is
 * requested at startup, and closing it opens a promo dialog. setupMoreApps must run at the end of
 * onCreate because every menu branch calls adHelper, which setupMoreApps creates.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.casscading.Pcecadnameacts;
import miterix.Photo.Collage.Editor.PhotoEditor.casscading.Pceinstacolgnames;
import miterix.Photo.Collage.Editor.PhotoEditor.casscading.Pcephotoeditornameca;
import miterix.Photo.Collage.Editor.PhotoEditor.casscading.Pcescrapbokcollagenams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.File;

/**
 * The activity is both the shared click listener for nearly every view and the rewarded video
 * listener, so onClick tells sources apart only by view id and onRewarded relies on state left by
 * onClick.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements OnClickListener ,RewardedVideoAdListener{
    /**
     * Each of these images has a surrounding row layout declared below, and onClick treats the
     * image id and the row id as the same target.
     */
    private ImageView photoCollageButton, textCollageButton, cascadeButton, instaSquareButton, scrapbookButton, photoStickerButton, creationsButton;
    private AdHelper adHelper;
    LinearLayout photoCollageLayout,textCollageLayout,cascadeLayout,instaSquareLayout,scrapbookLayout,photoStickerLayout,creationsLayout;
    /**
     * Sliding menu views, assigned in setupMoreApps rather than in the main part of onCreate.
     */
    private LinearLayout moreLayout, shareLayout, rateLayout, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix;
    /**
     * Overlays drawn over the four lockable features. Their visibility mirrors the stored flags:
     * GONE when the flag is 1 and VISIBLE otherwise.
     */
    LinearLayout cascadeLockLayout,instaSquareLockLayout,scrapbookLockLayout,photoStickerLockLayout;
    private ImageView rateIcon, shareIcon, moreIcon, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix;
    private TextView moreText, shareText, rateText, nameOne, nameTwo, nameThree, nameFour, nameFive, nameSix, accountNameText;
    ImageView giftButton,cascadeLockIcon,instaSquareLockIcon,scrapbookLockIcon,photoStickerLockIcon;
    TextView cascadeLockText,instaSquareLockText,scrapbookLockText,photoStickerLockText;
    InterstitialAd mInterstitialAd;
    long pressedTime;
    /**
     * Static so other classes can read the display size without an instance. The value is 500
     * until onCreate replaces it with the size reported by Display.getSize.
     */
    public static int screenWidth = 500, screenHeight = 500;
    private boolean isFirst = false;
    /**
     * Reads the same default preference store as prefs, used here only for the first-run shortcut
     * flag.
     */
    private SharedPreferences pref;
    /**
     * Default shared preferences holding the unlock flags. An int 1 under "101" to "104" means
     * unlocked, and a missing key reads as 0, which means locked.
     */
    public static SharedPreferences prefs;
    /**
     * Created only when at least one feature is still locked at onCreate, so it can stay null; the
     * lifecycle methods check for that.
     */
    RewardedVideoAd mRewardedVideoAd;
    /**
     * Key (101 to 104) of the feature tapped most recently in onClick. onRewarded uses it to
     * decide which flag to write.
     */
    private int lockedFeatureKey;
    private WebView ads;

    static {
        // Runs once when the class loads, before any instance exists, and gives AppConstants a 480
        // by 800 default. setupMoreApps later overwrites both values with the real display size.
        AppConstants.screenWidth = 480;
        AppConstants.screenHeight = 800;
    }

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.loadasdd1);
        // Assigned first because the lock checks further down and onClick both read this static
        // field.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The app name becomes the folder name used in onClick to build the path of the saved
        // creations.
        EditorUtils.folderName = getResources().getString(R.string.app_name);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point with the display width and height in pixels, for example 1080 by
        // 1920, and these become the static screenWidth and screenHeight.
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        // Any exception while setting up the web view is caught and ignored, so the rest of
        // onCreate still runs.
        try {
            ads=findViewById(R.id.adswebviews);
            // The page is loaded and shown only when a network is available. Offline, the view is
            // set to GONE, so it takes no space in the layout.
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                // The page is given JavaScript and DOM storage, and overview mode together with a
                // wide viewport make it scale to the view's width.
                ads.getSettings().setJavaScriptEnabled(true);

                ads.getSettings().setLoadWithOverviewMode(true);
                ads.getSettings().setUseWideViewPort(true);

                ads.getSettings().setDomStorageEnabled(true);
                // The page URL is the decoded base from EditorUtils followed by the package name and
                // ".html".
                ads.loadUrl(CreationsActivity.decode(EditorUtils.encodedValueA) +
                        getPackageName() + ".html");
                // A transparent background lets the activity layout show through any part the page
                // does not paint.
                ads.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                ads.setVisibility(View.VISIBLE);
            } else {
                ads.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        giftButton = findViewById(R.id.giftBtn);
        photoCollageButton = findViewById(R.id.photocollage);
        textCollageButton = findViewById(R.id.textcollage);
        cascadeButton = findViewById(R.id.cascadingcollage);
        instaSquareButton = findViewById(R.id.instasquarecollage);
        scrapbookButton = findViewById(R.id.scrapbookcollage);
        photoStickerButton = findViewById(R.id.photostickercollage);
        creationsButton = findViewById(R.id.myphotocrations);

        photoCollageLayout = findViewById(R.id.linyer1);
        textCollageLayout = findViewById(R.id.linyer2);
        cascadeLayout = findViewById(R.id.linyer3);
        instaSquareLayout = findViewById(R.id.linyer4);
        scrapbookLayout = findViewById(R.id.linyer5);
        photoStickerLayout = findViewById(R.id.linyer6);
        creationsLayout = findViewById(R.id.linyer7);

        cascadeLockLayout = findViewById(R.id.locklinyer3);
        instaSquareLockLayout = findViewById(R.id.locklinyer4);
        scrapbookLockLayout = findViewById(R.id.locklinyer5);
        photoStickerLockLayout = findViewById(R.id.locklinyer6);

        cascadeLockIcon=findViewById(R.id.unlockcascading);
        instaSquareLockIcon=findViewById(R.id.unlockinstasquare);
        scrapbookLockIcon=findViewById(R.id.unlockscrepbook);
        photoStickerLockIcon=findViewById(R.id.unlockpiceditor);

        cascadeLockText=findViewById(R.id.unlock_text_cascading);
        instaSquareLockText=findViewById(R.id.unlock_text_instasquare);
        scrapbookLockText=findViewById(R.id.unlock_text_screpbook);
        photoStickerLockText=findViewById(R.id.unlock_text_piceditor);

        // The four flags are read with a default of 0, so a fresh install shows all four overlays.
        // Only the value 1 hides an overlay.
        try{
        // Example: if "101" holds 1, the cascade overlay, its icon and its text are all set to
        // GONE. Any other value leaves all three visible.
        int lock1 = prefs.getInt("101", 0);
        if(lock1 == 1){
            cascadeLockLayout.setVisibility(View.GONE);
            cascadeLockIcon.setVisibility(View.GONE);
            cascadeLockText.setVisibility(View.GONE);
        }else{
            cascadeLockLayout.setVisibility(View.VISIBLE);
            cascadeLockIcon.setVisibility(View.VISIBLE);
            cascadeLockText.setVisibility(View.VISIBLE);
        }
        int lock2 = prefs.getInt("102", 0);
        if(lock2 == 1){
            instaSquareLockLayout.setVisibility(View.GONE);
            instaSquareLockIcon.setVisibility(View.GONE);
            instaSquareLockText.setVisibility(View.GONE);
        }else{
            instaSquareLockLayout.setVisibility(View.VISIBLE);
            instaSquareLockIcon.setVisibility(View.VISIBLE);
            instaSquareLockText.setVisibility(View.VISIBLE);
        }
        int lock3 = prefs.getInt("103", 0);
        if(lock3 == 1){
            scrapbookLockLayout.setVisibility(View.GONE);
            scrapbookLockIcon.setVisibility(View.GONE);
            scrapbookLockText.setVisibility(View.GONE);
        }else{
            scrapbookLockLayout.setVisibility(View.VISIBLE);
            scrapbookLockIcon.setVisibility(View.VISIBLE);
            scrapbookLockText.setVisibility(View.VISIBLE);
        }
        int lock4 = prefs.getInt("104", 0);
        if(lock4 == 1){
            photoStickerLockLayout.setVisibility(View.GONE);
            photoStickerLockIcon.setVisibility(View.GONE);
            photoStickerLockText.setVisibility(View.GONE);
        }else{
            photoStickerLockLayout.setVisibility(View.VISIBLE);
            photoStickerLockIcon.setVisibility(View.VISIBLE);
            photoStickerLockText.setVisibility(View.VISIBLE);
        }

        // the rewarded video is only needed while some feature is still locked
        if(!(lock1==1 && lock2==1 && lock3==1 && lock4==1)){
            // The instance and its listener must exist before loadRewardedAd runs, because that
            // method dereferences mRewardedVideoAd without a null check.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedAd();
        }}catch (Exception e){}

        // The animation is loaded from resources and started on the gift button at once.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftButton.startAnimation(anim);
        giftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens EditorUtils.marketSearchUrl in whatever activity handles ACTION_VIEW.
                    // If nothing can handle it, the exception is caught and the tap does nothing.
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(EditorUtils.marketSearchUrl));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });
        // The images and their row layouts all share this activity as listener, so onClick must
        // match both ids in each branch.
        photoCollageButton.setOnClickListener(this);
        textCollageButton.setOnClickListener(this);
        cascadeButton.setOnClickListener(this);
        instaSquareButton.setOnClickListener(this);
        scrapbookButton.setOnClickListener(this);
        photoStickerButton.setOnClickListener(this);
        creationsButton.setOnClickListener(this);

        photoCollageLayout.setOnClickListener(this);
        textCollageLayout.setOnClickListener(this);
        cascadeLayout.setOnClickListener(this);
        instaSquareLayout.setOnClickListener(this);
        scrapbookLayout.setOnClickListener(this);
        photoStickerLayout.setOnClickListener(this);
        creationsLayout.setOnClickListener(this);

        // The ad unit id comes from string resources, and the listener is attached before the
        // first load so that no callback is missed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Every time an interstitial is closed, the full-screen promo dialog opens,
                // whether the ad came from the creations branch or from the exit dialog.
                showSliderDialog();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });


        // The first load starts at startup so that an ad may be ready by the time
        // showInterstitialAd is called.
        requestNewInterstitial();


        ///shortcut
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is false only until the block below commits true, so the shortcut broadcast is
        // sent once per install unless the app data is cleared.
        isFirst = pref.getBoolean("isAppInstalled", false);
        if (isFirst == false) {
            createHomeShortcut();
            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean("isAppInstalled", true);
            edit.commit();
        }
        // more apps
        setupMoreApps();
    }

    /**
     * Has the public View-parameter signature that layout onClick attributes require. If adHelper
     * is still null or toggle() throws, the exception is caught and ignored.
     */
    public void myslider(View v) {
        try {
            adHelper.toggle();
        } catch (Exception e) {
        }
    }
    /**
     * Builds the legacy launcher INSTALL_SHORTCUT broadcast with the app name, the app icon
     * resource and an intent that opens this activity, and passes duplicate=false.
     */
    public void createHomeShortcut() {
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutintent.putExtra("duplicate", false);

        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

        Parcelable icon = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.appicon);

        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getApplicationContext(), MainActivity.class));

        sendBroadcast(shortcutintent);
    }

    /**
     * Dispatches on the view id. Each branch accepts every id belonging to one row (its image, its
     * layout and, in the menu, its text), so the whole row reacts to a tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
            // checkStoragePermission returns false while the permission is missing and starts an
            // asynchronous request. The tap is then dropped, and the user must tap again after
            // granting.
            if (checkStoragePermission()) {
                EditorUtils.runGarbageCollection();
                // The selected index is reset to 0 before the next screen opens, so the new screen
                // does not start from a stale selection.
                EditorUtils.selectedIndex = 0;
                startActivity(new Intent(this,FrameSelectActivity.class));
            }
        }
        else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {
            if (checkStoragePermission()) {
                EditorUtils.runGarbageCollection();
                // The path is the external storage root followed by "/dcim/", the folder name set
                // in onCreate and a trailing slash.
                File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/");
                // HomeActivity opens only when the folder exists and holds at least one entry.
                // Otherwise LoadingAdActivity opens and an interstitial is requested or shown.
                if (folder.exists() && folder.listFiles().length > 0) {
                    startActivity(new Intent(this, HomeActivity.class));

                } else {
                    startActivity(new Intent(this, LoadingAdActivity.class));

                    // If an ad is already loaded it is shown on top of the newly started activity.
                    // Otherwise this call only starts a new load.
                    showInterstitialAd();
                }
            }
        }
        else if (v.getId() == R.id.textcollage || v.getId() == R.id.linyer2) {

            if (checkStoragePermission()) {
                EditorUtils.runGarbageCollection();
            }
        }
        else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
            // lockedFeatureKey is set before the lock check so that a reward earned from the unlock
            // dialog is credited to this feature.
            lockedFeatureKey=101;
            // Only a stored value of exactly 1 opens the feature. Any other value, including the
            // default 0, shows the unlock dialog for key 101.
            if (prefs.getInt("101", 0) == 1) {
                if (checkStoragePermission()) {
                    EditorUtils.runGarbageCollection();
                    // The blur drawable is decoded into the static
                    // TextureApplication.backgroundBitmap before the editor starts, so the next
                    // screen can read it from there.
                    TextureApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.blur);
                    EditorUtils.selectedIndex = 0;
                    startActivity(new Intent(this, Pcecadnameacts.class));
                }

            } else {
                showUnlockDialog();
            }
        } else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
            // Same flow as the cascade branch, using key 102 and opening Pceinstacolgnames.
            lockedFeatureKey=102;
            if (prefs.getInt("102", 0) == 1) {
                if (checkStoragePermission()) {
                    EditorUtils.runGarbageCollection();
                    TextureApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.blur);
                    EditorUtils.selectedIndex = 0;
                    startActivity(new Intent(this, Pceinstacolgnames.class));
                }
            } else {
                showUnlockDialog();
            }
        }else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {
            // Same flow using key 103 and opening Pcescrapbokcollagenams.
            lockedFeatureKey=103;
            if (prefs.getInt("103", 0) == 1) {
                if (checkStoragePermission()) {
                    EditorUtils.runGarbageCollection();
                    TextureApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.blur);
                    EditorUtils.selectedIndex = 0;
                    startActivity(new Intent(this, Pcescrapbokcollagenams.class));
                }
            } else {
                showUnlockDialog();
            }
        }  else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {
            // Same flow using key 104 and opening Pcephotoeditornameca.
            lockedFeatureKey=104;
            if (prefs.getInt("104", 0) == 1) {
                if (checkStoragePermission()) {
                    EditorUtils.runGarbageCollection();
                    TextureApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.blur);
                    EditorUtils.selectedIndex = 0;
                    startActivity(new Intent(this, Pcephotoeditornameca.class));
                }
            } else {
                showUnlockDialog();
            }
        }
//more apps
        else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {
            // Every sliding menu branch calls adHelper.toggle() before acting on the tap.
            adHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                }
            } else {
                // Without a network no intent is sent, and a short toast asks the user to connect.
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
            adHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EditorUtils.marketSearchUrl)));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
            adHelper.toggle();
            try {
                // Builds a plain-text share intent: the app name, ":-", a line of text and a Play
                // Store link built from getPackageName().
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                String shareBody = getResources().getString(R.string.app_name);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + ":-\n" +
                        "create your photo frame with this awesome application. Please download via below link. "
                        + "\n"
                        + "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                startActivity(intent);
            } catch (Exception ex) {

                // If building or starting the share intent throws, the user sees a short error
                // toast instead.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
            // The six promo branches differ only in which AppConstants name, description, package,
            // banner and icon they pass to showAppPromoDialog.
            showAppPromoDialog(AppConstants.appOneName, AppConstants.appOneDescription, AppConstants.appOnePackage, AppConstants.appOneBanner, AppConstants.appOneIcon);
        } else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
            showAppPromoDialog(AppConstants.appTwoName, AppConstants.appTwoDescription, AppConstants.appTwoPackage, AppConstants.appTwoBanner, AppConstants.appTwoIcon);
        } else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree) {
            showAppPromoDialog(AppConstants.appThreeName, AppConstants.appThreeDescription, AppConstants.appThreePackage, AppConstants.appThreeBanner, AppConstants.appThreeIcon);
        } else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour) {
            showAppPromoDialog(AppConstants.appFourName, AppConstants.appFourDescription, AppConstants.appFourPackage, AppConstants.appFourBanner, AppConstants.appFourIcon);
        } else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive) {
            showAppPromoDialog(AppConstants.appFiveName, AppConstants.appFiveDescription, AppConstants.appFivePackage, AppConstants.appFiveBanner, AppConstants.appFiveIcon);
        } else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix) {
            showAppPromoDialog(AppConstants.appSixName, AppConstants.appSixDescription, AppConstants.appSixPackage, AppConstants.appSixBanner, AppConstants.appSixIcon);
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the first entry in grantResults is checked. An empty array, as happens when the
        // request is interrupted, does nothing, and so does a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
    }

    /**
     * Full-screen dialog with a transparent window that an outside touch cannot close. Cancel only
     * dismisses it, while OK dismisses it and may ask for the permission again.
     */
    private void showPermissionDialog() {
        final Dialog permissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.loadasdw1);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        permissionDialog.setCanceledOnTouchOutside(false);
        Button cancelButton = permissionDialog.findViewById(R.id.btnpemrios);
        Button okButton = permissionDialog.findViewById(R.id.okaypermionsd);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
                // checkSelfPermission and requestPermissions exist only from API level M, so the
                // retry runs only on those releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        int storagePermission = 0;
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            storagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                            // The permission is asked for again only when
                            // shouldShowRequestPermissionRationale returns true. Both requests
                            // use code 1, and onRequestPermissionsResult does not tell them apart.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                            1);
                                }

                            }
                        }
                    }
                    catch (Exception e){}

                }

            }
        });
        permissionDialog.show();
    }

    /**
     * Returns true below API level M, where permissions are granted at install, or when storage
     * write access is already held. Otherwise it starts request code 1 and returns false at once,
     * before the user answers.
     */
    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The user's answer arrives later in onRequestPermissionsResult, and a denial there
            // opens showPermissionDialog.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            granted = false;
        }
        return granted;
    }


    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume. Both steps are
        // skipped when no rewarded ad was created because every feature was already unlocked.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the rewarded ad before the activity is destroyed, when one was created.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
        }
        super.onDestroy();
    }


    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // Online, back opens HomeExitActivity. setFlags sets CLEAR_TASK, addFlags adds CLEAR_TOP,
        // and this activity then finishes. Offline, the exit dialog opens instead.
        if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
            Intent i = new Intent(getApplicationContext(), HomeExitActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {


            showExitDialog();
        }

    }



    /**
     * Shows the interstitial only when one is loaded. Otherwise it starts a new load, so nothing
     * appears now, but a later call may find an ad ready.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            requestNewInterstitial();
        }
    }

    /**
     * Skips the request while an ad is already loaded. Each request carries the child-directed
     * treatment tag.
     */
    final void requestNewInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            final AdRequest interstitial = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            mInterstitialAd.loadAd(interstitial);
        }
    }
//// more apps
	@SuppressLint("NewApi")
	private void setupMoreApps(){
		// Overwrites the AppConstants screen size with the real display size, so the dialog sizing
		// below uses actual pixels instead of the 480 by 800 default. It then builds the sliding
		// menu, fills the six promo entries and routes every menu view to onClick.
		Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        AppConstants.screenWidth = size.x;
        AppConstants.screenHeight = size.y;

        // adHelper is null until this runs at the end of onCreate. Every toggle() call
        // depends on it.
        adHelper = new AdHelper(this);
        // After the menu layout is set, the menu's views are looked up with this activity's
        // findViewById.
        adHelper.setMenuLayout(R.layout.loadxasdw1);
        rateLayout = findViewById(R.id.liourateaps);
        shareLayout = findViewById(R.id.shreaplinouters);

        moreLayout = findViewById(R.id.slidermoreaps);
        layoutOne = findViewById(R.id.outerlinyerone);
        layoutTwo = findViewById(R.id.icotwo);
        layoutThree = findViewById(R.id.iconthre);
        layoutFour = findViewById(R.id.linfour);
        layoutFive = findViewById(R.id.iconfive);
        layoutSix = findViewById(R.id.iconsix);

        rateIcon = findViewById(R.id.imgviweappsrta);
        moreIcon = findViewById(R.id.moriconslider);
        shareIcon = findViewById(R.id.shreappimages);
        iconOne = findViewById(R.id.iconone);
        iconTwo = findViewById(R.id.imgtwo);
        iconThree = findViewById(R.id.imgthree);
        iconFour = findViewById(R.id.imgfour);
        iconFive = findViewById(R.id.imgfive);
        iconSix = findViewById(R.id.imgsix);

        // The icon and name shown for each of the six entries come from the same AppConstants
        // fields that onClick later passes to showAppPromoDialog.
        iconOne.setImageResource(AppConstants.appOneIcon);
        iconTwo.setImageResource(AppConstants.appTwoIcon);
        iconThree.setImageResource(AppConstants.appThreeIcon);
        iconFour.setImageResource(AppConstants.appFourIcon);
        iconFive.setImageResource(AppConstants.appFiveIcon);
        iconSix.setImageResource(AppConstants.appSixIcon);

        ///////TEXTVIEW
        moreText = findViewById(R.id.mortxtviews);
        shareText = findViewById(R.id.shreapnameves);
        rateText = findViewById(R.id.textvierateaps);
        nameOne = findViewById(R.id.nameone);
        nameTwo = findViewById(R.id.nametwo);
        nameThree = findViewById(R.id.namethree);
        nameFour = findViewById(R.id.namefour);
        nameFive = findViewById(R.id.namefive);
        nameSix = findViewById(R.id.namesix);
        accountNameText = findViewById(R.id.Acountnametxtvws);
        // The account line in the menu shows EditorUtils.watermarkText.
        accountNameText.setText(EditorUtils.watermarkText);
        nameOne.setText(AppConstants.appOneName);
        nameTwo.setText(AppConstants.appTwoName);
        nameThree.setText(AppConstants.appThreeName);
        nameFour.setText(AppConstants.appFourName);
        nameFive.setText(AppConstants.appFiveName);
        nameSix.setText(AppConstants.appSixName);
////////on click
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);
        layoutFour.setOnClickListener(this);
        layoutFive.setOnClickListener(this);
        layoutSix.setOnClickListener(this);

        rateIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        iconOne.setOnClickListener(this);
        iconTwo.setOnClickListener(this);
        iconThree.setOnClickListener(this);
        iconFour.setOnClickListener(this);
        iconFive.setOnClickListener(this);
        iconSix.setOnClickListener(this);

        moreText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        rateText.setOnClickListener(this);

        nameOne.setOnClickListener(this);
        nameTwo.setOnClickListener(this);
        nameThree.setOnClickListener(this);
        nameFour.setOnClickListener(this);
        nameFive.setOnClickListener(this);
        nameSix.setOnClickListener(this);
    }

    /**
     * Closes the menu with toggle(), then shows a full-screen transparent dialog built from the
     * shared promo layout. The views are looked up only after show(), and their content and sizes
     * are set afterwards.
     */
    private void showAppPromoDialog(String name, String description, final String packageName, int img, int icon) {
       adHelper.toggle();
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        RelativeLayout mainLayout = dialog.findViewById(R.id.shorrelatives);

        LinearLayout mainView = dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = dialog.findViewById(R.id.libayoiters);
        Button installButton = dialog.findViewById(R.id.installnames);


        // Heights come from integer math on the screen width, multiplying before dividing. For a
        // width of 1080 the container is 1080*90/100 = 972 and the banner is 1080*50/100 = 540.
        // For a width of 1079 they are 971 and 539, since the remainders are dropped.
        mainLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;


        ImageView bannerImage = dialog.findViewById(R.id.banerimgviwr);
        ImageView iconImage = dialog.findViewById(R.id.imgviews);
        TextView headerText = dialog.findViewById(R.id.namtextnames);
        TextView detailText = dialog.findViewById(R.id.descriptions);



        bannerImage.setImageResource(img);
        iconImage.setImageResource(icon);
        headerText.setText(name);
        detailText.setText(description);
        bannerImage.getLayoutParams().height = (AppConstants.screenWidth *50) / 100;
        // Both the close row and the outer view only dismiss the dialog.
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        mainView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        installButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog, then opens the store details page for the packageName
                // passed in. A failure to start the activity is caught and ignored.
                dialog.dismiss();
                try {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);


                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * A standard dialog with a title and a description. Cancel dismisses it, and OK calls
     * showInterstitialAd, whose ad, once closed, leads to showSliderDialog through the
     * interstitial listener.
     */
    public void showExitDialog() {
        Button button, cancelButton;
        TextView detailText;
        final Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.loadxasdo1);
        exitDialog.setTitle(R.string.Exit_Application);
        cancelButton = exitDialog.findViewById(R.id.canslealert);
        button = exitDialog.findViewById(R.id.okayalert);

        detailText = exitDialog.findViewById(R.id.detailinfoalert);
        detailText.setText(R.string.Descriptionexitapp);
        cancelButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });

        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showInterstitialAd();
            }
        });
        exitDialog.show();
    }

    /**
     * Builds the same layout and sizing as showAppPromoDialog but fills it from the AppConstants
     * promo fields and installs AppConstants.appPackageName. It does not toggle the menu. The
     * interstitial's onAdClosed calls it.
     */
    public void showSliderDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        RelativeLayout mainLayout = dialog.findViewById(R.id.shorrelatives);

        LinearLayout mainView = dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = dialog.findViewById(R.id.libayoiters);
        Button installButton = dialog.findViewById(R.id.installnames);


        // Sizing matches showAppPromoDialog: 90 percent of AppConstants.screenWidth for the
        // container and 50 percent for the banner.
        mainLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;


        ImageView bannerImage = dialog.findViewById(R.id.banerimgviwr);
        ImageView iconImage = dialog.findViewById(R.id.imgviews);
        TextView headerText = dialog.findViewById(R.id.namtextnames);
        TextView detailText = dialog.findViewById(R.id.descriptions);



        bannerImage.setImageResource(AppConstants.promoBanner);
        iconImage.setImageResource(AppConstants.promoIcon);
        headerText.setText(AppConstants.promoName);
        detailText.setText(AppConstants.promoDescription);
        bannerImage.getLayoutParams().height = (AppConstants.screenWidth *50) / 100;
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        mainView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        installButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConstants.appPackageName));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);


                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Stores the unlock for the feature in lockedFeatureKey, e.g. lockedFeatureKey 103 writes 1
     * under key "103". It then refreshes all four lock overlays so the change shows without
     * restarting the activity. commit() writes synchronously, so the following reads already see
     * the new value.
     */
    @Override
    public void onRewarded(RewardItem reward) {

        SharedPreferences.Editor editor = prefs.edit();
        // Concatenating with "" turns the int key into its string form, for example 104 into
        // "104", which matches the keys read in onCreate and onClick.
        editor.putInt("" + lockedFeatureKey, 1);
        editor.commit();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int lock1 = prefs.getInt("101", 0);
        if(lock1 == 1){
            cascadeLockLayout.setVisibility(View.GONE);
            cascadeLockIcon.setVisibility(View.GONE);
            cascadeLockText.setVisibility(View.GONE);
        }else{
            cascadeLockLayout.setVisibility(View.VISIBLE);
            cascadeLockIcon.setVisibility(View.VISIBLE);
            cascadeLockText.setVisibility(View.VISIBLE);
        }
        int lock2 = prefs.getInt("102", 0);
        if(lock2 == 1){
            instaSquareLockLayout.setVisibility(View.GONE);
            instaSquareLockIcon.setVisibility(View.GONE);
            instaSquareLockText.setVisibility(View.GONE);
        }else{
            instaSquareLockLayout.setVisibility(View.VISIBLE);
            instaSquareLockIcon.setVisibility(View.VISIBLE);
            instaSquareLockText.setVisibility(View.VISIBLE);
        }
        int lock3 = prefs.getInt("103", 0);
        if(lock3 == 1){
            scrapbookLockLayout.setVisibility(View.GONE);
            scrapbookLockIcon.setVisibility(View.GONE);
            scrapbookLockText.setVisibility(View.GONE);
        }else{
            scrapbookLockLayout.setVisibility(View.VISIBLE);
            scrapbookLockIcon.setVisibility(View.VISIBLE);
            scrapbookLockText.setVisibility(View.VISIBLE);
        }
        int lock4 = prefs.getInt("104", 0);
        if(lock4 == 1){
            photoStickerLockLayout.setVisibility(View.GONE);
            photoStickerLockIcon.setVisibility(View.GONE);
            photoStickerLockText.setVisibility(View.GONE);
        }else{
            photoStickerLockLayout.setVisibility(View.VISIBLE);
            photoStickerLockIcon.setVisibility(View.VISIBLE);
            photoStickerLockText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The remaining listener callbacks do nothing. A rewarded ad is loaded only from onCreate
     * through loadRewardedAd.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Loads a rewarded video with the unit id from string resources, tagged for child-directed
     * treatment, unless one is already loaded.
     */
    final void loadRewardedAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(getString(R.string.video_ad_unit_id),
                    new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * Plays the video only when it has finished loading. Otherwise the tap that led here has no
     * visible effect.
     */
    final void showRewardedAd() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
    /**
     * Offers a rewarded video for the feature recorded in lockedFeatureKey. The first button only
     * closes the dialog. The second closes it and plays the video; the unlock itself happens later in
     * onRewarded.
     */
    public void showUnlockDialog() {
        final Dialog rewardDialog = new Dialog(this);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.setContentView(R.layout.locknotifications);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Unlike the permission dialog, this one can be dismissed by touching outside it.
        // lockedFeatureKey keeps its value either way.
        rewardDialog.setCanceledOnTouchOutside(true);
        LinearLayout cancelButton = rewardDialog.findViewById(R.id.linyerlayout123);
        LinearLayout showAdButton = rewardDialog.findViewById(R.id.linyerlayout1234);
        TextView textView = rewardDialog.findViewById(R.id.textviewes12);
        TextView cancelText = rewardDialog.findViewById(R.id.textviewes123);
        TextView watchText = rewardDialog.findViewById(R.id.textviewes1234);
        // The prompt text is set in code and replaces whatever the layout defines.
        textView.setText("Watch a video ads and instant unlock this function.");
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardDialog.dismiss();
            }
        });
        showAdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the video is requested, so it is not left on
                // screen under or after the ad.
                rewardDialog.dismiss();
                showRewardedAd();
            }
        });
        rewardDialog.show();
    }

}
