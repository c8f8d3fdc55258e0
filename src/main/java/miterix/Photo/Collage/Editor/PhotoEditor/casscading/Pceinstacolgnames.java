/*
 * Runs a photo editor screen that asks for a photo on launch and shows it three ways: whole in a
 * custom collage view, as a blurred backdrop in a square image view, and blurred again, masked by
 * a frame drawable and outlined in a glow color in a second image view. The ToolCallback methods
 * receive picks from thumbnail strips, grids and color pickers, and route them to the frame,
 * outline color, stickers and styled text. State is shared through static fields of
 * TextureApplication and EditorUtils. The photo result replaces backgroundBitmap, applyFrame
 * stores its masked result in displayBitmap, and a later outline color change restyles that stored
 * bitmap. Saving captures the sticker view into EditorUtils.previewBitmap before savePhoto hands
 * it to a SaveImageTask.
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
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import miterix.Photo.Collage.Editor.PhotoEditor.fitersXpoetrasajp1;
import miterix.Photo.Collage.Editor.PhotoEditor.AppConstants;
import miterix.Photo.Collage.Editor.PhotoEditor.PhotoPickerActivity;
import miterix.Photo.Collage.Editor.PhotoEditor.StyledTextView;
import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.TextureApplication;
import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Pceinstacolgnames extends Activity implements View.OnClickListener, ToolCallback {

    static final String TAG = Pceinstacolgnames.class.getSimpleName();

    /**
     * Static, so the last picked or effect-edited path outlives this instance; it is sent to the
     * effect editor as "inputpath".
     */
    public static String currentImagePath;

    /**
     * Private preferences file "myshare" with an editor kept open; neither is read or committed in
     * this class.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private Point screenSize;

    /**
     * Blur radius passed to makeThumbnail whenever applyFrame is re-run; 25 matches the seek bar's
     * start value.
     */
    int progress = 25;
    /**
     * Drawable resource id of the current frame mask; applyFrame decodes it, so it must name a
     * bitmap resource.
     */
    int frameIndex = miterix.Photo.Collage.Editor.PhotoEditor.R.drawable.whitenone;
    /**
     * -1 is 0xFFFFFFFF as an ARGB int, so the outline starts opaque white until onSelectionChanged
     * replaces it.
     */
    private int strokeColor = -1;

    private InterstitialAd interstitialAd;
    private AdView bannerAd, stickerBannerAd;

    /**
     * Overwritten in onCreate with the screen width, so the square views match the display width
     * rather than 400.
     */
    private int cellSize = 400;
    private Pceviewcsdingnam cascadeCollageView;
    ImageView cascadeImageView1, squareImageView;
    StickerView stickerView;
    Bitmap thumbBitmap;
    private SeekBar sizeSeekBar;
    int alignment = 1;
    private View textureBar, stickerBar, styleBar;
    LoadingDialog saveDialog;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(miterix.Photo.Collage.Editor.PhotoEditor.R.layout.extracollaegmm);

        // 0 equals Color.TRANSPARENT, so text starts with no background or shadow color recorded.
        backgroundColor = 0;
        shadowColor = 0;
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // the activity finishes if this first pick is cancelled
        EditorUtils.isLoading = true;
        Intent intent2 = new Intent(Pceinstacolgnames.this, PhotoPickerActivity.class);
        // The picker answers asynchronously, so the bitmaps used below are whatever
        // TextureApplication held before this pick.
        startActivityForResult(intent2, 300);


        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Full display size, used as the decode bound when a picked or edited image is loaded.
        screenSize = getDisplaySize(wm.getDefaultDisplay());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(miterix.Photo.Collage.Editor.PhotoEditor.R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        // Starts loading at once so showInterstitialAd can later show it without waiting.
        loadInterstitialAd();

        try {
            // Offline, the banner keeps its place in the layout but its height is set to 0, so it
            // takes no space; any exception here leaves the screen without a banner.
            if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().
                        addTestDevice("YOUR_TEST_DEVICE_ID").
                        tagForChildDirectedTreatment(true)
                        .build();

                bannerAd.loadAd(adRequest);
            } else {

                bannerAd = (AdView) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.mainLayout1);
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        stickerView = (StickerView) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers can be edited; the save step locks it and onRestart unlocks it
        // again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureBar = findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.textureinclude);
        stickerBar = findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.stickerincluder);
        styleBar = findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.styleincluder);


        // All three tool panels start hidden; onClick and hideOpenPanels keep at most one of them
        // visible.
        textureBar.setVisibility(View.GONE);
        stickerBar.setVisibility(View.GONE);
        styleBar.setVisibility(View.GONE);

        cascadeImageView1 = (ImageView) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.Cascadingimgnumber1);
        cascadeCollageView = (Pceviewcsdingnam) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.Cascadingimgnumber7);
        squareImageView = (ImageView) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.cassimgviewinsqre);

        // blurring
        thumbBitmap = makeThumbnail(TextureApplication.backgroundBitmap, 25);
        cascadeCollageView.setOnTouchListener(new TouchConsumeListener(this));
        cascadeCollageView.setOnTouchListener(new GestureTouchListener());

        cascadeImageView1.setImageBitmap(thumbBitmap);
        cascadeCollageView.setImageBitmap(TextureApplication.backgroundBitmap);

        Display display2 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display2.getSize(size);
        int width = size.x;
        // Width alone is used for both sides, making the backdrop and the sticker area square, for
        // example 1080 x 1080 on a 1080 x 1920 screen.
        cellSize = width;

        cascadeImageView1.getLayoutParams().width = cellSize;
        cascadeImageView1.getLayoutParams().height = cellSize;

        stickerView.getLayoutParams().width = cellSize;
        stickerView.getLayoutParams().height = cellSize;

        sizeSeekBar = (SeekBar) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.secondskbarcadcading);

        // Starts at 25 to match the default progress.
        sizeSeekBar.setProgress(25);
        sizeSeekBar.setOnSeekBarChangeListener(new ProgressBitmapListener(this));

        stickerView.setOnStickerOperationListener(new StickerListener(this));


        // Both strips report taps to this activity as ToolCallback; the 20 is passed through
        // unchanged.
        ThumbnailStrip.addDrawableThumbnails(this, (LinearLayout) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.secondlinoouterfrmas), this, 20);
        ThumbnailStrip.addColorThumbnails(this, (LinearLayout) findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.liouterfrmas), this, 20);


    }
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display)
    {
        final Point point = new Point();
        try
        {
            display.getSize(point);
        }
        catch (NoSuchMethodError ignore)
        {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Returns a blurred copy made by BitmapBlur with progress as its strength, not a reduced-size
     * image.
     */
    public Bitmap makeThumbnail(Bitmap bitmap, float progress) {

        BitmapBlur bitmapBlur = new BitmapBlur();
        return bitmapBlur.blurBitmap(this, bitmap, progress);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {

        if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.teturetouch)
        {
            if (textureBar.getVisibility() == View.VISIBLE)
            {
                textureBar.setVisibility(View.GONE);
            }
            else
            {
                textureBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), miterix.Photo.Collage.Editor.PhotoEditor.R.anim.fotoanimf));

                stickerBar.setVisibility(View.GONE);
                styleBar.setVisibility(View.GONE);
                textureBar.setVisibility(View.VISIBLE);
            }
        }
        else if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.stickertouch)
        {
            // The sticker button never shows stickerBar; it opens the full-screen sticker dialog
            // in its place.
            if (stickerBar.getVisibility() == View.VISIBLE) {
                stickerBar.setVisibility(View.GONE);

            }
            else
            {
                textureBar.setVisibility(View.GONE);
                styleBar.setVisibility(View.GONE);
                showStickerDialog();
            }


        }
        else if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.textimgviewtouch)
        {
            textureBar.setVisibility(View.GONE);
            stickerBar.setVisibility(View.GONE);
            styleBar.setVisibility(View.GONE);
            showTextEditor();

        }
        else if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.savephototouch)
        {
            try {

                // Locked before drawing so the capture reflects the locked state; any failure in
                // capture or save is swallowed.
                stickerView.setLocked(true);
                EditorUtils.previewBitmap = captureStickerView();
                savePhoto();
            } catch (Exception e) {
            }
        }
        else if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.effecttouch)
        {
            textureBar.setVisibility(View.GONE);
            stickerBar.setVisibility(View.GONE);
            styleBar.setVisibility(View.GONE);
            Intent intent = new Intent(Pceinstacolgnames.this, fitersXpoetrasajp1.class);
            intent.putExtra("inputpath", currentImagePath);
            // Cleared so that cancelling the effect editor returns here instead of finishing the
            // activity.
            EditorUtils.isLoading = false;
            // The edited result arrives in onActivityResult as request 101.
            startActivityForResult(intent, 101);

        }
        else if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgclickshape)
        {
            if (styleBar.getVisibility() == View.VISIBLE) {
                styleBar.setVisibility(View.GONE);

            }
            else
            {
                textureBar.setVisibility(View.GONE);
                stickerBar.setVisibility(View.GONE);
                styleBar.setVisibility(View.VISIBLE);

                styleBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), miterix.Photo.Collage.Editor.PhotoEditor.R.anim.fotoanimf));

            }
        }
        else if (view.getId() == miterix.Photo.Collage.Editor.PhotoEditor.R.id.cloclickimgvw)
        {
            textureBar.setVisibility(View.GONE);
            stickerBar.setVisibility(View.GONE);
            styleBar.setVisibility(View.GONE);
            // A repeat pick with isLoading false; cancelling it keeps the current photo and the
            // activity.
            EditorUtils.isLoading = false;
            Intent intent2 = new Intent(Pceinstacolgnames.this, PhotoPickerActivity.class);
            startActivityForResult(intent2, 300);
        }
    }

    /**
     * Draws the sticker view at its current size into an ARGB bitmap; before layout the size is 0
     * and createBitmap throws IllegalArgumentException.
     */
    private Bitmap captureStickerView() {

        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));

        return b;
    }

    @Override
    public void onBackPressed() {

        hideOpenPanels();
    }

    public void onClickBack(View view) {

        hideOpenPanels();
    }

    /**
     * Closes one panel per press, checked in texture, sticker, style order; only when none is
     * shown does the default back action run.
     */
    private void hideOpenPanels() {

        if (textureBar.isShown()) {
            textureBar.setVisibility(View.GONE);
        } else if (stickerBar.isShown()) {
            stickerBar.setVisibility(View.GONE);
        } else if (styleBar.isShown()) {
            styleBar.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSelectionChanged(int color) {
        strokeColor = color;
        squareImageView.setImageBitmap(addStroke(TextureApplication.displayBitmap, color));
    }

    @Override
    public void onLevelChanged(int level) {

        // level is a drawable id; the backdrop is blurred again from backgroundBitmap at the
        // current progress before masking.
        frameIndex = level;
        applyFrame(squareImageView, level, makeThumbnail(TextureApplication.backgroundBitmap, progress));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelling the launch pick ends the screen; isLoading is cleared so this happens only
        // once.
        if (resultCode == Activity.RESULT_CANCELED && EditorUtils.isLoading) {
            EditorUtils.isLoading = false;
            Pceinstacolgnames.this.finish();
        }

        // Any result other than RESULT_OK, cancelled or not, sets RESULT_CANCELED as this
        // activity's own result.
        if (resultCode == Pceinstacolgnames.this.RESULT_OK) {

            switch (requestCode) {

                case 300:
                {
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null)
                    {
                        currentImagePath = data.getStringExtra("path");
                        // Decoded within the screen size, then pushed to all three views so the
                        // collage, the backdrop and the framed copy show the same photo.
                        TextureApplication.backgroundBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,
                                data.getStringExtra("path"));

                        cascadeCollageView.setImageBitmap(TextureApplication.backgroundBitmap);

                        thumbBitmap = makeThumbnail(TextureApplication.backgroundBitmap, 25);
                        cascadeImageView1.setImageBitmap(thumbBitmap);

                        // Reuses the current frame and blur strength so the framed view follows
                        // the new photo without another frame pick.
                        applyFrame(squareImageView, frameIndex, makeThumbnail(TextureApplication.backgroundBitmap, progress));

                    }
                    break;
                }
                case 101: /* Effect Editor */
                {
                    try
                    {
                        // Missing data or extras throw NullPointerException, which is caught and
                        // printed.
                        Intent intentEffect = data;
                        Bundle bundleEffect = intentEffect.getExtras();
                        String imgPathEffect = bundleEffect.getString("savepath");

                        if (imgPathEffect != null) {
                            currentImagePath = imgPathEffect;
                            // Only the collage view shows the edited image; backgroundBitmap, the
                            // backdrop and the framed copy keep the picked photo.
                            TextureApplication.editedBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, currentImagePath);
                            cascadeCollageView.setImageBitmap(TextureApplication.editedBitmap);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }
            }

        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @SuppressLint("NewApi")
    public void applyFrame(ImageView imageView, int frameIndex, Bitmap backgroundBitmap) {

        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameIndex);
        Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(backgroundBitmap, frameBitmap.getWidth(), frameBitmap.getHeight(), true);
        resultBitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(resultBitmap);

        Paint paint = new Paint();

        paint.setStrokeWidth(10);
        // DST_ATOP keeps the already drawn photo only where the frame is opaque and takes its
        // alpha from the frame, so the frame acts as a shape mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(scaledBitmap, 0, 0, null);
        canvas.drawBitmap(frameBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint pnt = new Paint();
        pnt.setColor(Color.WHITE);
        pnt.setStrokeWidth(10);
        pnt.setDither(true);
        pnt.setStyle(Paint.Style.STROKE);
        pnt.setStrokeJoin(Paint.Join.ROUND);
        pnt.setStrokeCap(Paint.Cap.ROUND);
        pnt.setPathEffect(new PathEffect());
        pnt.setAntiAlias(true);
        new Canvas(resultBitmap).drawBitmap(resultBitmap, 0, 0, pnt);

        // The view gets the outlined version, while displayBitmap keeps the plain mask result for
        // later recoloring in onSelectionChanged.
        imageView.setImageBitmap(addStroke(resultBitmap, strokeColor));

        TextureApplication.displayBitmap = resultBitmap;

    }

    /**
     * Returns a same-sized bitmap with a blurred halo of outColor around the opaque parts of src,
     * and src drawn over it.
     */
    public Bitmap addStroke(Bitmap src, int outColor) {

        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8); // stroke size
        paint.setColor(outColor); // stroke color
        paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        int[] offsetXY = new int[2];
        // With the blur mask filter, extractAlpha returns a larger alpha-only bitmap and writes
        // its negative top-left offset into offsetXY.
        Bitmap bitmapTakeShadow = src.extractAlpha(paint, offsetXY);

        Paint paintBlur = new Paint();
        paintBlur.setStyle(Paint.Style.STROKE);
        paintBlur.setStrokeWidth(8); // stroke size
        paintBlur.setColor(outColor);
        // Drawing at that offset centers the halo on src; halo pixels past dest's edges are
        // clipped because dest is only src's size.
        canvas.drawBitmap(bitmapTakeShadow, offsetXY[0], offsetXY[1], paintBlur);
        // The alpha bitmap is recycled only after being drawn; recycling first would break the
        // drawBitmap call.
        bitmapTakeShadow.recycle();

        canvas.drawBitmap(src, 0, 0, null);
        return dest;
    }

    /**
     * The fields below belong to the text editor dialog and are reassigned each time
     * showTextEditor runs.
     */
    Dialog editDialog;
    private SeekBar backgroundAlphaSeekBar, shadowSeekBar;
    GridView fontGrid, colorGrid, oldStyleGrid, shadowColorGrid;
    LinearLayout borderLayout, colorLayout;
    ToolAdapter colorPickerAdapter;
    IconAdapter frameAdapter;
    PatternAdapter fontStyleAdapter;
    FontAdapter fontAdapter;
    ImageView colorOkayTool, fontButton, backgroundColorTool, textColorTool,
            shadowColorTool, textBorderTool, styleTool, imageTool;
    StyledTextView styledTextView;
    /**
     * 39 font paths relative to the assets folder; asset lookups match case, so the mixed .ttf,
     * .otf and .TTF endings must match the files exactly.
     */
    String[] fontItems = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};

    @SuppressLint("NewApi")
    private void showTextEditor()
    {
        // A new full-screen dialog is built on each call, so the text tools' state does not carry
        // over from the last edit.
        editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        editDialog.setContentView(miterix.Photo.Collage.Editor.PhotoEditor.R.layout.loadxasdh1);
        editDialog.setCancelable(true);
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();

        RelativeLayout colorFontPanel = (RelativeLayout) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.colfnots);
        // Tool area takes the screen height over 2.2, truncated, for example 1920 / 2.2 = 872.7,
        // giving 872 px.
        colorFontPanel.getLayoutParams().height = (int) (AppConstants.screenHeight / 2.2);

        imageTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imcviersd);
        styleTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.stylersds);
        textColorTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.colotxts);
        backgroundColorTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.backcoltxts);
        shadowColorTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.shodicolors);
        textBorderTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.txtliersd);
        colorOkayTool = (ImageView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.colookays);
        styledTextView = (StyledTextView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.shoeditr);
        fontGrid = (GridView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.gritxtsd);
        shadowColorGrid = (GridView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.colotgrids);
        colorGrid = (GridView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.gricolors);
        oldStyleGrid = (GridView) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.gridoldf);
        colorLayout = (LinearLayout) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.linkabkers);
        borderLayout = (LinearLayout) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.bolerods);
        backgroundAlphaSeekBar = (SeekBar) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.sekbropcitys);
        shadowSeekBar = (SeekBar) editDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.shreolsdf);

        styledTextView.setGravity(Gravity.CENTER);

        backgroundAlphaSeekBar.setOnSeekBarChangeListener(new TextBgAlphaListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowAlphaListener(this));
        colorOkayTool.setOnClickListener(new TextDoneClickListener(this));
        backgroundColorTool.setOnClickListener(new ShowFontTabListener(this));
        shadowColorTool.setOnClickListener(new ShowStickerTabListener(this));
        textBorderTool.setOnClickListener(new AlignmentToggleListener(this));
        textColorTool.setOnClickListener(new LoadAdapterTabListener(this));
        styleTool.setOnClickListener(new LoadGridTabListener(this));
        imageTool.setOnClickListener(new KeyboardToggleListener(this));

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up so typing can start at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Uses editText's window token, so the view must be attached to a window for the hide request
     * to apply.
     */
    public static void hideKeyboard(final Context context, final View editText) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * An unmeasured view is measured with UNSPECIFIED specs at its natural size and laid out at
     * the origin; a measured one is redrawn at its current size and bounds. A zero width or height
     * makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = null;

        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return bitmap;
    }

    private Dialog stickerDialog;
    private GridView stickerGrid;
    ImageAdapter stickerAdapter;
    private ImageView stickerPreview1, stickerPreview8, stickerPreview2,
            stickerPreview5, stickerPreview7;


    @Override
    public void onStyleChanged(int drawableId) {

        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        stickerView.addSticker(new DrawableSticker(drawable));

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    int backgroundColor, shadowColor;


    @Override
    public void onAlignChanged(int align)
    {
        // A sentinel color value opens a color picker instead of being used as the text color.
        if (Color.parseColor("#123123") == align)
        {
            /**
             * Initialize color picker dialog
             *
             */

            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this));
            colorPickerDialog.show();
        }

        else {

            styledTextView.setTextColor(align);
        }
    }

    @Override
    public void onSpacingChanged(int spacing) {

        // One sentinel opens a picker for the background, the other clears it to transparent, and
        // any other value is used as the background color.
        if (Color.parseColor("#f2f1f0") == spacing) {

            /**
             * Initialize color picker dialog
             *
             */

            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
            colorPickerDialog.show();

        } else if (Color.parseColor("#123123") == spacing) {

            backgroundColor = Color.TRANSPARENT;
            styledTextView.setBackgroundColor(Color.TRANSPARENT);
        } else {

            backgroundColor = spacing;
            styledTextView.setBackgroundColor(spacing);
        }

        // Alpha progress returns to 255 on every branch, including before the picker reports a
        // color.
        backgroundAlphaSeekBar.setProgress(255);
    }

    @Override
    public void onEffectChanged(int effect) {

        if (Color.parseColor("#f2f1f0") == effect) {

            /**
             * Initialize color picker dialog
             *
             */

            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this));
            colorPickerDialog.show();

        } else if (Color.parseColor("#123123") == effect) {

            shadowColor = Color.TRANSPARENT;
            // setShadowLayer removes the shadow when the radius is 0, so 0.01 keeps a hard-edged
            // shadow offset 3 px left and 3 px down.
            styledTextView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {

            shadowColor = effect;
            styledTextView.setShadowLayer(0.01f, -3, 3, effect);
        }

        // As with the background, the shadow alpha progress returns to 255 on each call.
        shadowSeekBar.setProgress(255);
    }


    @Override
    public void onItemChanged(Object object) {

        // object must name a font file under assets, as in fontItems. createFromAsset throws a
        // RuntimeException for a missing asset.
        Typeface face = Typeface.createFromAsset(getAssets(), object.toString());
        styledTextView.setTypeface(face);
    }

    /**
     * A new dialog and banner are created each time; the banner from the last call is destroyed
     * first, so the lifecycle methods pause, resume and destroy the one that is left.
     */
    private void showStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(miterix.Photo.Collage.Editor.PhotoEditor.R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // Without this destroy, the earlier banner would be left out of the pause, resume and
        // destroy calls below.
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }

        if (EditorUtils.isNetworkAvailable(getApplicationContext())) {
            // Same online and offline handling as the main banner, but on the copy inside the new
            // dialog.
            stickerBannerAd = (AdView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice("YOUR_TEST_DEVICE_ID").
                    tagForChildDirectedTreatment(true)
                    .build();

            stickerBannerAd.loadAd(adRequest);
        } else {

            stickerBannerAd = (AdView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.mainLayout1);
            stickerBannerAd.getLayoutParams().height = 0;
        }


        stickerGrid = (GridView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.gristickers);

        // The grid is filled from EditTool.categoryOne and reports taps to this activity.
        stickerAdapter = new ImageAdapter(this,
                miterix.Photo.Collage.Editor.PhotoEditor.R.layout.loadxasdc1, miterix.Photo.Collage.Editor.PhotoEditor.EditTool.categoryOne, this);

        stickerGrid.setAdapter(stickerAdapter);


        stickerPreview1 = (ImageView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgstcka1);
        stickerPreview8 = (ImageView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgstcka8);
        stickerPreview2 = (ImageView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgstcka2);
        stickerPreview5 = (ImageView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgstcka5);
        stickerPreview7 = (ImageView) stickerDialog.findViewById(miterix.Photo.Collage.Editor.PhotoEditor.R.id.imgstcka7);

        stickerPreview1.setOnClickListener(new PresetAClickListener(this));
        stickerPreview8.setOnClickListener(new PresetBClickListener(this));
        stickerPreview2.setOnClickListener(new PresetCClickListener(this));
        stickerPreview5.setOnClickListener(new PresetDClickListener(this));
        stickerPreview7.setOnClickListener(new PresetEClickListener(this));

        // Shown last, after the banner, grid and listeners are wired.
        stickerDialog.show();
    }

    private void saveImage(Bitmap bitmap) {
        // The activity goes in as both arguments, so the task has a context and a caller in one
        // object.
        SaveImageTask saveImageTask = new SaveImageTask(this, this, bitmap);
        saveImageTask.execute();
    }

    final void showInterstitialAd() {
        // If the ad is not ready, a load is started so a later call can show it.
        if ((interstitialAd != null) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // interstitialAd must already exist, which onCreate ensures before the first call; a
        // loaded ad is not requested again.
        if (!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

            interstitialAd.loadAd(interstitialRequest);
        }
    }

    @Override
    public void onPause() {

        // Banners are paused before super.onPause and resumed after super.onResume, so they run
        // only while the activity is in the foreground.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }

        if (stickerBannerAd != null) {
            stickerBannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {

        // Both banners are destroyed before super.onDestroy; either may be null if its setup never
        // ran.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Unlocks the sticker view that the save step locked, so stickers can be edited again when
        // the user returns.
        if(stickerView != null) {
            stickerView.setLocked(false);
        }
    }


    /**
     * Relies on EditorUtils.previewBitmap having been set first, as the save branch of onClick
     * does with captureStickerView.
     */
    public void savePhoto() {
        saveDialog = new LoadingDialog(this);
        saveDialog.setMessage("Save Photo...");
        // The progress dialog stays in saveDialog so it can be dismissed once saving ends.
        saveDialog.show();


        saveImage(EditorUtils.previewBitmap);
    }


}
