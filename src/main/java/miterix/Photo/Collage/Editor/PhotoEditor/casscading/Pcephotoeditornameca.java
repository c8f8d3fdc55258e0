/*
 * Activity that puts stickers and styled text over a photo and saves the result. On creation it
 * opens the photo picker at once; a cancelled first pick finishes the activity, and a picked path
 * is decoded to the sticker view's size. The text dialog and the sticker dialog are built fresh on
 * each open, with their tabs and grids wired to listener objects that call back into this
 * activity. Swatch and font picks arrive through the ToolCallback methods and restyle the text
 * view, and a picked sticker drawable is added to the sticker view. Saving locks the sticker view,
 * captures it, and hands the bitmap to SavePhotoTask behind a loading dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;
import miterix.Photo.Collage.Editor.PhotoEditor.PhotoPickerActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.StyledTextView;
import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;
import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo sticker editor: a photo on a sticker view, with stickers from five categories and styled
 * text over it, saved as a PNG with the watermark.
 */
public class Pcephotoeditornameca extends Activity implements View.OnClickListener, ToolCallback {
    /** Fragments of hidden strings, declared and not decoded. */
    public static String appKey = "", logTag = "";

    /**
     * The container that is captured on save. It holds the photo view and the stickers.
     */
    StickerView stickerView;
    ImageView photoView;
    SharedPreferences.Editor prefsEditor;
    LoadingDialog progressDialog;
    private InterstitialAd interstitialAd;
    private Dialog stickerDialog;
    ImageAdapter stickerAdapter;

    Dialog textDialog;
    StyledTextView textView;
    ImageView imageTab, styleTab, colorTab, backColorTab, shadowColorTab, textColorTab, colorOkButton;
    GridView textGrid, colorPaletteGrid, colorGrid, styleGrid;
    LinearLayout backgroundLayout, shadowLayout;
    FontAdapter colorAdapter;
    ToolAdapter styleAdapter;
    IconAdapter textureAdapter;
    PatternAdapter fontAdapter;
    /**
     * Last chosen background and shadow colours. The alpha listeners rebuild the colour with a new
     * alpha from these.
     */
    int backgroundColor, shadowColor;
    /**
     * Alignment mode value. It starts at 1 and is kept here for the text dialog.
     */
    int alignMode = 1;
    String[] fontPaths = Pcecadnameacts.fontPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photostickereditor);
        // Same prefs file name that SaveBitmapTask writes into after a save.
        prefsEditor = getSharedPreferences("myshare", 0).edit();
        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Constrained mode keeps each dragged sticker's centre inside the view.
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new CollageStickerListener(this));
        photoView = findViewById(R.id.Cascadingimgnumber1);
        // Shows whatever bitmap TextureApplication already holds, until the pick below replaces
        // it.
        photoView.setImageBitmap(TextureApplication.backgroundBitmap);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        // Starts the interstitial load early so it may be ready by the time a save finishes.
        loadInterstitial();
        // As in the sibling editors, a cancel of this first pick leaves the editor.
        EditorUtils.isLoading = true;
        // Request code 300 is the one onActivityResult checks for a picked photo.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel leaves the activity only while isLoading is set, which only the first pick in
        // onCreate does. A cancelled later pick just keeps the current photo.
        if (resultCode != RESULT_OK) {
            if (EditorUtils.isLoading) {
                EditorUtils.isLoading = false;
                finish();
            }
            return;
        }
        // Cleared on any successful result, so a later cancel no longer finishes the activity.
        EditorUtils.isLoading = false;
        if (requestCode == 300 && data != null && data.getStringExtra("path") != null) {
            // Decodes at the sticker view's current width and height. The result also replaces the
            // shared TextureApplication.backgroundBitmap.
            TextureApplication.backgroundBitmap = BitmapUtils.decodeSampledBitmap(this, stickerView.getWidth(), stickerView.getHeight(), true, null, data.getStringExtra("path"));
            photoView.setImageBitmap(TextureApplication.backgroundBitmap);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cloclickimgvw) {
            // A new pick does not set isLoading, so cancelling it keeps the editor open.
            startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
        } else if (view.getId() == R.id.textimgviewtouch) {
            showTextDialog();
        } else if (view.getId() == R.id.stickertouch) {
            showStickerDialog();
        } else if (view.getId() == R.id.savephototouch) {
            // Locking first means dispatchDraw skips the selection outline, so the capture holds
            // no grey frame and touches are ignored meanwhile.
            stickerView.setLocked(true);
            Bitmap page = captureView(stickerView);
            progressDialog = new LoadingDialog(this);
            progressDialog.setMessage("Save Photo...");
            progressDialog.show();
            // The task dismisses progressDialog when it finishes, so the dialog must be created
            // before execute.
            new SavePhotoTask(this, this, page).execute();
        }
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the save-time lock when the user returns from the screen that the save opened.
        stickerView.setLocked(false);
    }

    private void showTextDialog() {
        // A new dialog is built on each open, so the text view and the field references below
        // always belong to the latest dialog.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.show();
        imageTab = textDialog.findViewById(R.id.imcviersd);
        styleTab = textDialog.findViewById(R.id.stylersds);
        colorTab = textDialog.findViewById(R.id.colotxts);
        backColorTab = textDialog.findViewById(R.id.backcoltxts);
        shadowColorTab = textDialog.findViewById(R.id.shodicolors);
        textColorTab = textDialog.findViewById(R.id.txtliersd);
        colorOkButton = textDialog.findViewById(R.id.colookays);
        textView = textDialog.findViewById(R.id.shoeditr);
        textGrid = textDialog.findViewById(R.id.gritxtsd);
        colorPaletteGrid = textDialog.findViewById(R.id.colotgrids);
        colorGrid = textDialog.findViewById(R.id.gricolors);
        styleGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundLayout = textDialog.findViewById(R.id.linkabkers);
        shadowLayout = textDialog.findViewById(R.id.bolerods);
        // Centre is the starting alignment.
        textView.setGravity(Gravity.CENTER);
        ((SeekBar) textDialog.findViewById(R.id.sekbropcitys)).setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
        ((SeekBar) textDialog.findViewById(R.id.shreolsdf)).setOnSeekBarChangeListener(new ShadowOpacityListener(this));
        // Each tab gets a listener holding this activity; the listeners act on the fields just
        // assigned.
        imageTab.setOnClickListener(new OpenKeyboardClickListener(this));
        styleTab.setOnClickListener(new ShowTextTabListener(this));
        colorTab.setOnClickListener(new PanelTextureClickListener(this));
        backColorTab.setOnClickListener(new PanelResetClickListener(this));
        shadowColorTab.setOnClickListener(new PanelLayoutClickListener(this));
        textColorTab.setOnClickListener(new TextAlignClickListener(this));
        colorOkButton.setOnClickListener(new TextConfirmClickListener(this));
    }

    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        // The grid opens on the first category. The category buttons below swap the grid's
        // contents.
        stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, EditTool.categoryOne, this);
        ((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new ApplyFilterOneClick(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new ApplyFilterTwoClick(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new ApplyFilterThreeClick(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new ApplyFilterFourClick(this));
        stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new ApplyFilterFiveClick(this));
        stickerDialog.show();
    }

    /**
     * Delegates to the cascade editor's helper, so both editors hide the keyboard the same way.
     */
    public static void hideKeyboard(Context context, View view) {
        Pcecadnameacts.hideKeyboard(context, view);
    }

    /**
     * Same capture as the cascade editor's, used for the saved page.
     */
    public static Bitmap captureView(View view) {
        return Pcecadnameacts.captureView(view);
    }

    /**
     * Shows the ad if one is loaded. Otherwise it only starts a load, so nothing is shown on this
     * call.
     */
    final void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // A load starts only when no ad is loaded, so repeated calls do not discard a loaded one.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onStyleChanged(int drawableId) {
        // A picked sticker is added centred and selected, then the picker closes.
        stickerView.addSticker(new DrawableSticker(getResources().getDrawable(drawableId)));
        stickerDialog.dismiss();
    }

    /** Text colour; the #123123 swatch opens the colour picker. */
    @Override
    public void onAlignChanged(int color) {
        // The #123123 swatch is a control, not a colour. The picker's result arrives through
        // TextColorPickListener.
        if (color == Color.parseColor("#123123")) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
        } else {
            textView.setTextColor(color);
        }
    }

    /** Text background; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onSpacingChanged(int color) {
        if (color == Color.parseColor("#f2f1f0")) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
            return;
        }
        // For example, the #123123 swatch stores Color.TRANSPARENT and clears the background,
        // while a red swatch is stored and applied as is. The stored value is what the alpha bar
        // rebuilds from.
        backgroundColor = color == Color.parseColor("#123123") ? Color.TRANSPARENT : color;
        textView.setBackgroundColor(backgroundColor);
    }

    /** Text shadow; the same sentinels as the background. */
    @Override
    public void onEffectChanged(int color) {
        if (color == Color.parseColor("#f2f1f0")) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
            return;
        }
        shadowColor = color == Color.parseColor("#123123") ? Color.TRANSPARENT : color;
        // A near-zero radius with an offset of -3, 3 draws a hard-edged copy of the text, down and
        // to the left.
        textView.setShadowLayer(0.01f, -3, 3, shadowColor);
    }

    @Override
    public void onItemChanged(Object fontPath) {
        // The font path is loaded from the app's assets on each pick.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** This editor has no frame strip. */
    @Override
    public void onLevelChanged(int resId) {
    }

    /** This editor has no outline colours. */
    @Override
    public void onSelectionChanged(int color) {
    }
}
