/*
 * Runs the home screen. It picks a layout by network state, loads a banner ad or collapses it, and
 * lists the files that PngFileFilter accepts from a folder under the external DCIM directory as a
 * grid of date and path pairs. onCreate builds the views once through initViews. initViews records
 * the screen size in AppConstants and creates the AdHelper that the click handlers toggle.
 * onResume reloads the file list on every return. onClick routes taps by view id to rate, more,
 * share, or one of six promoted-app dialogs sized from the stored screen width.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.d.StringPair;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Home Screen activity with options buttons.
 */
@SuppressLint("SimpleDateFormat")
public class HomeActivity extends Activity implements View.OnClickListener {

    /**
     * Looked up again on every onResume rather than once in onCreate.
     */
    private GridView photoGrid;
    /**
     * Created on the first resume that finds photos, then reused; later resumes pass it the fresh
     * list through setItems.
     */
    private PhotoListAdapter photoAdapter;

    /**
     * Created in initViews. onClick and showInfoDialog call toggle on it, so they depend on
     * initViews having run during onCreate.
     */
    private AdHelper adHelper;

    /**
     * These references exist only to attach listeners in initViews; onClick tells views apart by
     * id, not by these fields.
     */
    private LinearLayout shareLayout, rateLayout, moreLayout, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive,
            layoutSix;
    private ImageView shareIcon, rateIcon, moreIcon, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix;
    private TextView rateText, shareText, moreText, nameOne, nameTwo, nameThree, nameFour, nameFive, nameSix,
            accountNameText;

    private AdView adView;
    /**
     * Built once when the class loads, by joining three static path parts from other classes.
     */
    public static String storageFolder = StorageConfig.basePath + FontAdapter2.pathPart + EditTool.pathPart;
    /**
     * A 12-hour pattern with an AM/PM marker, so a file changed at 14:05 shows hour 02 and the PM
     * marker. The instance is shared, but it is private and only used from loadPhotos on the
     * activity's thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    /**
     * Raw list of StringPair entries. loadPhotos replaces it with a new list each time rather than
     * clearing it.
     */
    ArrayList photoList = new ArrayList();

    ImageView  giftButton;

    /**
     * Takes a View, which is the signature a layout's onClick attribute needs. Any exception from
     * toggle is discarded, so a failed tap does nothing.
     */
    public void myslider(View v)
    {
        try
        {
            adHelper.toggle();
        }catch (Exception e)
        {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Network state is checked only here, so the chosen layout stays until the activity is
        // recreated.
        if(EditorUtils.isNetworkAvailable(getApplicationContext()))
        {
            setContentView(R.layout.loaedxasdf1);

        }
        else
        {
            setContentView(R.layout.loadasdg1);
        }



// Any exception while finding or loading the ad is swallowed, so the gift button and initViews
// below still run; adView may stay null, which onResume, onPause and onDestroy check.
try
{
    if(EditorUtils.isNetworkAvailable(getApplicationContext()))
    {

        adView = (AdView) findViewById(R.id.mainLayout1);
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .tagForChildDirectedTreatment(true).build();

        // Start loading the ad in background.
        adView.loadAd(adRequest);
    }
    else
    {
        // The offline layout must also contain this id; setting the height to 0 hides the ad slot
        // without removing it from the layout.
        adView = (AdView) findViewById(R.id.mainLayout1);
        adView.getLayoutParams().height = 0;
    }

}catch (Exception e)
{

}

        giftButton = (ImageView) findViewById(R.id.giftBtn);
        // The pulse animation from R.anim.animation starts as soon as the screen is created.
        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.animation);
        giftButton.startAnimation(pulse);

        giftButton.setOnClickListener(new ReloadClickListenerA(this));
        // Must come after setContentView, because initViews finds its views in the layout chosen
        // above.
        initViews();
    }


    /**
     * Always starts from a new empty list. When the folder is missing or unreadable the list stays
     * empty, and onResume then hides the grid.
     */
    private void loadPhotos() {
        photoList = new ArrayList();
        // The path is the external storage root, then "/dcim/", then EditorUtils.folderName and a
        // trailing slash.
        File photoFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/"
                + EditorUtils.folderName + "/");
        if (photoFolder.exists()) {
            File[] files = photoFolder.listFiles(new PngFileFilter(this));
            // listFiles returns null when the folder cannot be read
            if (files == null) {
                return;
            }
            // The grid shows files in the order PhotoDateComparator gives, because the list is
            // built after this sort.
            Arrays.sort(files, new PhotoDateComparator(this));

            for (int i = 0; i < files.length; i++) {
                // Each entry pairs the file's last-modified time, formatted with dateFormat, with
                // its absolute path.
                photoList.add(new StringPair(dateFormat.format(new Date(Long.valueOf(files[i].lastModified()))), files[i]
                        .getAbsolutePath()));
            }
        }
    }


    @Override
    public void onResume() {

        super.onResume();

        // adView is null only if ad setup in onCreate threw before assignment.
        if(adView!= null)
        {
            adView.resume();
        }

        // Runs on every resume, so files saved while another screen was open appear on return.
        loadPhotos();

        photoGrid = (GridView) findViewById(R.id.photocrationsfgris);

        if (photoList.size() > 0) {
            photoGrid.setVisibility(View.VISIBLE);

            if (photoAdapter == null) {
                // The first adapter also attaches the item click listener; later resumes skip this
                // and only swap the data.
                photoAdapter = new PhotoListAdapter(this, R.layout.loadxasda1, photoList);
                photoGrid.setAdapter(photoAdapter);
                photoGrid.setOnItemClickListener(new FrameItemClickListener(this));
            }
			else {
                photoAdapter.setItems(photoList);
            }
        }
		else
            photoGrid.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // The adapter and ad are released before super.onDestroy.
        if (photoAdapter != null)
            photoAdapter.destroy();

        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {

        // Each row answers to three ids, for its layout, icon and label, so a tap anywhere on the
        // row acts the same.
        if (view.getId() == R.id.liourateaps || view.getId() == R.id.imgviweappsrta
                || view.getId() == R.id.textvierateaps) {
         // Every branch toggles the AdHelper first, even when the action then fails or there is no
         // network.
         adHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext()))
            {
                try {
                    // Opens this package's store page by market URI. If no app can handle the URI,
                    // the exception is caught silently.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName())));
                } catch (Exception e) {

                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT)
                        .show();
            }

        }
else
        if(view.getId() == R.id.slidermoreaps|| view.getId() == R.id.moriconslider|| view.getId() == R.id.mortxtviews )
        {
adHelper.toggle();
            if (EditorUtils.isNetworkAvailable(getApplicationContext()))
            {

                try {
                    // Same offline handling as the rate row, but opens
                    // EditorUtils.marketSearchUrl.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( EditorUtils.marketSearchUrl)));
                } catch (Exception e) {

                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        		else if (view.getId() == R.id.shreaplinouters || view.getId() == R.id.shreappimages
				|| view.getId() == R.id.shreapnameves) {


            adHelper.toggle();

            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The share text joins the app name, a fixed message and a store link built from
                // getPackageName.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,

                        getResources().getString(R.string.app_name) + ":-\n"
                                + "Create your cool photo frame with this awesome app. Please download via below link. " + "\n"
                                + "https://play.google.com/store/apps/details?id=" + getPackageName());

                startActivity(intent);

            } catch (Exception e) {

                // Shown if building or starting the share chooser throws.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        }


		else if (view.getId() == R.id.outerlinyerone || view.getId() == R.id.iconone || view.getId() == R.id.nameone) {
            // Arguments are name, description, package, banner and icon. The description lands in
            // the parameter named header and is shown in the detail text view.
            showInfoDialog(AppConstants.appOneName, AppConstants.appOneDescription, AppConstants.appOnePackage, AppConstants.appOneBanner,
                    AppConstants.appOneIcon);
        }

		else if (view.getId() == R.id.icotwo || view.getId() == R.id.imgtwo || view.getId() == R.id.nametwo) {
            showInfoDialog(AppConstants.appTwoName, AppConstants.appTwoDescription, AppConstants.appTwoPackage, AppConstants.appTwoBanner,
                    AppConstants.appTwoIcon);
        }

		else if (view.getId() == R.id.iconthre || view.getId() == R.id.imgthree || view.getId() == R.id.namethree) {
            showInfoDialog(AppConstants.appThreeName, AppConstants.appThreeDescription, AppConstants.appThreePackage, AppConstants.appThreeBanner,
                    AppConstants.appThreeIcon);
        }

		else if (view.getId() == R.id.linfour || view.getId() == R.id.imgfour || view.getId() == R.id.namefour) {
            showInfoDialog(AppConstants.appFourName, AppConstants.appFourDescription, AppConstants.appFourPackage, AppConstants.appFourBanner,
                    AppConstants.appFourIcon);
        }

		else if (view.getId() == R.id.iconfive || view.getId() == R.id.imgfive || view.getId() == R.id.namefive) {
            showInfoDialog(AppConstants.appFiveName, AppConstants.appFiveDescription, AppConstants.appFivePackage, AppConstants.appFiveBanner,
                    AppConstants.appFiveIcon);
        }
		else if (view.getId() == R.id.iconsix || view.getId() == R.id.imgsix || view.getId() == R.id.namesix) {
            showInfoDialog(AppConstants.appSixName, AppConstants.appSixDescription, AppConstants.appSixPackage, AppConstants.appSixBanner,
                    AppConstants.appSixIcon);
        }
    }


    @SuppressLint("NewApi")
	private void initViews() {
        // The screen size stored here is later read statically by both dialogs, so this must run
        // before any dialog opens.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        AppConstants.screenWidth = size.x;
        AppConstants.screenHeight = size.y;

        // Created before the views are found. Its menu layout is set right away so toggle has
        // something to show.
        adHelper = new AdHelper(this) ;
        adHelper.setMenuLayout( R.layout.loadxasdw1 );
        rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

        layoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
        layoutTwo = (LinearLayout) findViewById(R.id.icotwo);
        layoutThree = (LinearLayout) findViewById(R.id.iconthre);
        layoutFour = (LinearLayout) findViewById(R.id.linfour);
        layoutFive = (LinearLayout) findViewById(R.id.iconfive);
        layoutSix = (LinearLayout) findViewById(R.id.iconsix);

        rateIcon = (ImageView) findViewById(R.id.imgviweappsrta);
        moreIcon = (ImageView) findViewById(R.id.moriconslider);
        shareIcon = (ImageView) findViewById(R.id.shreappimages);
        iconOne = (ImageView) findViewById(R.id.iconone);
        iconTwo = (ImageView) findViewById(R.id.imgtwo);
        iconThree = (ImageView) findViewById(R.id.imgthree);
        iconFour = (ImageView) findViewById(R.id.imgfour);
        iconFive = (ImageView) findViewById(R.id.imgfive);
        iconSix = (ImageView) findViewById(R.id.imgsix);

        iconOne.setImageResource(AppConstants.appOneIcon);
        iconTwo.setImageResource(AppConstants.appTwoIcon);
        iconThree.setImageResource(AppConstants.appThreeIcon);
        iconFour.setImageResource(AppConstants.appFourIcon);
        iconFive.setImageResource(AppConstants.appFiveIcon);
        iconSix.setImageResource(AppConstants.appSixIcon);

        moreText = (TextView) findViewById(R.id.mortxtviews);
        shareText = (TextView) findViewById(R.id.shreapnameves);
        rateText = (TextView) findViewById(R.id.textvierateaps);
        nameOne = (TextView) findViewById(R.id.nameone);
        nameTwo = (TextView) findViewById(R.id.nametwo);
        nameThree = (TextView) findViewById(R.id.namethree);
        nameFour = (TextView) findViewById(R.id.namefour);
        nameFive = (TextView) findViewById(R.id.namefive);
        nameSix = (TextView) findViewById(R.id.namesix);
        accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
        // The account label shows EditorUtils.watermarkText, not a per-user value.
        accountNameText.setText(EditorUtils.watermarkText);
        nameOne.setText(AppConstants.appOneName);
        nameTwo.setText(AppConstants.appTwoName);
        nameThree.setText(AppConstants.appThreeName);
        nameFour.setText(AppConstants.appFourName);
        nameFive.setText(AppConstants.appFiveName);
        nameSix.setText(AppConstants.appSixName);

        // All 27 row views share this activity as their listener; onClick separates them by id.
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
     * Builds a fresh full-screen dialog on every call; nothing keeps a reference after it is
     * dismissed.
     */
    private void showInfoDialog(String name, String header, String packageName, int banner, int icon) {

        adHelper.toggle();
        // A no-title fullscreen theme with a transparent background, so only the layout's own
        // content is visible.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        // Shown before its views are looked up; findViewById works once setContentView has run.
        dialog.show();

        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout mainView = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button rateBtn = (Button) dialog.findViewById(R.id.installnames);
        // Multiplying before dividing keeps integer precision: a 1080-pixel width gives
        // 1080*90/100 = 972, where 90/100 alone would be 0.
        mainLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;

        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        final ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView headerText = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView detailText = (TextView) dialog.findViewById(R.id.descriptions);
        bannerImage.setImageResource(banner);
        iconImage.setImageResource(icon);
        headerText.setText(name);
        detailText.setText(header);
        // Half the screen width, so 540 for a 1080-pixel screen.
        bannerImage.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;
        // Both the close strip and the outer view dismiss the dialog through their own listener
        // classes.
        closeLayout.setOnClickListener(new DismissDialogClickE( this,dialog));
        mainView.setOnClickListener(new DismissDialogClickF( this,dialog));
        // Only the install button gets the package name, so it can target that app.
        rateBtn.setOnClickListener(new RateAppClickB( this,dialog,packageName));

    }




    /**
     * Uses the same layout and sizing as showInfoDialog but fills it from the fixed promo
     * constants. It does not toggle the AdHelper. It is public, so other classes can call it.
     */
    public void showPromoDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout mainView = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button rateBtn = (Button) dialog.findViewById(R.id.installnames);
        mainLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;

        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        final ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView headerText = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView detailText = (TextView) dialog.findViewById(R.id.descriptions);
        bannerImage.setImageResource(AppConstants.promoBanner);
        iconImage.setImageResource(AppConstants.promoIcon);
        headerText.setText(AppConstants.promoName);
        detailText.setText(AppConstants.promoDescription);
        bannerImage.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;
        closeLayout.setOnClickListener(new DismissDialogClickG( this,dialog));
        mainView.setOnClickListener(new DismissDialogClickH( this,dialog));
        // Unlike RateAppClickB, RateAppClickC gets no package name, only the dialog.
        rateBtn.setOnClickListener(new RateAppClickC( this,dialog));

    }
}
