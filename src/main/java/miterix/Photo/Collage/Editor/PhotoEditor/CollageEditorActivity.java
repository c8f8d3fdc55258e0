/*
 * Builds a photo collage on Android inside a CollageView. A frame chosen through the COLLAGE extra
 * is drawn with a random texture that is masked to the frame's opaque pixels. Tapping an empty
 * cell opens a picker, and the picked image is placed into a polygon path built from the frame
 * template and scaled into canvas units. Taps on placed items open either a remove dialog or a
 * photo action dialog, and panels add text stickers, image stickers, freehand strokes with undo
 * and redo, and frame changes that re-lay the existing photos. mapRectToCanvas writes scaleX and
 * scaleY, which every path builder reads afterwards, so it must run before a path is built;
 * selectedIndex, selectedSticker and touchPoint are set by tap callbacks and read by later
 * placement. Saving captures the view into a bitmap and hands it to a background task once
 * nextIndex exceeds the frame's cell count.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.Gravity;
import android.view.Window;
import yuku.ambilwarna.AmbilWarnaDialog;
import android.media.effect.EffectContext;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as its own click listener and as the callback for size, item-click and editor events
 * raised by its adapters and dialogs, so most UI state sits in the fields below and is shared
 * between those callbacks. Each branch of onClick that opens a panel hides the other panels first.
 */
public class CollageEditorActivity extends Activity implements View.OnClickListener, SizeChangeListener, ItemClickListener2, EditorCallback {

    CollageView collageView;

    /**
     * Created in saveCollage and shown while SavePhotoTask runs.
     */
    LoadingDialog saveDialog;
    LoadingDialog collageBuilder;
    /**
     * Index of the currently selected collage frame.
     */
    private int frameIndex = 0;

    private ArrayList imageList = new ArrayList<>();

    /**
     * Size of the display.
     */
    private Point displaySize;
    private LinearLayout textPanel;
    private View filterPanel;
    private View layoutPanel;
    private LinearLayout editPanel;
    private LinearLayout textureLayout;
    private View stickerPanel;
    private View shapePanel;
    private LinearLayout thumbnailContainer;
    private String fontPath;
    private EditText textInput;
    private ImageView shapeButton;
    private ImageView layoutButton;
    private TextSticker textSticker;
    private FrameApplication frameData;
    private Bitmap textureBitmap;
    /**
     * Starts at 1 and goes up by one for each photo added through addPathSticker, so after n adds
     * it holds n + 1; the save branch of onClick compares it with the frame's cell count.
     */
    private int nextIndex = 1;
    /**
     * Static, so every instance shares it; onCreate points it at EditorUtils.picturesFolder and
     * creates the directory and its parents if they are missing.
     */
    private static File outputDir;
    /**
     * Last background and shadow colours applied to the text preview; 0, which is fully
     * transparent, means none, and this is the value the #123123 swatch selects.
     */
    int backgroundColor;
    int shadowColor;
    boolean isFirstRun = true;
    Dialog textEditDialog;
    ImageView colorTapView;
    ImageView styleButton;
    ImageView textColorButton;
    ImageView backColorButton;
    ImageView shadowColorButton;
    ImageView textLayerButton;
    ImageView okButton;
    StyledTextView textPreview;
    GridView fontGrid;
    FontAdapter2 fontTool;
    ThumbnailAdapter colorTool;
    BackgroundSwatchAdapter fontAdapter;
    GridView backColorGrid;
    FontAdapter shadowTool;
    GridView textColorGrid;
    GridView styleGrid;
    LinearLayout borderLayout;
    LinearLayout linkLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    int zoomLevel = 1;
    private String[] ParsoniName = new String[]{
            "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God"};
    /**
     * Asset-relative font paths in the form onObjectSelected passes to Typeface.createFromAsset.
     */
    String[] fontPaths = new String[]{
            "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
    /**
     * Drawable ID of the texture tiled over the frame; chosen at random in onCreate and used again
     * by onIndexSelected, so the same texture is kept across frame changes.
     */
    private int textureResId;
    /**
     * 1-based number of the tapped cell, set by onEmptyCellTapped; placement code subtracts 1 to
     * index the frame's point and template arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedIndex;

    /**
     * Screen density, e.g. 3.0 on a 480-dpi screen; addTextSticker multiplies 35 by it to get the
     * text size in pixels.
     */
    private float density;

    /**
     * Horizontal scale from frame coordinates to the canvas.
     */
    private float scaleX;
    /**
     * Vertical scale from frame coordinates to the canvas.
     */
    private float scaleY;
    private SeekBar textSizeSeekBar;

    /**
     * The unselected photo that was tapped last, stored by onItemClick for the actions of the
     * photo dialog.
     */
    BitmapSticker selectedSticker;
    boolean selected;
    /**
     * Created in onCreate; loadAd dereferences it without a null check, so it must exist before
     * loadAd runs.
     */
    InterstitialAd interstitialAd;
    /**
     * App shared preferences.
     */
    private SharedPreferences prefs;
    /**
     * Editor for the app preferences.
     */
    SharedPreferences.Editor prefsEditor;

    int lastIndex;
    Bitmap decodedBitmap;
    String tempPath;
    /**
     * Passed to ThumbnailBuilder.populateLayout in onCreate; it stays 0 unless the intent carries
     * a COLLAGE extra.
     */
    private int photoType;
    private GridView stickerGrid;
    /**
     * A new dialog is created by each call to showStickerPicker, and the default path of
     * onStickerChosen dereferences it, so that path needs the picker to have been opened at least
     * once.
     */
    private Dialog stickerDialog;
    ImageAdapter stickerAdapter;
    ImageView stickerView1;
    ImageView stickerView8;
    ImageView stickerView2;
    ImageView stickerView5;
    ImageView stickerView7;
    Context appContext;
    EffectContext effectContext;
    /**
     * Position of the last tap on an unselected photo, saved by onItemClick; placeStickerInPath
     * tests it against the region of a cell's shape.
     */
    private TouchPoint touchPoint;
    /**
     * Chooses which stored colour openColorPicker reads: the draw colour button sets it to false
     * and the text colour button sets it to true before the picker opens.
     */
    boolean useSecondaryColor;
    /**
     * When true, onStickerChosen passes the resource ID to the view's addStickerResource instead
     * of building a BitmapSticker here; it starts as false.
     */
    boolean useSelectedSticker = false;

    /**
     * Static bridge that lets code holding an activity reference reach the package-private
     * placeStickerInPath.
     */
    static void callReplacePhoto(CollageEditorActivity activity, String imagePath, Path path, Object item) {
        activity.placeStickerInPath(imagePath, path, item);
    }

    /**
     * Replaces the photo whose shape contains the last touch point with the image at imagePath.
     */
    void placeStickerInPath(String imagePath, Path path, Object item) {
        // Reads selectedIndex from the last empty-cell tap; the 1-based cell number minus one
        // selects that cell's row in the point array.
        float[][] cellPositions = frameData.getFramePoints(frameIndex);
        float centerX = cellPositions[selectedIndex - 1][0];
        float centerY = cellPositions[selectedIndex - 1][1];
        // The rectangle has zero width and height and sits on the cell's point, so it acts only as
        // an anchor; the cell's real extent travels in path.
        RectF frameRect = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, displaySize.x, displaySize.y, true, null, imagePath);
        // Besides mapping the anchor, this call recomputes scaleX and scaleY for the current
        // display and frame.
        RectF mappedRect = mapRectToCanvas(displaySize, frameRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region, and the path's bounds truncated to ints serve as
        // that clip, so a point on a fractional edge of the shape can fall outside the region.
        region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int i = 0; i < cellPositions.length; i++) {
            // Only the touch point and the region decide the outcome: a tap inside the shape
            // replaces the item on the first pass and breaks, and a tap outside leaves the collage
            // unchanged.
            if (!region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                continue;
            }
            BitmapSticker bitmapSticker = new BitmapSticker(bitmap, getResources());
            bitmapSticker.setBounds(frameRect);
            // item must be a BitmapSticker or this cast throws; its transform is captured before
            // the item is removed, with the view's stored transform as the fallback when the
            // sticker holds none.
            Transform state = ((BitmapSticker) item).getTransform();
            if (state == null) {
                state = collageView.findTransform(item);
            }
            // The old item is removed before the new one is added, so the list never holds the old
            // and the new photo at the same time.
            collageView.getImages().remove(item);
            bitmapSticker.setTag(imagePath);
            bitmapSticker.setSelected(false);
            bitmapSticker.setBorderVisible(false);
            collageView.addItem(bitmapSticker);
            collageView.placeLastItem(getBaseContext(), mappedRect, path);
            // The saved transform is applied only after placeLastItem, so it is the last change
            // made to the new sticker.
            if (state != null) {
                bitmapSticker.applyTransform(state);
            }
            break;
        }
    }

    static void callAddPhoto(CollageEditorActivity activity, String imagePath) {
        activity.addPathSticker(imagePath);
    }

    /**
     * Adds the image at imagePath to the selected cell of the current frame.
     */
    void addPathSticker(String imagePath) {
        float[][] cellPositions = frameData.getFramePoints(frameIndex);
        float[][][] frameTemplate = FrameApplication.getFrameTemplate(frameIndex);
        Path path = new Path();
        float centerX = cellPositions[selectedIndex - 1][0];
        float centerY = cellPositions[selectedIndex - 1][1];
        RectF frameRect = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, displaySize.x, displaySize.y, true, null, imagePath);
        // This call also refreshes scaleX and scaleY, which the path loop below reads, so it has
        // to come before the loop.
        RectF mappedRect = mapRectToCanvas(displaySize, frameRect);
        boolean moveTo = true;
        // The template lists the cell's corners in frame-bitmap pixels: the first corner starts
        // the path and each later corner adds an edge. Each corner is scaled into canvas units and
        // shifted by the frame's left and top margins, e.g. corner (500, 250) with scales 1.0 and
        // 1.52 and margins 40 and 200 lands at (540, 580).
        for (float[] point : frameTemplate[selectedIndex - 1]) {
            if (moveTo) {
                path.moveTo(point[0] * scaleX + collageView.frameBounds.left,
                        point[1] * scaleY + collageView.frameBounds.top);
                moveTo = false;
            } else {
                path.lineTo(point[0] * scaleX + collageView.frameBounds.left,
                        point[1] * scaleY + collageView.frameBounds.top);
            }
        }
        BitmapSticker bitmapSticker = new BitmapSticker(bitmap, getResources());
        bitmapSticker.setBounds(frameRect);
        bitmapSticker.setSelected(false);
        bitmapSticker.setTag(imagePath);
        bitmapSticker.setBorderVisible(false);
        collageView.addItem(bitmapSticker);
        collageView.placeLastItem(getBaseContext(), mappedRect, path);
        // Stores the 0-based cell index, one less than selectedIndex, against the item just added.
        collageView.setItemFrameIndex(selectedIndex - 1);
        // The current value is passed and then incremented. Only addPathSticker advances nextIndex, so
        // replacing a photo or changing the frame does not count toward the save check.
        collageView.setItemOrder(nextIndex++);
        nextIndex = nextIndex++;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.loadasdf1);
        // The text background and shadow start at 0, the same transparent value that the #123123
        // swatch chooses.
        this.backgroundColor = 0;
        this.shadowColor = 0;
        // Two preference stores are used: this private myshare file with its editor, and the
        // default shared preferences, which hold the colours under color_1 and color_2.
        this.prefs = this.getSharedPreferences("myshare", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        EditorUtils.isFirstLaunch = true;
        (this.interstitialAd = new InterstitialAd(this)).setAdUnitId(this.getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener2(this));
        // Starts fetching an interstitial ad at once, so one may be loaded by the time showAd is
        // called.
        this.loadAd();
        this.appContext = this;
        this.frameData = new FrameApplication();
        CollageEditorActivity.outputDir = new File(EditorUtils.picturesFolder);
        if (!CollageEditorActivity.outputDir.exists()) {
            CollageEditorActivity.outputDir.mkdirs();
        }
        final File file = new File(EditorUtils.cacheFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.layoutPanel = this.findViewById(R.id.chngerlayoute);
        this.frameIndex = 0;
        final Bundle extras = this.getIntent().getExtras();
        // frameIndex stays 0 unless COLLAGE is present, and PHOTO_TYPE is read only in that same
        // case.
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.frameIndex = extras.getInt("COLLAGE");
        }
        (this.textureLayout = (LinearLayout) this.findViewById(R.id.fotexture)).setVisibility(View.VISIBLE);
        (this.collageView = (CollageView) this.findViewById(R.id.imscrtos)).setOnTapListener(this::onItemClick);
        // Taps on empty cells go to onEmptyCellTapped, which opens the photo picker; taps on
        // placed items go to onItemClick.
        this.collageView.setOnButtonClickListener(this::onEmptyCellTapped);
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The freehand draw colour is seeded from color_1, the key that openColorPicker reads when
        // useSecondaryColor is false; the literal is the fallback when the key is absent.
        this.collageView.setDrawColor(defaultSharedPreferences.getInt("color_1", -845543));
        (this.textSizeSeekBar = (SeekBar) this.findViewById(R.id.skbartxts)).setMax(50);
        // The brush size bar runs from 0 to 50 and starts at 10.
        this.textSizeSeekBar.setProgress(10);
        this.textSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
        this.layoutButton = (ImageView) this.findViewById(R.id.layoutchnge);
        this.shapeButton = (ImageView) this.findViewById(R.id.imgnbareks);
        this.shapePanel = this.findViewById(R.id.chngerlayoutc);
        this.stickerPanel = this.findViewById(R.id.chngerlayoutd);
        this.editPanel = (LinearLayout) this.findViewById(R.id.edfiotssd);
        this.thumbnailContainer = (LinearLayout) this.findViewById(R.id.liidsrey);
        // Builds one thumbnail per texture ID before any frame is set up, since the thumbnails
        // only need the drawable IDs.
        this.populateThumbnails();
        this.shapePanel.setVisibility(View.GONE);
        this.filterPanel = this.findViewById(R.id.chngerlayouta);
        // displaySize must be set before setupFrame and before any call to mapRectToCanvas, which
        // both use it.
        this.displaySize = getDisplaySize(((WindowManager) this.getSystemService("window")).getDefaultDisplay());
        // The pad bitmap keeps its pixel size because scaled is false, while the frame artwork
        // below is scaled to screen density.
        final Bitmap padBitmap = this.decodeFrameBitmap(R.drawable.pads, false);
        // frameIndex is passed where decodeFrameBitmap expects a drawable resource ID, so a
        // non-zero COLLAGE extra must name a decodable drawable; with 0 no frame bitmap is set
        // here.
        if (this.frameIndex != 0) {
            this.textureBitmap = this.decodeFrameBitmap(this.frameIndex, true);
            this.collageView.setFrameBitmap(this.textureBitmap);
            this.collageView.invalidate();
        }
        this.textInput = (EditText) this.findViewById(R.id.edioborxs);
        this.setupTextListeners();
        this.imageList.clear();
        (this.textPanel = (LinearLayout) this.findViewById(R.id.chngerlayoutb)).setVisibility(View.INVISIBLE);
        // The texture built below is masked against collageView.getBitmap(), so that bitmap must
        // be available once setupFrame has run.
        this.collageView.setupFrame(this.frameIndex, padBitmap, this.displaySize);
        this.density = this.getResources().getDisplayMetrics().density;
        // The colour-picker entry is never used as the texture; texturebackgrounds02 takes its place.
        this.textureResId = pickRandom(EditorApplication.textureIds);
        if (this.textureResId == R.drawable.txtpltfont) {
            this.textureResId = R.drawable.texturebackgrounds02;
        }
        // The texture is first masked to the frame's pixels and then given a blurred black halo
        // before the view receives it.
        this.collageView.setTexture(this.createShadowBitmap(this.getTextureBitmap(this.textureResId)));
        this.collageView.invalidate();
        ThumbnailBuilder.populateLayout(this, (LinearLayout) this.findViewById(R.id.liouterlinsd), this, this.photoType);
    }

    private void setupTextListeners() {
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener(this));
    }

    /**
     * Hides the soft keyboard attached to the window of textInput; the flag 0 adds no extra hide
     * conditions.
     */
    final void closeKeyboard() {
        ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    @SuppressLint({"InflateParams"})
    private void populateThumbnails() {
        // Removes earlier thumbnails so that a repeated call does not add them twice.
        if (this.thumbnailContainer != null) {
            this.thumbnailContainer.removeAllViews();
        }
        final LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService("layout_inflater");
        for (int i = 0; i < EditorApplication.textureIds.length; ++i) {
            final RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.loadasdo1, null);
            // Each thumbnail's view ID is its index into EditorApplication.textureIds, e.g. the
            // third thumbnail gets ID 2; the one shared TextureClickListener is attached to each
            // of them.
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new TextureClickListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.photorimgbtns)).setImageResource(EditorApplication.textureIds[i]);
            this.thumbnailContainer.addView(relativeLayout);
        }
    }

    /**
     * Tiles the given texture over the frame and clears it wherever the frame is transparent.
     */
    protected Bitmap getTextureBitmap(final int textureResId) {
        // The frame bitmap acts as the mask: its size sets the size of the output, and its fully
        // transparent pixels decide where the texture is cleared.
        final Bitmap bitmap = this.collageView.getBitmap();
        final int width = bitmap.getWidth();
        final Rect rect = new Rect(0, 0, width, bitmap.getHeight());
        final BitmapDrawable bitmapDrawable = (BitmapDrawable) this.getResources().getDrawable(textureResId);
        // REPEAT tiling in both directions lets a small texture cover a frame of any size.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        final Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(textureBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // Each pixel array holds width × height ints; a 1080 × 1080 frame needs 1,166,400 entries
        // per array, about 4.7 MB each.
        final int pixelCount = rect.width() * rect.height();
        final int[] maskPixels = new int[pixelCount];
        final int[] texturePixels = new int[pixelCount];
        bitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        textureBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < pixelCount; ++i) {
            // Only pixels equal to 0, which is fully transparent black, are cleared; a transparent
            // pixel that has colour bits set, such as 0x00FFFFFF, keeps its texture.
            if (maskPixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        textureBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return textureBitmap;
    }

    public Bitmap createShadowBitmap(final Bitmap bitmap) {
        // The result has the same size as the input, so any part of the halo that spreads past the
        // edges is cut off.
        final Bitmap shadowBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        final Paint paint = new Paint();
        // SOLID keeps the inside of the shape opaque and adds a 15-pixel blur outside it, and
        // extractAlpha turns that into the halo mask.
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        final int[] offset = new int[2];
        // extractAlpha reports in offset where the blurred mask must be drawn relative to the
        // original. The blur spreads outward, so these offsets line up the halo with the source.
        final Bitmap extractAlpha = bitmap.extractAlpha(paint, offset);
        final Paint shadowPaint = new Paint();
        // An alpha-only bitmap is drawn in the paint's colour, so the halo comes out black with
        // the mask's alpha.
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(extractAlpha, (float) offset[0], (float) offset[1], shadowPaint);
        extractAlpha.recycle();
        // The original is drawn last so that it sits on top of its own halo.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    /**
     * Same masking as getTextureBitmap, but using one solid colour instead of a tiled texture.
     */
    protected Bitmap getColoredBitmap(final int color) {
        final Bitmap bitmap = this.collageView.getBitmap();
        final int width = bitmap.getWidth();
        final Rect rect = new Rect(0, 0, width, bitmap.getHeight());
        final Bitmap coloredBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(coloredBitmap);
        // drawColor fills every pixel, so after masking, the frame's area that is not fully
        // transparent holds the solid colour and the rest is transparent.
        canvas.drawColor(color);
        final int pixelCount = rect.width() * rect.height();
        final int[] maskPixels = new int[pixelCount];
        final int[] colorPixels = new int[pixelCount];
        bitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        coloredBitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < pixelCount; ++i) {
            if (maskPixels[i] == 0) {
                colorPixels[i] = 0;
            }
        }
        coloredBitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return coloredBitmap;
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(final Display display) {
        // Display.getSize exists from API level 13; older devices throw NoSuchMethodError, and the
        // catch falls back to the deprecated width and height getters.
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4, but it has no alpha channel. With scaled true the
     * resource is scaled to screen density; with scaled false its pixel size is kept.
     */
    private Bitmap decodeFrameBitmap(final int resId, final boolean scaled) {
        final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Dithering softens colour banding when the image is reduced to RGB_565's 16-bit colour.
        bitmapOptions.inDither = true;
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            bitmapOptions.inScaled = true;
        } else {
            bitmapOptions.inScaled = false;
        }
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded.
        return BitmapFactory.decodeResource(this.getResources(), resId, bitmapOptions);
    }

    public void openColorPicker() {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.useSecondaryColor) {
            defaultSharedPreferences.getInt("color_2", -845543);
        } else {
            defaultSharedPreferences.getInt("color_1", -845543);
        }
        // The third argument turns on the alpha slider of the picker; ColorSavingListener receives
        // the default shared preferences.
        new AmbilWarnaDialog(this, Color.RED, true, new ColorSavingListener(this, defaultSharedPreferences)).show();
    }

    @Override
    public void onItemClick(final Object item, final TouchPoint touchPoint, final int index) {
        // A null item is ignored.
        if (item != null) {
            // As created in this class, photos placed in cells are unselected, while image
            // stickers and text stickers are selected, so this test sends stickers and text to the
            // remove dialog and photos to the photo action dialog.
            if (!(item instanceof BitmapSticker) || ((BitmapSticker) item).isSelected()) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.loadasdj1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The remove dialog can only be closed through its two buttons, not by touching
                // outside it.
                dialog.setCanceledOnTouchOutside(false);
                ((ImageView) dialog.findViewById(R.id.okayimgs)).setOnClickListener(new ClearClickListener(this, item, dialog));
                ((ImageView) dialog.findViewById(R.id.noimaglinyers)).setOnClickListener(new DismissClickListener(this, dialog));
                dialog.show();
            } else {
                // Stored for the actions of the photo dialog; placeStickerInPath later reads
                // touchPoint to find which shape was tapped.
                this.selectedSticker = (BitmapSticker) item;
                this.touchPoint = touchPoint;
                final Dialog photoDialog = new Dialog(this);
                photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                photoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                photoDialog.setContentView(R.layout.loadasds1);
                // setCancelable(false) also blocks the back key, so the cancel entry is the way to
                // close this dialog.
                photoDialog.setCancelable(false);
                photoDialog.show();
                final LinearLayout editLayout = (LinearLayout) photoDialog.findViewById(R.id.dotabdilogs);
                final LinearLayout replaceLayout = (LinearLayout) photoDialog.findViewById(R.id.phtooreplces);
                ((LinearLayout) photoDialog.findViewById(R.id.canslfotos)).setOnClickListener(new DismissDialogListener(this, photoDialog));
                ((LinearLayout) photoDialog.findViewById(R.id.fliperliouter)).setOnClickListener(new ProcessClickListener(this, photoDialog, item));
                editLayout.setOnClickListener(new OpenEditorClickListener(this, photoDialog, item));
                replaceLayout.setOnClickListener(new OpenPickerClickListener(this, photoDialog));
            }
        }
    }

    public static Bitmap flipBitmap(final Bitmap bitmap, final FlipMode flipMode) {
        final Matrix matrix = new Matrix();
        // Ubhais negates y, which flips the image top to bottom; Aaadis negates x, which mirrors
        // it left to right.
        if (flipMode == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipMode == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            // Any other mode returns the same bitmap instance, not a copy.
            return bitmap;
        }
        // A pure flip keeps the width and height; filter set to true smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    final Point getScreenSize() {
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Maps a rectangle in frame coordinates onto the canvas and stores the scale factors used.
     */
    public RectF mapRectToCanvas(final Point point, final RectF rectF) {
        RectF mappedRect = new RectF();
        final Bitmap bitmap = this.collageView.getBitmap();
        final float displayWidth = point.x;
        final float displayHeight = point.y;
        final int bitmapHeight = bitmap.getHeight();
        final int bitmapWidth = bitmap.getWidth();
        // The canvas is the display minus the frame's margin on each side: twice frameBounds.top
        // vertically and twice frameBounds.left horizontally, truncated to ints.
        final int canvasHeight = (int) (displayHeight - this.collageView.frameBounds.top * 2.0f);
        final int canvasWidth = (int) (displayWidth - this.collageView.frameBounds.left * 2.0f);
        // Example: a 1080 × 1920 display with margins of 40 and 200 gives a 1000 × 1520 canvas, so
        // a 1000 × 1000 frame bitmap gets scaleX 1.0 and scaleY 1.52.
        this.scaleY = canvasHeight * 1.0f / bitmapHeight;
        this.scaleX = canvasWidth * 1.0f / bitmapWidth;
        // The scale factors stay in the fields after this returns and are the values the path
        // builders use, so the most recent call decides them. Left and top map as frame value ×
        // scale + margin, e.g. frame x 100 becomes 140 with scaleX 1.0 and a margin of 40.
        mappedRect.set(rectF.left * this.scaleX + this.collageView.frameBounds.left, rectF.top * this.scaleY + this.collageView.frameBounds.top, this.collageView.frameBounds.right + rectF.right * this.scaleX, this.collageView.frameBounds.bottom + rectF.bottom * this.scaleY);
        return mappedRect;
    }

    @Override
    public void onEmptyCellTapped(int unused, int cellNumber) {
        // cellNumber is 1-based; the placement code indexes its arrays with selectedIndex - 1.
        this.selectedIndex = cellNumber;
        this.textPanel.setVisibility(View.GONE);
        this.filterPanel.setVisibility(View.GONE);
        this.collageView.setFreeHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        // Request code 100 sends the picked path to LoadPathTask in onActivityResult.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    @Override
    public void onStickerChosen(final int resId) {
        if (this.useSelectedSticker) {
            this.collageView.addStickerResource(resId);
        } else {
            // decodeResource with default options scales the sticker to screen density.
            final BitmapSticker bitmapSticker = new BitmapSticker(BitmapFactory.decodeResource(this.getResources(), resId), this.getResources());
            this.collageView.addItem(bitmapSticker);
            bitmapSticker.setSticker(true);
            bitmapSticker.setSelected(true);
            // The pixel size of the frame bitmap is passed along for placing the sticker.
            final int[] bitmapSize = {this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()};
            this.collageView.placeLastSticker(this, true, bitmapSize);
            // Only this path closes the sticker dialog, and it relies on stickerDialog having been
            // created by showStickerPicker.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        closedclick();
    }

    public void onClickBack(View view) {
        closedclick();
    }

    public void addTextSticker() {
        this.collageView.setFreeHandDrawMode(false);
        String string2 = this.textInput.getText().toString();
        // Null or zero-length text stops here with a toast, before any sticker is created; text
        // made only of spaces is not empty and still produces a sticker.
        if (TextUtils.isEmpty(string2)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        final int x = this.displaySize.x / 2;
        final int y = this.displaySize.y / 2;
        final Resources resources = this.getResources();
        // The text colour comes from color_2, the key that openColorPicker reads when
        // useSecondaryColor is true.
        final int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        // 35 dp converted to pixels and truncated: density 2.0 gives 70, and density 2.75 gives
        // 96.
        final int textSize = (int) (35.0f * this.density);
        this.textSticker = new TextSticker(string2, this.fontPath, textSize, color, this.colorToHex(color), resources, this.getBaseContext());
        this.textSticker.setSelected(true);
        this.textSticker.setEditable(true);
        this.collageView.addItem(this.textSticker);
        // The starting box runs from twice the text size left of screen centre to 100 px right of
        // it, and from 50 px above centre down to centre; on a 1080 × 1920 display with textSize
        // 70 that is (400, 910, 640, 960).
        this.collageView.placeLastItem(this, new RectF((float) x - textSize * 2, y - 50, x + 100, y), (Path) null);
        this.collageView.invalidate();
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temp folder under DCIM; any failure is ignored, so destruction still
            // completes.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/temp");
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    /**
     * Places the existing photos into the cells of the given frame.
     */
    private void rebuildCollage(int polygon) {
        float[][] cellPositions = frameData.getFramePoints(polygon);
        float[][][] getTemplate = FrameApplication.getFrameTemplate(polygon);
        // A copy is iterated because the loop clears and refills the same view that supplied the
        // list.
        ArrayList<Object> stickers = new ArrayList<>(collageView.getImages());
        collageView.clearItems();

        // cellIndex advances only for photos that receive a cell, so photos fill cells 0, 1, 2 in
        // list order. Example: the list [photo, sticker, photo] on a two-cell frame puts the
        // photos in cells 0 and 1 and adds the sticker back unchanged.
        int cellIndex = 0;
        for (Object sticker : stickers) {
            // Stickers, texts and photos beyond the new frame's cells are added back where they are.
            if (!(sticker instanceof BitmapSticker) || ((BitmapSticker) sticker).isSelected() || cellIndex >= getTemplate.length) {
                collageView.addItem(sticker);
                continue;
            }
            BitmapSticker bitmap = (BitmapSticker) sticker;

            float centerX = cellPositions[cellIndex][0];
            float centerY = cellPositions[cellIndex][1];
            // Sets scaleX and scaleY for the new frame before the path loop reads them.
            RectF mappedRect = mapRectToCanvas(displaySize, new RectF(centerX - 0.0f,
                    centerY - 0.0f,
                    centerX + 0.0f,
                    centerY + 0.0f));

            Path path = new Path();
            boolean moveTo = true;
            for (float[] point : getTemplate[cellIndex]) {
                if (moveTo) {
                    path.moveTo(point[0] * scaleX + collageView.frameBounds.left,
                            point[1] * scaleY + collageView.frameBounds.top);
                    moveTo = false;
                } else {
                    path.lineTo(point[0] * scaleX + collageView.frameBounds.left,
                            point[1] * scaleY + collageView.frameBounds.top);
                }
            }

            // The sticker's bounds are set to the mapped canvas rectangle here, while
            // addPathSticker and placeStickerInPath use the unmapped anchor.
            bitmap.setBounds(mappedRect);
            bitmap.setBorderVisible(false);
            collageView.addItem(bitmap);
            collageView.placeLastItem(getBaseContext(), mappedRect, path);
            collageView.setItemFrameIndex(cellIndex);
            collageView.invalidate();
            cellIndex++;
        }
    }

    private void closedclick() {
        collageView.setFreeHandDrawMode(false);
        this.collageView.setFreeHandDrawMode(false);
        // Each back press closes only the first visible panel in this order: text, filter, shape,
        // sticker, edit, layout. The activity's own back handling runs only when none of them is
        // shown.
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
            return;
        }
        if (this.filterPanel.isShown()) {
            this.filterPanel.setVisibility(View.GONE);
            return;
        }
        if (this.shapePanel.isShown()) {
            this.shapePanel.setVisibility(View.GONE);
            return;
        }
        if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
            return;
        }
        if (this.editPanel.isShown()) {
            this.editPanel.setVisibility(View.GONE);
            return;
        }
        if (this.layoutPanel.isShown()) {
            this.layoutPanel.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @SuppressLint({"DefaultLocale"})
    private String colorToHex(final int color) {
        // ~0 & color keeps all 32 bits, so an opaque colour also prints its alpha: 0xFFFF0000
        // gives #FFFF0000, while 0x00FF00 gives #00FF00.
        return String.format("#%06X", ~0 & color);
    }

    private Bitmap captureCanvas() {
        // Draws the view at its current laid-out size; before layout the width or height is 0 and
        // createBitmap throws.
        final Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        this.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onIndexSelected(final int frameIndex) {
        // Choosing the current frame again skips the rebuild and only closes the panel and resets
        // the icon.
        if (this.frameIndex != frameIndex) {
            this.frameIndex = frameIndex;
            // frameIndex is again passed as the drawable ID of the new frame artwork.
            this.collageView.changeFrame(this.decodeFrameBitmap(this.frameIndex, true), this.frameIndex);
            // The texture is rebuilt after changeFrame so that it is masked against the frame
            // bitmap the view holds at that point.
            this.collageView.setTexture(this.createShadowBitmap(this.getTextureBitmap(this.textureResId)));
            rebuildCollage(this.frameIndex);
            this.collageView.invalidate();
        }
        this.layoutPanel.setVisibility(View.GONE);
        this.layoutButton.setImageResource(R.drawable.selctorefada);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        boolean bitmapChanged = true;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Request code 100 is the picker started by openPhotoPicker; its path goes to
                    // LoadPathTask.
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPathTask(this).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    break;

                case 101:
                    try {
                        // A null data or extras object throws here; the catch logs the exception
                        // and returns.
                        final String string = data.getExtras().getString("savepath");
                        if (string != null) {
                            new LoadImageTask(this, string).execute(new String[]{string});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    break;

                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        final String stringExtra = data.getStringExtra("path");
                        if (stringExtra != null) {
                            new LoadPhotoTask(this, stringExtra).execute(new String[]{stringExtra});
                            return;
                        }
                    }
                    break;

                case 200:
                    if (data != null) {
                        final Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                        return;
                    }
                    break;
            }
            return;
        }
        // Any result other than RESULT_OK sets this activity's own result to 0, which is
        // RESULT_CANCELED.
        this.setResult(0);
    }

    @Override
    public void onClick(final View view) {
        // Branches are chosen by view ID. Opening a panel hides the others first, and most
        // branches put the default icons back on shapeButton and layoutButton.
        if (view.getId() == R.id.photofilter) {
            if (this.filterPanel.isShown()) {
                this.collageView.setFreeHandDrawMode(false);
                this.filterPanel.setVisibility(View.GONE);
            } else {
                // Showing the filter panel also turns freehand drawing on, and hiding it turns
                // drawing off.
                this.collageView.setFreeHandDrawMode(true);
                this.textPanel.setVisibility(View.GONE);
                this.shapePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.editPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.VISIBLE);
                this.filterPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fotoanimf));
            }
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.imstickerts) {
            this.collageView.setFreeHandDrawMode(false);
            // 0 is View.VISIBLE.
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.editPanel.setVisibility(View.GONE);
                this.shapePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.showStickerPicker();
                this.shapeButton.setImageResource(R.drawable.selctorefadwi);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (view.getId() == R.id.sviroasd) {
            this.collageView.setFreeHandDrawMode(false);
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.editPanel.setVisibility(View.GONE);
                this.shapePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.shapeButton.setImageResource(R.drawable.selctorefadwi);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (view.getId() == R.id.imgstickergirs) {
            this.stickerPanel.setVisibility(View.GONE);
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.layoutchnge) {
            this.collageView.setFreeHandDrawMode(false);
            if (this.layoutPanel.getVisibility() == 0) {
                this.layoutPanel.setVisibility(View.GONE);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.editPanel.setVisibility(View.GONE);
                this.shapePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.VISIBLE);
                this.layoutPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fotoanimf));
                this.layoutButton.setImageResource(R.drawable.selctorefadb);
                this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            }
        } else if (view.getId() == R.id.imgnbareks) {
            this.collageView.setFreeHandDrawMode(false);
            if (this.shapePanel.getVisibility() == 0) {
                this.shapePanel.setVisibility(View.GONE);
                this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            } else {
                this.shapePanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fotoanimf));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.editPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.shapePanel.setVisibility(View.VISIBLE);
                this.filterPanel.setVisibility(View.GONE);
                this.shapeButton.setImageResource(R.drawable.selctorefadwh);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (view.getId() == R.id.imcolimgers) {
            this.shapePanel.setVisibility(View.GONE);
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.txtfonttsd) {
            this.collageView.setFreeHandDrawMode(false);
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(View.GONE);
            } else {
                this.editPanel.setVisibility(View.GONE);
                this.shapePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.showTextEditor();
                this.shapeButton.setImageResource(R.drawable.selctorefadwi);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (view.getId() == R.id.colotsts) {
            // Undo here and redo in the next branch both turn drawing mode on before they change
            // the stroke history.
            this.collageView.setFreeHandDrawMode(true);
            this.collageView.undoDrawing();
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.cliktxtsdf) {
            this.collageView.setFreeHandDrawMode(true);
            this.collageView.redoDrawing();
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.oaytxs) {
            this.collageView.setFreeHandDrawMode(false);
            if (this.filterPanel.isShown()) {
                this.filterPanel.setVisibility(View.GONE);
            }
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.sshoeimgers) {
            this.collageView.setFreeHandDrawMode(true);
            // The brush size bar switches between VISIBLE and INVISIBLE, so it keeps its layout
            // space while hidden.
            if (this.textSizeSeekBar.isShown()) {
                this.textSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.textSizeSeekBar.setVisibility(View.VISIBLE);
            }
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.sectats) {
            this.collageView.setFreeHandDrawMode(true);
            // false makes openColorPicker read the draw colour key, color_1.
            this.useSecondaryColor = false;
            this.openColorPicker();
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.btnimgesd) {
            this.addTextSticker();
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fotoanimi));
            this.editPanel.setVisibility(View.VISIBLE);
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.imcolorviers) {
            this.collageView.setFreeHandDrawMode(false);
            this.useSecondaryColor = true;
            this.openColorPicker();
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.efctslfs) {
            this.editPanel.setVisibility(View.GONE);
            this.shapeButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (view.getId() == R.id.svacratoins) {
            try {
                // Saving needs nextIndex to be above the cell count, e.g. 5 > 4 after four photos
                // in a four-cell frame. The capture is stored in EditorUtils.previewBitmap first
                // because saveCollage reads it from there, and any exception is swallowed.
                if (this.nextIndex > this.collageView.getNumberOfRectInFrame()) {
                    EditorUtils.previewBitmap = this.captureCanvas();
                    this.saveCollage();
                } else {
                    Toast.makeText(this, "Please Add photo and create Photo Frame !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void showTextEditor() {
        // A new full-screen dialog is built each time this opens, and the fields below are bound
        // again to its views; until this has run once, handlers such as onBackgroundColorChanged
        // find those fields null.
        this.textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textEditDialog.setContentView(R.layout.loadxasdh1);
        this.textEditDialog.setCancelable(true);
        this.textEditDialog.setCanceledOnTouchOutside(true);
        // After the dialog is shown, the font panel's height is set to screen height divided by
        // 2.2, e.g. 872 px on a 1920-px screen.
        this.textEditDialog.show();
        ((RelativeLayout) this.textEditDialog.findViewById(R.id.colfnots)).getLayoutParams().height = (int) (MainActivity.screenHeight / 2.2);
        this.colorTapView = (ImageView) this.textEditDialog.findViewById(R.id.imcviersd);
        this.styleButton = (ImageView) this.textEditDialog.findViewById(R.id.stylersds);
        this.textColorButton = (ImageView) this.textEditDialog.findViewById(R.id.colotxts);
        this.backColorButton = (ImageView) this.textEditDialog.findViewById(R.id.backcoltxts);
        this.shadowColorButton = (ImageView) this.textEditDialog.findViewById(R.id.shodicolors);
        this.textLayerButton = (ImageView) this.textEditDialog.findViewById(R.id.txtliersd);
        this.okButton = (ImageView) this.textEditDialog.findViewById(R.id.colookays);
        this.textPreview = (StyledTextView) this.textEditDialog.findViewById(R.id.shoeditr);
        this.fontGrid = (GridView) this.textEditDialog.findViewById(R.id.gritxtsd);
        this.backColorGrid = (GridView) this.textEditDialog.findViewById(R.id.colotgrids);
        this.textColorGrid = (GridView) this.textEditDialog.findViewById(R.id.gricolors);
        this.styleGrid = (GridView) this.textEditDialog.findViewById(R.id.gridoldf);
        this.linkLayout = (LinearLayout) this.textEditDialog.findViewById(R.id.linkabkers);
        this.borderLayout = (LinearLayout) this.textEditDialog.findViewById(R.id.bolerods);
        this.opacitySeekBar = (SeekBar) this.textEditDialog.findViewById(R.id.sekbropcitys);
        this.shadowSeekBar = (SeekBar) this.textEditDialog.findViewById(R.id.shreolsdf);
        this.textPreview.setGravity(Gravity.CENTER);

        this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener2(this));
        this.okButton.setOnClickListener(new ApplyTextClickListener(this));
        this.backColorButton.setOnClickListener(new StickerTabListener(this));
        this.shadowColorButton.setOnClickListener(new FontTabListener(this));
        this.textLayerButton.setOnClickListener(new AlignToggleListener(this));
        this.textColorButton.setOnClickListener(new TabOneClickListener(this));
        this.styleButton.setOnClickListener(new TabTwoClickListener(this));
        // Each tab button gets its own listener object that holds this activity. The keyboard is
        // then forced open with SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1).
        this.colorTapView.setOnClickListener(new KeyboardToggleListener(this));
        ((InputMethodManager) this.getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    /**
     * Static form of closeKeyboard that works with any context and view.
     */
    public static void hideKeyboard(final Context context, final View view) {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showStickerPicker() {
        // Each call creates a new dialog and a new ImageAdapter that starts on
        // EditTool.categoryOne; the five category icons below each get their own listener.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.loadasdv1);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        (this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gristickers)).setAdapter(this.stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, EditTool.categoryOne, this));
        this.stickerView1 = (ImageView) this.stickerDialog.findViewById(R.id.imgstcka1);
        this.stickerView8 = (ImageView) this.stickerDialog.findViewById(R.id.imgstcka8);
        this.stickerView2 = (ImageView) this.stickerDialog.findViewById(R.id.imgstcka2);
        this.stickerView5 = (ImageView) this.stickerDialog.findViewById(R.id.imgstcka5);
        this.stickerView7 = (ImageView) this.stickerDialog.findViewById(R.id.imgstcka7);
        this.stickerView1.setOnClickListener(new FilterIconClickListener(this));
        this.stickerView8.setOnClickListener(new FifthModeClickListener(this));
        this.stickerView2.setOnClickListener(new SecondModeClickListener(this));
        this.stickerView5.setOnClickListener(new ThirdModeClickListener(this));
        this.stickerView7.setOnClickListener(new FourthModeClickListener(this));
        this.stickerDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    final void showAd() {
        // When no ad is loaded yet, nothing is shown and a load is requested instead.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.loadAd();
        }
    }

    final void loadAd() {
        // No new request is made while an ad is already loaded; each request is tagged for
        // child-directed treatment.
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onObjectSelected(final Object fontPath) {
        // fontPath.toString() must name a font file in assets, such as "fonts/fnttxts01.ttf". A
        // missing asset makes createFromAsset throw.
        final Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontPath.toString());
        this.textPreview.setTypeface(typeface);
    }

    @Override
    public void onColorChanged(final int color) {
        // When the chosen colour equals #123123, the full colour picker opens instead of that
        // colour being applied.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
            return;
        }
        this.textPreview.setTextColor(color);
    }

    @Override
    public void onBackgroundColorChanged(final int color) {
        // #f2f1f0 opens the picker, #123123 clears the background to transparent, and any other
        // colour is applied and stored in backgroundColor.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.backgroundColor = 0;
            this.textPreview.setBackgroundColor(0);
        } else {
            this.backgroundColor = color;
            this.textPreview.setBackgroundColor(color);
        }
        // The opacity bar is reset to fully opaque (255) on every branch, including the one that
        // opens the picker.
        this.opacitySeekBar.setProgress(255);
    }

    public static Bitmap captureView(final View view) {
        Bitmap bitmap;
        // An unmeasured view is measured with no size limits and laid out at the origin so that it
        // can be drawn; a view that is already measured is drawn at its current size. A zero width
        // or height makes createBitmap throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public void onShadowColorChanged(final int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.shadowColor = 0;
            // Radius 0.01 gives an almost sharp shadow offset 3 px left and 3 px down; colour 0
            // makes it invisible.
            this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            this.shadowColor = color;
            this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        // The shadow bar is reset to 255 on every branch.
        this.shadowSeekBar.setProgress(255);
    }

    public static int pickRandom(final int[] array) {
        // Picks each element with equal chance; an empty array makes nextInt(0) throw
        // IllegalArgumentException.
        return array[new Random().nextInt(array.length)];
    }

    public void saveCollage() {
        // The dialog is shown before the task starts, so it is visible while the save runs.
        this.saveDialog = new LoadingDialog(this);
        this.saveDialog.setMessage("Save Photo...");
        this.saveDialog.show();
        this.saveBitmap(EditorUtils.previewBitmap);
    }

    private void saveBitmap(final Bitmap bitmap) {
        // The task receives this activity twice in its constructor along with the bitmap, and it
        // is started with an empty parameter array.
        new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
    }
}
