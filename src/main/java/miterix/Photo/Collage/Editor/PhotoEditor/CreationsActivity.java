/*
 * Loads the most recently saved image from the path stored in preferences and offers three
 * actions: a general share, a share to one named app package, and a promo card. The general share
 * first has the media scanner index the file and sends it from the scan callback, while the
 * package share builds its intent at once. showPromoCard builds and shows the card dialog and is
 * also used by EditorActivity, with each caller attaching its own click listeners.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Share screen opened after every save: shows the image saved last (prefs "myshare", key "path")
 * and shares it.
 */
public class CreationsActivity extends Activity {

    String imagePath;

    /** Hidden strings stay as they are: this is no decoder. */
    public static String decode(String value) {
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creationsshare);
        // Mode 0 is MODE_PRIVATE; when the file cannot be decoded, decodeFile returns null and the
        // image stays blank.
        imagePath = getSharedPreferences("myshare", 0).getString("path", "");
        ((ImageView) findViewById(R.id.creationsimage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.creationsshare).setOnClickListener(new ShareRetryClickListener(this));
        findViewById(R.id.creationswhatsapp).setOnClickListener(new WhatsAppShareClickListener(this));
        findViewById(R.id.creationsgift).setOnClickListener(new ReloadClickListenerB(this));
    }

    /** Has the media scanner index the file, then MediaScanShareListener sends it. */
    public void shareImage(String title, String path) {
        // The scan runs asynchronously; the share happens in the callback, after the file has a
        // media store entry.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanShareListener(this, title));
    }

    /** Throws ActivityNotFoundException when WhatsApp is not installed. */
    public void shareOnWhatsApp(String title, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Setting the package sends the intent to that app only, with no chooser.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, title);
        // The image goes as a file Uri built from the given path.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        startActivity(intent);
    }

    public void showPromoDialog() {
        Dialog dialog = showPromoCard(this);
        ((LinearLayout) dialog.findViewById(R.id.libayoiters)).setOnClickListener(new DismissDialogClickI(this, dialog));
        ((LinearLayout) dialog.findViewById(R.id.mainsliderunshow)).setOnClickListener(new DismissDialogClickJ(this, dialog));
        ((Button) dialog.findViewById(R.id.installnames)).setOnClickListener(new RateAppClickD(this, dialog));
    }

    /** Shows the gift button's promo card, filled from AppConstants; the caller wires its buttons. */
    static Dialog showPromoCard(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        // The dialog is shown before its views are sized. It is full-screen with a transparent
        // window background, so only the card's own layout shows.
        dialog.show();

        ((RelativeLayout) dialog.findViewById(R.id.shorrelatives)).getLayoutParams().height = AppConstants.screenWidth * 90 / 100;
        ImageView bannerImage = dialog.findViewById(R.id.banerimgviwr);
        bannerImage.setImageResource(AppConstants.promoBanner);
        bannerImage.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;
        ((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(AppConstants.promoIcon);
        ((TextView) dialog.findViewById(R.id.namtextnames)).setText(AppConstants.promoName);
        ((TextView) dialog.findViewById(R.id.descriptions)).setText(AppConstants.promoDescription);
        return dialog;
    }
}
