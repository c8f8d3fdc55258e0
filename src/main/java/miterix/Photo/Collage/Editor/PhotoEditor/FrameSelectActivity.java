/*
 * Shows a scrollable list of frame images alongside a side menu with rate, share, more-apps and
 * six promoted-app entries, and wires each entry to its action. onCreate picks a layout by network
 * state, loads or collapses the banner ad, and fills the list from FrameResourceIds.frameIds. It
 * then calls initViews, which records the screen size and routes every menu view to onClick.
 * Clicks on promoted entries open showFrameDialog, which sizes its panel from the screen width
 * that initViews stored. A completed rewarded video writes the unlocked index into the shared
 * preferences and rebuilds the list adapter.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

/**
 * Serves as the click listener for every menu view and as the rewarded-video listener, so both
 * kinds of callback land in methods of this class.
 */
public class FrameSelectActivity extends Activity implements View.OnClickListener, RewardedVideoAdListener {

    private LinearLayout rateLayout, shareLayout, moreLayout, frameOneLayout, frameTwoLayout, frameThreeLayout,
            frameFourLayout, frameFiveLayout, frameSixLayout;
    private ImageView rateImage, moreImage, shareImage, frameOneImage, frameTwoImage, frameThreeImage, frameFourImage,
            frameFiveImage, frameSixImage;
    private AdHelper adHelper;
    private TextView moreText, shareNameText, rateText, nameOneText, nameTwoText, nameThreeText, nameFourText,
            nameFiveText, nameSixText, accountNameText;
    private AdView bannerAd;
    /**
     * Static so other classes can read it without an instance; it is only assigned in onCreate, so
     * onRewarded and any outside reader depend on onCreate having run first.
     */
    public static SharedPreferences preferences;
    /**
     * The lifecycle methods check this for null before using it, while loadRewardedAd and
     * showRewardedAd call it directly and so need it assigned beforehand.
     */
    RewardedVideoAd rewardedVideoAd;
    private ListView frameList;
    int[] frameResources;
    /**
     * Raw list of boxed frame ids filled in onCreate; onRewarded passes this same list to its new
     * adapter, so the rebuilt list shows the same frames in the same order.
     */
    ArrayList frameIdList;
    ImageView giftImage;
    /**
     * Its decimal text becomes the preference key in onRewarded, so an index of 4 is stored under
     * the key "4".
     */
    int unlockedIndex;

    /**
     * Any failure from toggle is swallowed so this click never ends the screen.
     */
    public void myslider(View view)
    {
        // The public method taking a single View matches the form Android requires for a click
        // handler named in a layout's onClick attribute.
        try {
            adHelper.toggle();
        }
        catch (Exception e)
        {

        }
    }
    public void shreappnames(View view)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The network test picks between two layouts. Both are expected to contain giftBtn and
        // smaligriimges, because those views are used below without null checks.
        if (EditorUtils.isNetworkAvailable(getApplicationContext())==true){//CHECK INTERNET CONNECTION

            setContentView(R.layout.loaedxasdk1);
        }else{
            setContentView(R.layout.loaedxasde1);
        }
        // Assigned on every onCreate, so the static field always points at this app's default
        // preferences once any instance has been created.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        try{
            if (EditorUtils.isNetworkAvailable(getApplicationContext())==true){
                    bannerAd = (AdView) findViewById(R.id.mainLayout1);
                    // The request is tagged for child-directed treatment and registers one test
                    // device id before loading into the banner view.
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                            .tagForChildDirectedTreatment(true).build();
                    bannerAd.loadAd(adRequest);
            }else{
                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                // When offline, the ad view stays in the layout but its height is forced to 0 so
                // it takes no space. Any exception from a missing view or missing layout params is
                // dropped by the empty catch.
                bannerAd.getLayoutParams().height = 0;
            }}catch (Exception w){}

        giftImage = (ImageView) findViewById(R.id.giftBtn);

        frameList = (ListView) findViewById(R.id.smaligriimges);
        frameIdList = new ArrayList();
        // Each int from the static id array is boxed into the raw list in array order, and the
        // adapter then shows the frames in that order.
        for (int i : FrameResourceIds.frameIds)
            frameIdList.add(i);

        frameList.setAdapter(new ImageLockAdapter(FrameSelectActivity.this, R.layout.loadasdn1, frameIdList));

        // The gift button gets its looping attention animation before its click listener is
        // attached.
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftImage.startAnimation(myAnim);

        giftImage.setOnClickListener(new OnButtonClickListener(this));

        // initViews must run before any menu click can reach onClick, because every menu branch
        // calls adHelper.toggle and adHelper is only created inside initViews.
        initViews();
        frameList.setOnItemClickListener(new CollageItemClickListener(this));
    }

    @Override
    public void onPause() {
        // The banner and the video ad are paused before super.onPause, so ad work stops while the
        // activity is still fully active.
        if (bannerAd != null) {
            bannerAd.pause();
        }

        if (rewardedVideoAd != null)
            rewardedVideoAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Here the order is reversed: super.onResume runs first, then the ads resume.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }

        if (rewardedVideoAd != null)
            rewardedVideoAd.resume();
    }

    @Override
    public void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy. The null checks cover an offline
        // start where the banner lookup failed, and cover the video ad field being unset.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (rewardedVideoAd != null)
            rewardedVideoAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity with task-clearing flags and then finishes this screen.
        // setFlags replaces any earlier flags, and addFlags then adds CLEAR_TOP to them.
        Intent nextScreen = new Intent(this, HomeActivity.class);
        nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(nextScreen);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each menu entry is registered three times, once for its layout, once for its icon and
        // once for its label, so any of the three ids selects the same branch.
        if (view.getId() == R.id.liourateaps || view.getId() == R.id.imgviweappsrta || view.getId() == R.id.textvierateaps) {
            adHelper.toggle();
            // The side menu is toggled before the network check, so it changes state even when the
            // Toast reports no connection.
            if (EditorUtils.isNetworkAvailable(getApplicationContext()) == true) {

                try {
                    // The market URI is built from this app's own package name. If no app can open
                    // it, the exception is swallowed and nothing is shown.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.slidermoreaps || view.getId() == R.id.moriconslider || view.getId() == R.id.mortxtviews) {
            adHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext()) == true) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EditorUtils.marketSearchUrl)));
                } catch (Exception e) {

                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.shreaplinouters || view.getId() == R.id.shreappimages || view.getId() == R.id.shreapnameves) {

            adHelper.toggle();
            try {
                // The share intent carries plain text made of the app name, a fixed message and a
                // store link for this package. Any failure to start it shows an error Toast
                // instead.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name) + ":-" + "\n" +
                                "Create your cool photo frame with this awesome app. Please download via below link. "
                                + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        }
         else if (view.getId() == R.id.outerlinyerone || view.getId() == R.id.iconone || view.getId() == R.id.nameone) {
            // Each of the six promoted entries passes its own name, description, package, banner
            // and icon from AppConstants into the same dialog builder.
            showFrameDialog(AppConstants.appOneName, AppConstants.appOneDescription,
                    AppConstants.appOnePackage, AppConstants.appOneBanner, AppConstants.appOneIcon);
        } else if (view.getId() == R.id.icotwo || view.getId() == R.id.imgtwo || view.getId() == R.id.nametwo) {
            showFrameDialog(AppConstants.appTwoName, AppConstants.appTwoDescription,
                    AppConstants.appTwoPackage, AppConstants.appTwoBanner, AppConstants.appTwoIcon);
        } else if (view.getId() == R.id.iconthre || view.getId() == R.id.imgthree || view.getId() == R.id.namethree) {
            showFrameDialog(AppConstants.appThreeName, AppConstants.appThreeDescription, AppConstants.appThreePackage,
                    AppConstants.appThreeBanner, AppConstants.appThreeIcon);
        } else if (view.getId() == R.id.linfour || view.getId() == R.id.imgfour || view.getId() == R.id.namefour) {
            showFrameDialog(AppConstants.appFourName, AppConstants.appFourDescription, AppConstants.appFourPackage,
                    AppConstants.appFourBanner, AppConstants.appFourIcon);
        } else if (view.getId() == R.id.iconfive || view.getId() == R.id.imgfive || view.getId() == R.id.namefive) {
            showFrameDialog(AppConstants.appFiveName, AppConstants.appFiveDescription, AppConstants.appFivePackage,
                    AppConstants.appFiveBanner, AppConstants.appFiveIcon);
        } else if (view.getId() == R.id.iconsix || view.getId() == R.id.imgsix || view.getId() == R.id.namesix) {
            showFrameDialog(AppConstants.appSixName, AppConstants.appSixDescription, AppConstants.appSixPackage,
                    AppConstants.appSixBanner, AppConstants.appSixIcon);
        }
    }

    @SuppressLint("NewApi")
    private void initViews() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Stored in static AppConstants fields so that later dialogs can size themselves without
        // querying the display again.
        AppConstants.screenWidth = size.x;
        AppConstants.screenHeight = size.y;

        adHelper = new AdHelper(this);
        // The menu layout is set right after construction, before any toggle call from onClick.
        adHelper.setMenuLayout(R.layout.loadxasdw1);

        rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
        frameOneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
        frameTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
        frameThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
        frameFourLayout = (LinearLayout) findViewById(R.id.linfour);
        frameFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
        frameSixLayout = (LinearLayout) findViewById(R.id.iconsix);

        rateImage = (ImageView) findViewById(R.id.imgviweappsrta);
        moreImage = (ImageView) findViewById(R.id.moriconslider);
        shareImage = (ImageView) findViewById(R.id.shreappimages);
        frameOneImage = (ImageView) findViewById(R.id.iconone);
        frameTwoImage = (ImageView) findViewById(R.id.imgtwo);
        frameThreeImage = (ImageView) findViewById(R.id.imgthree);
        frameFourImage = (ImageView) findViewById(R.id.imgfour);
        frameFiveImage = (ImageView) findViewById(R.id.imgfive);
        frameSixImage = (ImageView) findViewById(R.id.imgsix);
        // The icons and names come from AppConstants, so the six slots stay in the same order as
        // the values used by the onClick branches.
        frameOneImage.setImageResource(AppConstants.appOneIcon);
        frameTwoImage.setImageResource(AppConstants.appTwoIcon);
        frameThreeImage.setImageResource(AppConstants.appThreeIcon);
        frameFourImage.setImageResource(AppConstants.appFourIcon);
        frameFiveImage.setImageResource(AppConstants.appFiveIcon);
        frameSixImage.setImageResource(AppConstants.appSixIcon);

        moreText = (TextView) findViewById(R.id.mortxtviews);
        shareNameText = (TextView) findViewById(R.id.shreapnameves);
        rateText = (TextView) findViewById(R.id.textvierateaps);
        nameOneText = (TextView) findViewById(R.id.nameone);
        nameTwoText = (TextView) findViewById(R.id.nametwo);
        nameThreeText = (TextView) findViewById(R.id.namethree);
        nameFourText = (TextView) findViewById(R.id.namefour);
        nameFiveText = (TextView) findViewById(R.id.namefive);
        nameSixText = (TextView) findViewById(R.id.namesix);
        accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
        // The account label shows the shared watermark text from EditorUtils.
        accountNameText.setText(EditorUtils.watermarkText);
        nameOneText.setText(AppConstants.appOneName);
        nameTwoText.setText(AppConstants.appTwoName);
        nameThreeText.setText(AppConstants.appThreeName);
        nameFourText.setText(AppConstants.appFourName);
        nameFiveText.setText(AppConstants.appFiveName);
        nameSixText.setText(AppConstants.appSixName);

        // All 27 views (nine layouts, nine images, nine labels) are sent to the one onClick, which
        // tells them apart by view id.
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        frameOneLayout.setOnClickListener(this);
        frameTwoLayout.setOnClickListener(this);
        frameThreeLayout.setOnClickListener(this);
        frameFourLayout.setOnClickListener(this);
        frameFiveLayout.setOnClickListener(this);
        frameSixLayout.setOnClickListener(this);

        rateImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        frameOneImage.setOnClickListener(this);
        frameTwoImage.setOnClickListener(this);
        frameThreeImage.setOnClickListener(this);
        frameFourImage.setOnClickListener(this);
        frameFiveImage.setOnClickListener(this);
        frameSixImage.setOnClickListener(this);

        moreText.setOnClickListener(this);
        shareNameText.setOnClickListener(this);
        rateText.setOnClickListener(this);
        nameOneText.setOnClickListener(this);
        nameTwoText.setOnClickListener(this);
        nameThreeText.setOnClickListener(this);
        nameFourText.setOnClickListener(this);
        nameFiveText.setOnClickListener(this);
        nameSixText.setOnClickListener(this);
    }

    private void showFrameDialog(String appName, String appDesc, final String appUrl ,int bannerId ,int iconId) {
        // The menu is toggled before the dialog is built, matching what the rate, more and share
        // branches do.
        adHelper.toggle();
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout cancelLayout2 = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);

        // The width is multiplied before dividing so integer math keeps precision. With a width of
        // 1080, the panel is 1080*90/100 = 972 pixels tall, and the banner below becomes 540.
        mainLayout.getLayoutParams().height = AppConstants.screenWidth * 90/100;

        ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView appIcon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView appNameText = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView appDescText = (TextView) dialog.findViewById(R.id.descriptions);
        banner.setImageResource(bannerId);
        appIcon.setImageResource(iconId);
        appNameText.setText(appName);
        appDescText.setText(appDesc);
        banner.getLayoutParams().height = AppConstants.screenWidth * 50/100;

        // Each listener receives both this activity and the dialog, and the install button also
        // receives the package string taken from the clicked entry.
        cancelLayout2.setOnClickListener(new CancelDialogClickListener2(this, dialog));
        cancelLayout.setOnClickListener(new CloseDialogClickListener(this, dialog));
        installButton.setOnClickListener(new RateAppClickListener(this, dialog, appUrl));
    }

    public void showPromoDialog() {
        // Builds the same layout as showFrameDialog, but fills it from the AppConstants promo
        // fields, wires different listener types, and leaves the side menu alone.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout cancelLayout2 = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);

        mainLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;

        ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView appIcon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView appNameText = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView appDescText = (TextView) dialog.findViewById(R.id.descriptions);
        banner.setImageResource(AppConstants.promoBanner);
        appIcon.setImageResource(AppConstants.promoIcon);
        appNameText.setText(AppConstants.promoName);
        appDescText.setText(AppConstants.promoDescription);
        banner.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;

        cancelLayout2.setOnClickListener(new DialogDismissListener(this, dialog));
        cancelLayout.setOnClickListener(new DialogCancelListener2(this, dialog));
        installButton.setOnClickListener(new RateAppListener(this, dialog));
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
    public void onRewarded(RewardItem rewardItem) {
        // Mark the chosen frame as unlocked and refresh the list
        SharedPreferences.Editor edit = preferences.edit();
        // Writes the value 1 under the unlocked index key. commit writes synchronously, so the
        // value is saved before the list is rebuilt.
        edit.putInt(unlockedIndex + "", 1);
        edit.commit();

        // A fresh adapter over the same frameIdList replaces the old one, so every visible row is
        // rebuilt after the preference changes.
        ImageLockAdapter adapter = new ImageLockAdapter(FrameSelectActivity.this, 0, frameIdList);
        frameList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }


    final void loadRewardedAd() {
        // A new request is sent only when no video is already loaded, so repeated calls do not
        // stack up loads.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(getString(R.string.video_ad_unit_id), new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build());
        }
    }

    final void showRewardedAd() {
        // Does nothing when no video has finished loading, so the caller gets no feedback in that
        // case.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    public void showUnlockDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.locknotifications);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the fullscreen dialogs, this one uses the default dialog theme and closes on a
        // tap outside it.
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.linyerlayout123);
        LinearLayout showAdButton = (LinearLayout) dialog.findViewById(R.id.linyerlayout1234);

        TextView messageText = (TextView) dialog.findViewById(R.id.textviewes12);
        TextView cancelText = (TextView) dialog.findViewById(R.id.textviewes123);
        TextView watchText = (TextView) dialog.findViewById(R.id.textviewes1234);
        // The message is hardcoded here, while the cancel and watch labels keep whatever text the
        // layout gives them.
        messageText.setText("Watch a video ads and instant unlock this image.");

        cancelButton.setOnClickListener(new DialogHideListener(this, dialog));
        showAdButton.setOnClickListener(new ShowVideoAdClickListener(this, dialog));
        // The dialog is shown only after both buttons have their listeners, so it never appears
        // with an unwired button.
        dialog.show();
    }
}
