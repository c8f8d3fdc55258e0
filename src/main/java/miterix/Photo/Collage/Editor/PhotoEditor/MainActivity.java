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

@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements OnClickListener ,RewardedVideoAdListener{
    private ImageView phtocollagebtn, txtcollagebtn, cascadingbtn, instasquarebtn, screpbookbtn, pcestickerbtn, myphotocrewtionbtn;
    private AdHelper dabbleDialogHelper;
    LinearLayout phtocollageline,txtcollageline,cascadinglyer,instasquarelyer,screpbooklayer,photostickerline,myphotocrtionlayer;
    private LinearLayout sldrlinylayr, shrelnlayr, rtelayr, oneinstlays, twoinstlays, threeinstlays, fouinstlays, fivinstlays, sixinstlayers;
    LinearLayout locklinyer3,locklinyer4,locklinyer5,locklinyer6;
    private ImageView rtapsimg, shreapimg, slidimg, oneinstimg, twoinstimg, threeinstimg, fouinstimg, fivinstimg, sixinstimg;
    private TextView rtapstext, shreaptext, slidtext, oneinstrings, twoinstrings, threeinstrings, fouinstrings, fivinstrings, sixinstrings, acountnametxt;
    ImageView giftbtn,unlockcascading,unlockinstasquare,unlockscrepbook,unlockpcesticker;
    TextView unlockcascadingtxt,unlockinstasquaretxt,unlockscrepbooktxt,unlockpcestickertxt;
    InterstitialAd mInterstitialAd;
    long pressedTime;
    /**
     * Defaults until onCreate stores the real display size.
     */
    public static int screenWidth = 500, screenHeight = 500;
    private boolean isFirst = false;
    private SharedPreferences pref;
    public static SharedPreferences prefs;
    RewardedVideoAd mRewardedVideoAd;
    /**
     * Key of the locked feature the user last tapped (101 to 104). onRewarded writes "1" under
     * this number. So every locked branch in onClick must set it before showUnlockDialog runs. If
     * no locked feature was tapped yet, it is 0 and the reward is stored under key "0", which
     * unlocks nothing.
     */
    private int idd;
    private WebView ads;

    static {
        // Placeholder dimensions, set once when the class loads. setupMoreApps replaces them with
        // the real display size before any promo dialog can size itself from them.
        AppConstants.screenWidth = 480;
        AppConstants.screenHeight = 800;
    }

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadasdd1);
        // The static prefs must be assigned before the lock checks below, and before onClick or
        // onRewarded read it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The folder name comes from the app name and is used for the creations path in onClick.
        EditorUtils.folderName = getResources().getString(R.string.app_name);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Display size in pixels as reported by getSize. It can exclude system bars.
        screenWidth = size.x;
        screenHeight = size.y;
        // The web banner loads only when a network is available and is hidden otherwise. Any
        // failure here is dropped so the rest of the screen still builds.
        try {
            ads=(WebView)findViewById(R.id.adswebviews);
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                ads.getSettings().setJavaScriptEnabled(true);

                ads.getSettings().setLoadWithOverviewMode(true);
                ads.getSettings().setUseWideViewPort(true);

                ads.getSettings().setDomStorageEnabled(true);
                // The page URL is the decoded base from EditorUtils followed by the package name and
                // ".html".
                ads.loadUrl(CreationsActivity.decode(EditorUtils.encodedValueA) +
                        getPackageName() + ".html");
                // A fully transparent background lets the layout behind the banner show through.
                ads.setBackgroundColor(0x00000000);
                ads.setVisibility(View.VISIBLE);
            } else {
                ads.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // The gift button pulses with an animation and opens the store search page in a new task.
        // If no app can handle the link, the tap is ignored.
        giftbtn = (ImageView) findViewById(R.id.giftBtn);
        phtocollagebtn = (ImageView) findViewById(R.id.photocollage);
        txtcollagebtn = (ImageView) findViewById(R.id.textcollage);
        cascadingbtn = (ImageView) findViewById(R.id.cascadingcollage);
        instasquarebtn = (ImageView) findViewById(R.id.instasquarecollage);
        screpbookbtn = (ImageView) findViewById(R.id.scrapbookcollage);
        pcestickerbtn = (ImageView) findViewById(R.id.photostickercollage);
        myphotocrewtionbtn = (ImageView) findViewById(R.id.myphotocrations);

        phtocollageline = (LinearLayout) findViewById(R.id.linyer1);
        txtcollageline = (LinearLayout) findViewById(R.id.linyer2);
        cascadinglyer = (LinearLayout) findViewById(R.id.linyer3);
        instasquarelyer = (LinearLayout) findViewById(R.id.linyer4);
        screpbooklayer = (LinearLayout) findViewById(R.id.linyer5);
        photostickerline = (LinearLayout) findViewById(R.id.linyer6);
        myphotocrtionlayer = (LinearLayout) findViewById(R.id.linyer7);

        locklinyer3 = (LinearLayout) findViewById(R.id.locklinyer3);
        locklinyer4 = (LinearLayout) findViewById(R.id.locklinyer4);
        locklinyer5 = (LinearLayout) findViewById(R.id.locklinyer5);
        locklinyer6 = (LinearLayout) findViewById(R.id.locklinyer6);

        unlockcascading=(ImageView)findViewById(R.id.unlockcascading);
        unlockinstasquare=(ImageView)findViewById(R.id.unlockinstasquare);
        unlockscrepbook=(ImageView)findViewById(R.id.unlockscrepbook);
        unlockpcesticker=(ImageView)findViewById(R.id.unlockpiceditor);

        unlockcascadingtxt=(TextView)findViewById(R.id.unlock_text_cascading);
        unlockinstasquaretxt=(TextView)findViewById(R.id.unlock_text_instasquare);
        unlockscrepbooktxt=(TextView)findViewById(R.id.unlock_text_screpbook);
        unlockpcestickertxt=(TextView)findViewById(R.id.unlock_text_piceditor);

        try{
        // A feature counts as unlocked only when its key holds exactly 1. A missing key reads as
        // 0, and any other value keeps the lock overlay, icon and caption visible.
        int lock1 = prefs.getInt("101", 0);
        if(lock1 == 1){
            locklinyer3.setVisibility(View.GONE);;
            unlockcascading.setVisibility(View.GONE);
            unlockcascadingtxt.setVisibility(View.GONE);
        }else{
            locklinyer3.setVisibility(View.VISIBLE);;
            unlockcascading.setVisibility(View.VISIBLE);
            unlockcascadingtxt.setVisibility(View.VISIBLE);
        }
        int lock2 = prefs.getInt("102", 0);
        if(lock2 == 1){
            locklinyer4.setVisibility(View.GONE);;
            unlockinstasquare.setVisibility(View.GONE);
            unlockinstasquaretxt.setVisibility(View.GONE);
        }else{
            locklinyer4.setVisibility(View.VISIBLE);;
            unlockinstasquare.setVisibility(View.VISIBLE);
            unlockinstasquaretxt.setVisibility(View.VISIBLE);
        }
        int lock3 = prefs.getInt("103", 0);
        if(lock3 == 1){
            locklinyer5.setVisibility(View.GONE);;
            unlockscrepbook.setVisibility(View.GONE);
            unlockscrepbooktxt.setVisibility(View.GONE);
        }else{
            locklinyer5.setVisibility(View.VISIBLE);;
            unlockscrepbook.setVisibility(View.VISIBLE);
            unlockscrepbooktxt.setVisibility(View.VISIBLE);
        }
        int lock4 = prefs.getInt("104", 0);
        if(lock4 == 1){
            locklinyer6.setVisibility(View.GONE);;
            unlockpcesticker.setVisibility(View.GONE);
            unlockpcestickertxt.setVisibility(View.GONE);
        }else{
            locklinyer6.setVisibility(View.VISIBLE);;
            unlockpcesticker.setVisibility(View.VISIBLE);
            unlockpcestickertxt.setVisibility(View.VISIBLE);
        }

        // the rewarded video is only needed while some feature is still locked
        if(!(lock1==1 && lock2==1 && lock3==1 && lock4==1)){
            // The rewarded ad is created only here. When all four features are already unlocked it
            // stays null, which is why the lifecycle methods null-check it.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedAd();
        }}catch (Exception e){}

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftbtn.startAnimation(anim);
        giftbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(EditorUtils.marketSearchUrl));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });
        phtocollagebtn.setOnClickListener(this);
        txtcollagebtn.setOnClickListener(this);
        cascadingbtn.setOnClickListener(this);
        instasquarebtn.setOnClickListener(this);
        screpbookbtn.setOnClickListener(this);
        pcestickerbtn.setOnClickListener(this);
        myphotocrewtionbtn.setOnClickListener(this);

        phtocollageline.setOnClickListener(this);
        txtcollageline.setOnClickListener(this);
        cascadinglyer.setOnClickListener(this);
        instasquarelyer.setOnClickListener(this);
        screpbooklayer.setOnClickListener(this);
        photostickerline.setOnClickListener(this);
        myphotocrtionlayer.setOnClickListener(this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // Closing the interstitial always leads into the featured-app dialog.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                showSliderDialog();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });


        // Loaded at startup so an ad is usually ready by the time the creations screen or exit
        // dialog asks for it.
        requestNewInterstitial();


        ///shortcut
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag makes the home-shortcut broadcast go out only once per app-data lifetime.
        // Clearing app data sends it again.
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
     * Toggles the side menu from a layout click. Exceptions, including a helper not yet created,
     * are dropped.
     */
    public void myslider(View v) {
        try {
            dabbleDialogHelper.toggle();
        } catch (Exception e) {
        }
    }
    /**
     * Uses the launcher's install-shortcut broadcast. Whether a shortcut appears depends on the
     * launcher handling it. The "duplicate" extra set to false asks it not to add a second copy.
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
     * Each entry can be hit through its icon, its row layout, or its caption, so every branch
     * accepts several ids. Feature launches happen only after checkStoragePermission passes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
            if (checkStoragePermission()) {
                EditorUtils.runGarbageCollection();
                EditorUtils.selectedIndex = 0;
                startActivity(new Intent(this,FrameSelectActivity.class));
            }
        }
        else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {
            if (checkStoragePermission()) {
                EditorUtils.runGarbageCollection();
                // Creations are read from the dcim folder named after the app. If it holds files,
                // the creations list opens. Otherwise the loading screen opens and an interstitial
                // is attempted.
                File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/");
                if (folder.exists() && folder.listFiles().length > 0) {
                    startActivity(new Intent(this, HomeActivity.class));

                } else {
                    startActivity(new Intent(this, LoadingAdActivity.class));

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
            // idd is set before the lock check so that a reward earned from the unlock dialog is
            // credited to this feature.
            idd=101;
            if (prefs.getInt("101", 0) == 1) {
                if (checkStoragePermission()) {
                    EditorUtils.runGarbageCollection();
                    // The editors read this shared background bitmap, so it is set before they
                    // start.
                    TextureApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.blur);
                    // Every editor starts from the first item.
                    EditorUtils.selectedIndex = 0;
                    startActivity(new Intent(this, Pcecadnameacts.class));
                }

            } else {
                showUnlockDialog();
            }
        } else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
            idd=102;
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
            idd=103;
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
            idd=104;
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
            // The menu is toggled closed before leaving the screen, whether or not the network is
            // available.
            dabbleDialogHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                }
            } else {
                // Store links are only followed when a network is detected.
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
            dabbleDialogHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EditorUtils.marketSearchUrl)));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
            dabbleDialogHelper.toggle();
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                String shareBody = getResources().getString(R.string.app_name);
                // The share text ends with a store link built from the package name.
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + ":-\n" +
                        "create your photo frame with this awesome application. Please download via below link. "
                        + "\n"
                        + "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                startActivity(intent);
            } catch (Exception ex) {

                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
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

    /**
     * Only the first result is checked because each request asks for the single storage
     * permission. An empty result, as when the request is interrupted, shows nothing.
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
    }

    /**
     * Full-screen dialog explaining the storage permission. It cannot be closed by touching
     * outside; Cancel only closes it.
     */
    private void showPermissionDialog() {
        final Dialog ales = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ales.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ales.setContentView(R.layout.loadasdw1);
        ales.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ales.setCanceledOnTouchOutside(false);
        Button cancelButton = (Button) ales.findViewById(R.id.btnpemrios);
        Button okButton = (Button) ales.findViewById(R.id.okaypermionsd);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ales.dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ales.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        int hasWriteContactsPermission = 0;
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            hasWriteContactsPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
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
        ales.show();
    }

    /**
     * Returns true below Android M, where storage access is granted at install time. Otherwise it
     * starts an asynchronous request and returns false. The user must tap the feature again after
     * granting, since the click is not replayed.
     */
    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            granted = false;
        }
        return granted;
    }


    /**
     * The rewarded ad is paused before the activity pauses, resumed after it resumes, and
     * destroyed before it is destroyed. All three skip a null ad.
     */
    @Override
    public void onPause() {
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
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Online, exit goes through HomeExitActivity and this activity finishes. Offline, the local
     * exit dialog is shown instead and the activity stays.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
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
     * When the interstitial is not ready, this call shows nothing and only starts a load for a
     * later call.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            requestNewInterstitial();
        }
    }

    /**
     * Skips the request while an ad is already loaded. The request is tagged child-directed.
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
		Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Overwrites the 480x800 placeholders from the static block with the real display size.
        AppConstants.screenWidth = size.x;
        AppConstants.screenHeight = size.y;

        // dabbleDialogHelper is null until this runs at the end of onCreate. Every toggle() call
        // depends on it.
        dabbleDialogHelper = new AdHelper(this);
        dabbleDialogHelper.setMenuLayout(R.layout.loadxasdw1);
        rtelayr = (LinearLayout) findViewById(R.id.liourateaps);
        shrelnlayr = (LinearLayout) findViewById(R.id.shreaplinouters);

        sldrlinylayr = (LinearLayout) findViewById(R.id.slidermoreaps);
        oneinstlays = (LinearLayout) findViewById(R.id.outerlinyerone);
        twoinstlays = (LinearLayout) findViewById(R.id.icotwo);
        threeinstlays = (LinearLayout) findViewById(R.id.iconthre);
        fouinstlays = (LinearLayout) findViewById(R.id.linfour);
        fivinstlays = (LinearLayout) findViewById(R.id.iconfive);
        sixinstlayers = (LinearLayout) findViewById(R.id.iconsix);

        rtapsimg = (ImageView) findViewById(R.id.imgviweappsrta);
        slidimg = (ImageView) findViewById(R.id.moriconslider);
        shreapimg = (ImageView) findViewById(R.id.shreappimages);
        oneinstimg = (ImageView) findViewById(R.id.iconone);
        twoinstimg = (ImageView) findViewById(R.id.imgtwo);
        threeinstimg = (ImageView) findViewById(R.id.imgthree);
        fouinstimg = (ImageView) findViewById(R.id.imgfour);
        fivinstimg = (ImageView) findViewById(R.id.imgfive);
        sixinstimg = (ImageView) findViewById(R.id.imgsix);

        oneinstimg.setImageResource(AppConstants.appOneIcon);
        twoinstimg.setImageResource(AppConstants.appTwoIcon);
        threeinstimg.setImageResource(AppConstants.appThreeIcon);
        fouinstimg.setImageResource(AppConstants.appFourIcon);
        fivinstimg.setImageResource(AppConstants.appFiveIcon);
        sixinstimg.setImageResource(AppConstants.appSixIcon);

        ///////TEXTVIEW
        rtapstext = (TextView) findViewById(R.id.mortxtviews);
        shreaptext = (TextView) findViewById(R.id.shreapnameves);
        slidtext = (TextView) findViewById(R.id.textvierateaps);
        oneinstrings = (TextView) findViewById(R.id.nameone);
        twoinstrings = (TextView) findViewById(R.id.nametwo);
        threeinstrings = (TextView) findViewById(R.id.namethree);
        fouinstrings = (TextView) findViewById(R.id.namefour);
        fivinstrings = (TextView) findViewById(R.id.namefive);
        sixinstrings = (TextView) findViewById(R.id.namesix);
        acountnametxt = (TextView) findViewById(R.id.Acountnametxtvws);
        acountnametxt.setText(EditorUtils.watermarkText);
        oneinstrings.setText(AppConstants.appOneName);
        twoinstrings.setText(AppConstants.appTwoName);
        threeinstrings.setText(AppConstants.appThreeName);
        fouinstrings.setText(AppConstants.appFourName);
        fivinstrings.setText(AppConstants.appFiveName);
        sixinstrings.setText(AppConstants.appSixName);
////////on click
        shrelnlayr.setOnClickListener(this);
        rtelayr.setOnClickListener(this);
        sldrlinylayr.setOnClickListener(this);
        oneinstlays.setOnClickListener(this);
        twoinstlays.setOnClickListener(this);
        threeinstlays.setOnClickListener(this);
        fouinstlays.setOnClickListener(this);
        fivinstlays.setOnClickListener(this);
        sixinstlayers.setOnClickListener(this);

        rtapsimg.setOnClickListener(this);
        slidimg.setOnClickListener(this);
        shreapimg.setOnClickListener(this);
        oneinstimg.setOnClickListener(this);
        twoinstimg.setOnClickListener(this);
        threeinstimg.setOnClickListener(this);
        fouinstimg.setOnClickListener(this);
        fivinstimg.setOnClickListener(this);
        sixinstimg.setOnClickListener(this);

        rtapstext.setOnClickListener(this);
        shreaptext.setOnClickListener(this);
        slidtext.setOnClickListener(this);

        oneinstrings.setOnClickListener(this);
        twoinstrings.setOnClickListener(this);
        threeinstrings.setOnClickListener(this);
        fouinstrings.setOnClickListener(this);
        fivinstrings.setOnClickListener(this);
        sixinstrings.setOnClickListener(this);
    }

    /**
     * Closes the more-apps menu first, then shows a full-screen card for one promoted app. Install
     * opens its store page by package name.
     */
    private void showAppPromoDialog(String name, String des, final String apppkgnams, int img, int icon) {
       dabbleDialogHelper.toggle();
        final Dialog abseontherapsope = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        abseontherapsope.requestWindowFeature(Window.FEATURE_NO_TITLE);
        abseontherapsope.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        abseontherapsope.setContentView(R.layout.loadxasdv1);
        abseontherapsope.setCancelable(true);
        abseontherapsope.show();
        RelativeLayout shorrelaps = (RelativeLayout) abseontherapsope.findViewById(R.id.shorrelatives);

        LinearLayout sliderlayr = (LinearLayout) abseontherapsope.findViewById(R.id.mainsliderunshow);
        LinearLayout rta = (LinearLayout) abseontherapsope.findViewById(R.id.libayoiters);
        Button bapseinstalsnme = (Button) abseontherapsope.findViewById(R.id.installnames);


        // Heights scale with the stored screen width. At a width of 1080 the card is 972 px and
        // the banner 540 px. At the 480 placeholder they would be 432 and 240.
        shorrelaps.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;


        ImageView abseimg = (ImageView) abseontherapsope.findViewById(R.id.banerimgviwr);
        ImageView iconabse = (ImageView) abseontherapsope.findViewById(R.id.imgviews);
        TextView apsenametxt = (TextView) abseontherapsope.findViewById(R.id.namtextnames);
        TextView shoradabstxt = (TextView) abseontherapsope.findViewById(R.id.descriptions);



        abseimg.setImageResource(img);
        iconabse.setImageResource(icon);
        apsenametxt.setText(name);
        shoradabstxt.setText(des);
        abseimg.getLayoutParams().height = (AppConstants.screenWidth *50) / 100;
        rta.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                abseontherapsope.dismiss();

            }
        });
        sliderlayr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                abseontherapsope.dismiss();

            }
        });
        bapseinstalsnme.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                abseontherapsope.dismiss();
                try {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + apppkgnams));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);


                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Offline exit prompt. OK does not close the dialog or the activity; it only shows the
     * interstitial, whose close opens the featured-app dialog. Cancel just dismisses.
     */
    public void showExitDialog() {
        Button button, canclebtn;
        TextView detailinfotxt;
        final Dialog maindleogiss = new Dialog(this);
        maindleogiss.setContentView(R.layout.loadxasdo1);
        maindleogiss.setTitle(R.string.Exit_Application);
        canclebtn = (Button) maindleogiss.findViewById(R.id.canslealert);
        button = (Button) maindleogiss.findViewById(R.id.okayalert);

        detailinfotxt = (TextView) maindleogiss.findViewById(R.id.detailinfoalert);
        detailinfotxt.setText(R.string.Descriptionexitapp);
        canclebtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                maindleogiss.dismiss();
            }
        });

        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showInterstitialAd();
            }
        });
        maindleogiss.show();
    }

    /**
     * Same layout and sizing as showAppPromoDialog, filled from the featured-app constants. Called
     * when the interstitial is closed.
     */
    public void showSliderDialog() {

        final Dialog abseontherapsope = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        abseontherapsope.requestWindowFeature(Window.FEATURE_NO_TITLE);
        abseontherapsope.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        abseontherapsope.setContentView(R.layout.loadxasdv1);
        abseontherapsope.setCancelable(true);
        abseontherapsope.show();
        RelativeLayout shorrelaps = (RelativeLayout) abseontherapsope.findViewById(R.id.shorrelatives);

        LinearLayout sliderlayr = (LinearLayout) abseontherapsope.findViewById(R.id.mainsliderunshow);
        LinearLayout rta = (LinearLayout) abseontherapsope.findViewById(R.id.libayoiters);
        Button bapseinstalsnme = (Button) abseontherapsope.findViewById(R.id.installnames);


        shorrelaps.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;


        ImageView abseimg = (ImageView) abseontherapsope.findViewById(R.id.banerimgviwr);
        ImageView iconabse = (ImageView) abseontherapsope.findViewById(R.id.imgviews);
        TextView apsenametxt = (TextView) abseontherapsope.findViewById(R.id.namtextnames);
        TextView shoradabstxt = (TextView) abseontherapsope.findViewById(R.id.descriptions);



        abseimg.setImageResource(AppConstants.promoBanner);
        iconabse.setImageResource(AppConstants.promoIcon);
        apsenametxt.setText(AppConstants.promoName);
        shoradabstxt.setText(AppConstants.promoDescription);
        abseimg.getLayoutParams().height = (AppConstants.screenWidth *50) / 100;
        rta.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                abseontherapsope.dismiss();

            }
        });
        sliderlayr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                abseontherapsope.dismiss();

            }
        });
        bapseinstalsnme.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                abseontherapsope.dismiss();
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
     * Stores the unlock for the feature in idd, e.g. idd 103 writes 1 under key "103". It then
     * refreshes all four lock overlays so the change shows without restarting the activity.
     * commit() writes synchronously, so the following reads already see the new value.
     */
    @Override
    public void onRewarded(RewardItem reward) {

        int idToDisable = idd;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("" + idToDisable, 1);
        editor.commit();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int lock1 = prefs.getInt("101", 0);
        if(lock1 == 1){
            locklinyer3.setVisibility(View.GONE);;
            unlockcascading.setVisibility(View.GONE);
            unlockcascadingtxt.setVisibility(View.GONE);
        }else{
            locklinyer3.setVisibility(View.VISIBLE);;
            unlockcascading.setVisibility(View.VISIBLE);
            unlockcascadingtxt.setVisibility(View.VISIBLE);
        }
        int lock2 = prefs.getInt("102", 0);
        if(lock2 == 1){
            locklinyer4.setVisibility(View.GONE);;
            unlockinstasquare.setVisibility(View.GONE);
            unlockinstasquaretxt.setVisibility(View.GONE);
        }else{
            locklinyer4.setVisibility(View.VISIBLE);;
            unlockinstasquare.setVisibility(View.VISIBLE);
            unlockinstasquaretxt.setVisibility(View.VISIBLE);
        }
        int lock3 = prefs.getInt("103", 0);
        if(lock3 == 1){
            locklinyer5.setVisibility(View.GONE);;
            unlockscrepbook.setVisibility(View.GONE);
            unlockscrepbooktxt.setVisibility(View.GONE);
        }else{
            locklinyer5.setVisibility(View.VISIBLE);;
            unlockscrepbook.setVisibility(View.VISIBLE);
            unlockscrepbooktxt.setVisibility(View.VISIBLE);
        }
        int lock4 = prefs.getInt("104", 0);
        if(lock4 == 1){
            locklinyer6.setVisibility(View.GONE);;
            unlockpcesticker.setVisibility(View.GONE);
            unlockpcestickertxt.setVisibility(View.GONE);
        }else{
            locklinyer6.setVisibility(View.VISIBLE);;
            unlockpcesticker.setVisibility(View.VISIBLE);
            unlockpcestickertxt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Load failures are not retried, so the unlock button stays inert for the rest of this
     * activity's life.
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
     * loadRewardedAd is called only from onCreate. After one video has been shown, isLoaded is
     * false until the activity is recreated. A further unlock in the same instance then shows
     * nothing. The request is marked child-directed.
     */
    final void loadRewardedAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(getString(R.string.video_ad_unit_id),
                    new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * Does nothing when no video is loaded; the user gets no feedback in that case.
     */
    final void showRewardedAd() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
    /**
     * Offers a rewarded video for the feature recorded in idd. The first button only closes the
     * dialog. The second closes it and plays the video; the unlock itself happens later in
     * onRewarded.
     */
    public void showUnlockDialog() {
        final Dialog rewarddialog = new Dialog(this);
        rewarddialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewarddialog.setContentView(R.layout.locknotifications);
        rewarddialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rewarddialog.setCanceledOnTouchOutside(true);
        LinearLayout btn1 = (LinearLayout) rewarddialog.findViewById(R.id.linyerlayout123);
        LinearLayout btn2 = (LinearLayout) rewarddialog.findViewById(R.id.linyerlayout1234);
        TextView textView = (TextView) rewarddialog.findViewById(R.id.textviewes12);
        TextView btn1txt = (TextView) rewarddialog.findViewById(R.id.textviewes123);
        TextView btn2txt = (TextView) rewarddialog.findViewById(R.id.textviewes1234);
        // The prompt text is fixed here rather than taken from resources.
        textView.setText("Watch a video ads and instant unlock this function.");
        btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rewarddialog.dismiss();
            }
        });
        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rewarddialog.dismiss();
                showRewardedAd();
            }
        });
        rewarddialog.show();
    }

}
