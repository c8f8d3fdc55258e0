/*
 * Runs a collage editor screen: it first sends the user to the photo picker, blurs the chosen
 * picture into a square background preview, and layers photo, drawable and text stickers on a
 * StickerView of the same size. Clicks go through onClick, which shows at most one of three tool
 * panels or opens pickers and dialogs, and picker results come back in onActivityResult keyed by
 * request code. ToolCallback methods take picks from adapters and dialogs and change the
 * background, the text style or the sticker set. Saving locks the sticker view, renders it into
 * EditorUtils.previewBitmap and hands that bitmap to a background task, and onRestart unlocks the
 * view again. Static fields in TextureApplication and EditorUtils carry bitmaps and the first-pick
 * flag between this screen and others.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;
import miterix.Photo.Collage.Editor.PhotoEditor.AppConstants;
import miterix.Photo.Collage.Editor.PhotoEditor.PhotoPickerActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.StyledTextView;
import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Collage editor built from a blurred background picked at startup, photo and drawable stickers,
 * and styled text. Photos come from PhotoPickerActivity under request codes 300 for the background and
 * 600 for a photo sticker.
 */
public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener, ToolCallback {

    StickerView stickerView;
    /**
     * Static, so it keeps the last path returned by any of the 101, 300 or 600 results and can be
     * read from outside this activity.
     */
    public static String savedPhotoPath;
    static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();
    int backgroundColor, shadowColor;
    private InterstitialAd interstitialAd;
    LoadingDialog progressDialog;
    Dialog textDialog;
    StyledTextView textView;
    GridView textureGrid, fontGrid, colorGrid, oldGrid;
    LinearLayout linkLayout, borderLayout;
    private SeekBar alphaSeekBar, shadowSeekBar;
    int cascadeStep = 1;
    private SharedPreferences prefs;
    private AdView topAdView, dialogAdView;
    private Dialog stickerDialog;
    private ImageView stickerThumb1, stickerThumb2, stickerThumb5, stickerThumb7, stickerThumb8;
    SharedPreferences.Editor prefsEditor;

    ImageAdapter stickerAdapter;
    private GridView stickerGrid;
    private Point screenSize;

    private View texturePanel;
    private View stickerPanel;
    private View stylePanel;

    /**
     * Blurred copy of the background, recomputed with radius 25 each time a new background photo
     * is picked.
     */
    Bitmap previewBitmap;
    private SeekBar cascadeSeekBar;
    ImageView previewImage;
    int cascadeLevel;
    /**
     * Asset-relative font paths, in the form that onItemChanged passes to
     * Typeface.createFromAsset.
     */
    String fontPaths[] = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
            "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"};

    ImageView imageButton, styleButton, textColorButton, backgroundColorButton,
            shadowColorButton, textLayerButton, okButton;
    /**
     * Starts as opaque white and is replaced by each solid color picked through
     * onSelectionChanged.
     */
    private int selectedColor = 0xffffffff;
    private int previewSize;
    FontAdapter fontAdapter;
    IconAdapter styleAdapter;
    ToolAdapter backgroundAdapter;
    PatternAdapter textureAdapter;

    /**
     * These defaults only hold until onCreate runs: previewSize becomes the screen width there.
     */
    public Pcescrapbokcollagenams() {
        previewSize = 400;
        cascadeLevel = 25;
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegrr);

        // Both start fully transparent, so a text view that never gets a background or shadow pick
        // draws neither.
        backgroundColor = shadowColor = 0x00000000;
        prefs = getSharedPreferences("myshare", 0);
        prefsEditor = prefs.edit();
        // Marks the first background pick, so that cancelling it closes the editor in
        // onActivityResult, while later picks clear this flag before they start.
        EditorUtils.isLoading = true;
        Intent i = new Intent(Pcescrapbokcollagenams.this, PhotoPickerActivity.class);
        // The picker runs asynchronously, so the rest of onCreate still builds the screen from
        // whatever TextureApplication.backgroundBitmap holds now, and the picked photo replaces it
        // later under request code 300.
        startActivityForResult(i, 300);

        screenSize = displaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitial();
        // Without a network the ad view is kept in the layout but collapsed to zero height, so the
        // editor moves up into its space.
        try {
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                topAdView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                        .tagForChildDirectedTreatment(true)
                        .build();
                topAdView.loadAd(adRequest);
            } else {
                topAdView = (AdView) findViewById(R.id.mainLayout1);
                topAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        texturePanel = (View) findViewById(R.id.textureinclude);
        stickerPanel = (View) findViewById(R.id.stickerincluder);
        stylePanel = (View) findViewById(R.id.styleincluder);

        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);

        previewImage = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        // Radius 25 matches the starting seek bar position set below.
        previewBitmap = blurBitmap(TextureApplication.backgroundBitmap, 25.0f);
        previewImage.setImageBitmap(previewBitmap);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The preview image and the sticker view both become squares as wide as the screen, for
        // example 1080 by 1080, so stickers sit exactly over the background and the saved capture
        // is square.
        previewSize = width;

        previewImage.getLayoutParams().width = previewSize;
        previewImage.getLayoutParams().height = previewSize;
        stickerView.getLayoutParams().width = previewSize;
        stickerView.getLayoutParams().height = previewSize;

        cascadeSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        cascadeSeekBar.setProgress(25);
        cascadeSeekBar.setOnSeekBarChangeListener(new FilterIntensitySeekListener(this));

        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        // Both strips are filled with 20 thumbnails and report taps back to this activity, which
        // implements ToolCallback.
        AltThumbnailStrip.addAltDrawableThumbnails(this,
                (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
        AltThumbnailStrip.addAltColorThumbnails(this,
                (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);
    }

    @SuppressLint("NewApi")
    private static Point displaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * The blur is delegated to BitmapBlur, and the result is a new bitmap that the callers keep as
     * previewBitmap.
     */
    public Bitmap blurBitmap(Bitmap bmp, float radius) {
        BitmapBlur s = new BitmapBlur();
        return s.blurBitmap(Pcescrapbokcollagenams.this, bmp, radius);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.teturetouch) {
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                texturePanel.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.stickertouch) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                // The sticker picker is a full-screen dialog rather than the inline panel, so only
                // the other two panels are hidden here.
                showStickerPicker();
            }
        } else if (v.getId() == R.id.textimgviewtouch) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            showTextEditor();

        } else if (v.getId() == R.id.savephototouch) {
            try {
                // The view is locked before it is captured and stays locked until onRestart
                // unlocks it.
                stickerView.setLocked(true);
                EditorUtils.previewBitmap = captureStickerView();
                savePhoto();
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.effecttouch) {
            // Clearing the flag means cancelling this photo-sticker pick leaves the editor open,
            // and request 600 routes the result to the sticker branch of onActivityResult.
            EditorUtils.isLoading = false;
            Intent i = new Intent(Pcescrapbokcollagenams.this, PhotoPickerActivity.class);
            startActivityForResult(i, 600);

            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgclickshape) {
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
        } else if (v.getId() == R.id.cloclickimgvw) {

            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Picking a new background is not the first pick, so cancelling it must not finish the
            // activity.
            EditorUtils.isLoading = false;
            Intent i = new Intent(Pcescrapbokcollagenams.this, PhotoPickerActivity.class);
            startActivityForResult(i, 300);
        }
    }

    private Bitmap captureStickerView() {
        // The bitmap matches the view's current laid-out size, and ARGB_8888 keeps transparent
        // regions of the view transparent.
        Bitmap screenshot = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        stickerView.draw(c);
        return screenshot;
    }

    @Override
    public void onBackPressed() {
        closeTopPanel();
    }

    public void onClickBack(View v) {
        closeTopPanel();
    }

    /**
     * Back closes the first visible panel in the order texture, sticker, style, and only when none
     * is showing does it fall through to the normal back behavior that leaves the screen.
     */
    private void closeTopPanel() {
        if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSelectionChanged(int color) {
        selectedColor = color;
        TextureApplication.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        TextureApplication.backgroundBitmap.eraseColor(color);
        previewImage.setImageBitmap(TextureApplication.backgroundBitmap);
        // The level and the slider are reset to 0 so they match a background that has not been
        // blurred.
        cascadeLevel = 0;
        cascadeSeekBar.setProgress(0);
    }

    @Override
    public void onLevelChanged(int resid) {
        TextureApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(), resid);
        previewImage.setImageBitmap(TextureApplication.backgroundBitmap);
        cascadeLevel = 0;
        cascadeSeekBar.setProgress(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // Leave the editor when the first photo pick was cancelled
        if (resultCode == 0 && EditorUtils.isLoading == true) {
            EditorUtils.isLoading = false;
            finish();
        }

        // Every non-OK result, including a cancelled sticker pick, only reports RESULT_CANCELED as
        // this activity's own result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        Bundle b = data.getExtras();
                        String path = b.getString("savepath");

                        if (path != null) {
                            savedPhotoPath = path;
                            // The decoded bitmap is sampled down to about the screen size, which
                            // bounds memory for large camera photos.
                            TextureApplication.editedBitmap = BitmapUtils.decodeSampledBitmap(
                                    this, screenSize.x, screenSize.y, true, null, savedPhotoPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    break;
                case 300:
                    if (resultCode == RESULT_OK) {
                        if (data != null && data.getStringExtra("path") != null) {
                            savedPhotoPath = data.getStringExtra("path");
                            // This decoded bitmap replaces the shared background, and only its
                            // blurred copy is displayed.
                            TextureApplication.backgroundBitmap = BitmapUtils.decodeSampledBitmap(
                                    this, screenSize.x, screenSize.y, true, null,
                                    data.getStringExtra("path"));
                            previewBitmap = blurBitmap(TextureApplication.backgroundBitmap, 25.0f);
                            previewImage.setImageBitmap(previewBitmap);
                        }
                    }
                    break;
                case 500:
                    try {
                        // Turns a bitmap that some other screen left in EditorState.overlay into a
                        // movable sticker, and any failure only logs the exception, so no sticker
                        // is added.
                        Drawable overlayDrawable = new BitmapDrawable(getResources(), EditorState.overlay);
                        DrawableSticker overlaySticker = new DrawableSticker(overlayDrawable);
                        stickerView.addSticker(overlaySticker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 600:
                    if (resultCode == RESULT_OK) {
                        if (data != null && data.getStringExtra("path") != null) {
                            savedPhotoPath = data.getStringExtra("path");
                            TextureApplication.photoBitmap = BitmapUtils.decodeSampledBitmap(
                                    this, screenSize.x, screenSize.y, true, null,
                                    data.getStringExtra("path"));
                            // The photo gets a 10-pixel white frame before it becomes a sticker,
                            // which sets it apart from the background.
                            TextureApplication.photoBitmap = addBorder(TextureApplication.photoBitmap, 10);
                            Drawable drawable2 = new BitmapDrawable(getResources(), TextureApplication.photoBitmap);
                            DrawableSticker sticker = new DrawableSticker(drawable2);
                            stickerView.addSticker(sticker);
                        }
                    }
                    break;

                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * The canvas is enlarged by borderSize on every side and the source is drawn at the inset
     * offset, so a 100 by 80 bitmap with border 10 becomes 120 by 100, with the photo at (10, 10)
     * and a white frame around it.
     */
    private Bitmap addBorder(Bitmap bitmap, int borderSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = width + borderSize * 2;
        int newHeight = height + borderSize * 2;

        Bitmap newBitmap = Bitmap.createBitmap(newWidth, newHeight,
                bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, borderSize, borderSize, null);

        return newBitmap;
    }

    @SuppressLint("NewApi")
    private void showTextEditor() {
        // A new dialog is built on every call, so all the text-tool fields below always point at
        // the views of the most recently opened dialog.
        textDialog = new Dialog(Pcescrapbokcollagenams.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout colorFontPanel = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
        // The color and font panel takes screen height divided by 2.2, for example 1920 / 2.2
        // gives 872 pixels.
        colorFontPanel.getLayoutParams().height = (int) ((AppConstants.screenHeight) / 2.2);
        imageButton = (ImageView) textDialog.findViewById(R.id.imcviersd);
        styleButton = (ImageView) textDialog.findViewById(R.id.stylersds);
        textColorButton = (ImageView) textDialog.findViewById(R.id.colotxts);
        backgroundColorButton = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shodicolors);
        textLayerButton = (ImageView) textDialog.findViewById(R.id.txtliersd);
        okButton = (ImageView) textDialog.findViewById(R.id.colookays);
        textView = (StyledTextView) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        textureGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        oldGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        borderLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        alphaSeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
        textView.setGravity(Gravity.CENTER);
        alphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        okButton.setOnClickListener(new AlphaOkClickListener(this));
        backgroundColorButton.setOnClickListener(new BackColorClickListener(this));
        shadowColorButton.setOnClickListener(new ShadowColorClickListener(this));
        textLayerButton.setOnClickListener(new TextLayerClickListener(this));
        textColorButton.setOnClickListener(new PanelFontClickListener(this));
        styleButton.setOnClickListener(new PanelColorClickListener(this));
        imageButton.setOnClickListener(new ShowKeyboardClickListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type into the styled text view at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * A view that has never been measured is measured with UNSPECIFIED specs, laid out at the
     * origin and then drawn, so the bitmap takes its natural content size. A view that is already
     * laid out is drawn at its current width and height.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }
        return bitmap;
    }

    @Override
    public void onStyleChanged(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onAlignChanged(int color) {
        // This fixed color value acts as a marker for "custom": it opens a color picker that
        // starts on red instead of applying the color directly.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickerListener2(this)).show();
        } else {
            textView.setTextColor(color);
        }
    }

    @Override
    public void onSpacingChanged(int color) {
        // One marker color opens a custom picker and another clears the background to transparent.
        // Any other color is applied, and the opacity slider goes back to 255, which is fully
        // opaque.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, 0xffff0000, true,
                    new BackgroundColorPickerListener2(this)).show();

        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0x00000000;
            textView.setBackgroundColor(0x00000000);
        } else {
            backgroundColor = color;
            textView.setBackgroundColor(color);
        }
        alphaSeekBar.setProgress(255);
    }

    @Override
    public void onEffectChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorPickerListener2(this)).show();

        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0x00000000;
            // The shadow uses a near-zero blur radius and an offset of 3 pixels left and 3 pixels
            // down, so it reads as a hard drop shadow. The marker color makes the shadow
            // transparent.
            textView.setShadowLayer(0.01f, -3, 3, 0x00000000);
        } else {
            shadowColor = color;
            textView.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onItemChanged(Object item) {
        // item.toString() is taken as an asset path such as the entries of fontPaths.
        Typeface type = Typeface.createFromAsset(getAssets(), item.toString());
        textView.setTypeface(type);
    }

    private void showStickerPicker() {
        stickerDialog = new Dialog(Pcescrapbokcollagenams.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // Each opening of the picker builds a new dialog and a new ad view, and the ad view is
        // collapsed to zero height when offline.
        if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
            dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                    .tagForChildDirectedTreatment(true)
                    .build();
            dialogAdView.loadAd(adRequest);
        } else {
            dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            dialogAdView.getLayoutParams().height = 0;
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);

        // The adapter shows EditTool.categoryOne and reports a pick back to this activity through
        // onStyleChanged.
        stickerAdapter = new ImageAdapter(
                Pcescrapbokcollagenams.this, R.layout.loadxasdc1, EditTool.categoryOne, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerThumb1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
        stickerThumb8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
        stickerThumb2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
        stickerThumb5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
        stickerThumb7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

        // Each thumbnail gets its own listener, wired here in the order 1, 8, 2, 5, 7.
        stickerThumb1.setOnClickListener(new FirstToolClickListener(this));
        stickerThumb8.setOnClickListener(new SecondToolClickListener(this));
        stickerThumb2.setOnClickListener(new ThirdToolClickListener(this));
        stickerThumb5.setOnClickListener(new FourthToolClickListener(this));
        stickerThumb7.setOnClickListener(new FifthToolClickListener(this));

        stickerDialog.show();
    }

    /**
     * The progress dialog is shown before the task starts, and the task receives the capture that
     * onClick stored in EditorUtils.previewBitmap.
     */
    public void savePhoto() {
        progressDialog = new LoadingDialog(Pcescrapbokcollagenams.this);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        saveInBackground(EditorUtils.previewBitmap);
    }

    private void saveInBackground(Bitmap bmp) {
        SaveImageTask2 task = new SaveImageTask2(this, this, bmp);
        task.execute(new Void[0]);
    }

    final void showInterstitial() {
        // If no ad is ready, the call starts a load instead, so a later call can show it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // It skips the request while an ad is already loaded. interstitialAd is created in
        // onCreate before the first call.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        // The null checks are needed because dialogAdView exists only after the sticker picker has
        // been opened once, and topAdView is assigned inside a try block that can fail.
        if (dialogAdView != null) {
            dialogAdView.pause();
        }
        if (topAdView != null) {
            topAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock set before a save, so stickers can be edited again after returning from
        // a later screen.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
