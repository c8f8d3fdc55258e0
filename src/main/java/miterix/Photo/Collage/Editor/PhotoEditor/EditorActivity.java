/*
 * Full-screen view of one saved image, with delete, close, rate and promo buttons. An interstitial
 * ad starts loading in onCreate; closeEditor shows it if it has loaded and otherwise finishes
 * straight away through resumeEditing. The promo card comes from CreationsActivity.showPromoCard,
 * with this screen's own listeners.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one creation (extra "imgPath") with delete, close, rate and the gift button's promo card.
 */
public class EditorActivity extends Activity {

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorphotoview);
        ((ImageView) findViewById(R.id.editorphoto)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));
        findViewById(R.id.editordelete).setOnClickListener(new DeletePhotoListener(this));
        findViewById(R.id.editorclose).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.editorrate).setOnClickListener(v -> showRateDialog());
        findViewById(R.id.giftBtn).setOnClickListener(v -> showPromoDialog());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        // Loading starts at once so closeEditor may find an ad ready by the time the user closes.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the interstitial when one is loaded; its close resumes here. */
    public void closeEditor() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            resumeEditing();
        }
    }

    /** Goes back to the creations. */
    public void resumeEditing() {
        finish();
    }

    void showRateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        ((TextView) dialog.findViewById(R.id.detailinfoalert)).setText("Do you like this app? Please rate it.");
        dialog.findViewById(R.id.okayalert).setOnClickListener(new MarketOpenListener(this, dialog));
        dialog.findViewById(R.id.canslealert).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }

    void showPromoDialog() {
        Dialog dialog = CreationsActivity.showPromoCard(this);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogClickA(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogClickB(this, dialog));
        // The install button's listener is given the app package name from AppConstants along with
        // the dialog.
        dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppClickA(this, dialog, AppConstants.appPackageName));
    }
}
