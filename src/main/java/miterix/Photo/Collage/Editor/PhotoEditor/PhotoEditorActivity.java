/*
 * Runs the collage editor screen, where the user fills the slots of a frame with photos and adds
 * stickers, text and freehand drawing on a CollageView. onCreate loads the frame and a randomly
 * chosen decorative texture. Tapping an empty slot opens PhotoPickerActivity, and onActivityResult
 * passes the chosen path to background tasks. Photo placement converts frame points and mask
 * vertices from collage-bitmap pixels to screen coordinates. mapRectToCollage writes the shared
 * scaleX and scaleY fields, and the path loops that follow read them, so it must run first. Saving
 * draws the view into EditorUtils.previewBitmap and gives it to SaveCollageTask.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.Window;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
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
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import miterix.Photo.Collage.Editor.PhotoEditor.casscading.BitmapBlur;
import miterix.Photo.Collage.Editor.PhotoEditor.bluereffect.CropImageView;
import miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils;
import miterix.Photo.Collage.Editor.PhotoEditor.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Registered with collageView as both tap listener and button listener in onCreate. Adapters,
 * dialogs and listener objects call back into the non-private methods below and read its
 * package-visible fields.
 */
public class PhotoEditorActivity extends Activity implements View.OnClickListener,
		DimensionsListener, ResultCallback, EditorCallback {

	/**
	 * When it is 0, onCreate loads no frame bitmap. Any other value is used as a drawable resource
	 * id by loadBitmapResource and as the layout key for getFramePoints and getFrameMask.
	 */
	private int collageIndex;
	/**
	 * Set only by onEmptyCellTapped. It must be at least 1 before loadPhoto or loadPhotoFromPath
	 * runs, because both index framePoints[frameIndex - 1].
	 */
	private int frameIndex;
	/**
	 * Holds the last tap on a photo. onResult stores it and loadPhoto reads it.
	 */
	private TouchPoint touchPoint;

	/**
	 * Pixels per collage-bitmap pixel along x, and scaleY along y. Both are recomputed on every
	 * mapRectToCollage call and read by the mask-to-Path loops.
	 */
	private float scaleX;
	private float scaleY;

	private String fontName;

	private View shapePanel;
	private View effectPanel;
	boolean freeDrawMode = false;
	private LinearLayout fontPanel;
	private LinearLayout stickerPanel;
	private View textStyleLayout;
	private View textPanel;
	/**
	 * Static, so it is shared by every instance of this activity. onCreate creates the folder if
	 * it does not exist.
	 */
	private static File photoDir;
	private SeekBar textSizeSeekBar;
	Context appContext;
	CollageView collageView;
	BitmapSticker selectedItem;
	private Point displaySize;

	private ImageView layoutButton;
	private ImageView imageButton;
	private LinearLayout topBar;
	private LinearLayout stickerContainer;
	/**
	 * Holds slot anchor points per layout, indexed as [slot][0] = x and [slot][1] = y in
	 * collage-bitmap pixels.
	 */
	private FrameApplication frameLayouts;
	private Bitmap frameBitmap;
	private String[] colorNames = { "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God",
			"God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God",
			"God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God" };
	Dialog textDialog;
	private TextSticker textItem;
	LoadingDialog saveProgressDialog;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	Dialog cropDialog;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	ImageView colorButton;
	ImageView styleButton;
	ImageView shadowButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	ImageView textColorButton;
	ImageView okButton;
	ImageAdapter stickerAdapter;
	FontAdapter fontSelector;

	ThumbnailAdapter stickerGroupSelector;
	String fontAssetPaths[] = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
			"fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
			"fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
			"fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
			"fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
			"fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf" };
	/**
	 * Display density. addTextItem multiplies its 35-unit base text size by it.
	 */
	private float screenDensity;
	SeekBar blurSeekBar;
	/**
	 * Taken from the PHOTO_TYPE extra and passed to ThumbnailBarBuilder. It stays 0 when the
	 * intent has no COLLAGE extra.
	 */
	private int photoType;
	FontAdapter2 shapeSelector;
	/**
	 * Full screen height in pixels. showFontDialog gives a third of it to the color and font
	 * panel.
	 */
	private int screenHeight;
	LoadingDialog textPreview;
	private SharedPreferences prefs;
	/**
	 * Chooses which preference key openColorPicker reads: color_2 when true, color_1 when false.
	 * onCreate seeds the drawing color from color_1, and addTextItem reads the text color from
	 * color_2.
	 */
	boolean useBackgroundColor;
	private EditText textInput;
	/**
	 * Text background color from the swatches. 0 means no background.
	 */
	int backgroundColor;
	/**
	 * Text shadow color from the swatches. 0 means no shadow.
	 */
	int shadowColor;
	android.content.SharedPreferences.Editor prefsEditor;
	private AdView adView;
	StyledTextView textView;
	InterstitialAd interstitialAd;
	/**
	 * Raw list, cleared once in onCreate.
	 */
	private ArrayList imageList = new ArrayList();
	private ImageView stickerView1, stickerView2, stickerView5, stickerView7,
			stickerView8;
	GridView fontGridView;
	GridView colorGrid;
	GridView fontGrid;
	GridView backgroundGrid;
	LinearLayout colorRow;
	LinearLayout fontRow;
	BackgroundSwatchAdapter effectSelector;
	/**
	 * Drawable chosen at random from FrameApplication.decorResIds in onCreate. Two specific ids
	 * are replaced by a transparent drawable.
	 */
	int textureResId;
	int colorIndex;
	Bitmap sourceBitmap;
	String textValue;

	/**
	 * Tiles drawable resource i over a bitmap the size of the collage bitmap. It then zeroes every
	 * texture pixel whose collage pixel is exactly 0, so the texture shows only where the collage
	 * bitmap has content. The resource must decode to a BitmapDrawable, or the cast throws. A
	 * 1080x1080 collage needs two int arrays of 1,166,400 entries each, about 9.3 MB together.
	 */
	protected Bitmap createTextureBitmap(int i) {
		Bitmap bitmapSrc = this.collageView.getBitmap();
		Rect rectSrc = new Rect(0, 0, bitmapSrc.getWidth(),
				bitmapSrc.getHeight());
		BitmapDrawable mDrawable = (BitmapDrawable) getResources().getDrawable(
				i);
		// REPEAT makes a small texture tile across the whole area instead of stretching.
		mDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap mBitmap = Bitmap.createBitmap(rectSrc.width(), rectSrc.height(),
				Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mBitmap);
		mDrawable.setBounds(rectSrc);
		mDrawable.draw(mCanvas);
		int pixelCount = rectSrc.width() * rectSrc.height();
		int[] maskPixels = new int[pixelCount];
		int[] texturePixels = new int[pixelCount];
		bitmapSrc.getPixels(maskPixels, 0, rectSrc.width(), 0, 0,
				rectSrc.width(), rectSrc.height());
		mBitmap.getPixels(texturePixels, 0, rectSrc.width(), 0, 0,
				rectSrc.width(), rectSrc.height());
		// A pixel counts as empty only when all four ARGB bytes are zero. A pixel with zero alpha
		// but nonzero color bits keeps its texture pixel.
		for (int index = 0; index < pixelCount; index++) {
			if (maskPixels[index] == 0) {
				texturePixels[index] = 0;
			}
		}
		mBitmap.setPixels(texturePixels, 0, rectSrc.width(), 0, 0,
				rectSrc.width(), rectSrc.height());
		return mBitmap;
	}

	/**
	 * Returns a new bitmap of the same size as the input. It first draws a black silhouette of the
	 * input's alpha, with a solid 15 px blur, and then the input on top. The silhouette spreads
	 * past the edges, so extractAlpha reports its origin offset in pLocation. These offsets are
	 * negative when the blur grows the mask, and anything drawn outside the output bounds is
	 * clipped.
	 */
	public Bitmap createShadowBitmap(Bitmap bitmap) {
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Config.ARGB_8888);
		Canvas c = new Canvas(bitmap2);
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint p = new Paint();
		BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
		p.setMaskFilter(blurFilter);
		int pLocation[] = new int[2];
		Bitmap bitmapShadow = bitmap.extractAlpha(p, pLocation);
		Paint p2 = new Paint();
		p2.setColor(Color.BLACK);
		c.drawBitmap(bitmapShadow, pLocation[0], pLocation[1], p2);

		// The silhouette is only needed for the draw above, so its pixel memory is released right
		// away. The input bitmap is not recycled.
		bitmapShadow.recycle();
		c.drawBitmap(bitmap, 0, 0, null);

		return bitmap2;
	}

	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		return BitmapBlur.blurBitmap(this, bitmap, radius);
	}

	/**
	 * Ubhais mirrors top to bottom with a y scale of -1, and Aaadis mirrors left to right with an
	 * x scale of -1. Any other value, null included, returns the same source instance rather than
	 * a copy. Flipped results are new bitmaps with filtering enabled.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipAxis axis) {
		Matrix matrix = new Matrix();
		if (axis == FlipAxis.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else {
			if (axis == FlipAxis.Aaadis) {
				matrix.preScale(-1.0f, 1.0f);
			} else {
				return source;
			}
		}
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}

	/**
	 * Replaces the tapped photo, selectedSticker, with the image at imagePath in slot frameIndex,
	 * and keeps the old photo's transform. selectedSticker must be a BitmapSticker, since it is
	 * cast without a check, and touchPoint must already hold the tap from onResult. The new photo
	 * is decoded and sampled to the display size. The slot is turned into a Region built from
	 * colorPath, and nothing is replaced unless the touch point lies inside it.
	 */
	void loadPhoto(String imagePath, Path colorPath,
			Object selectedSticker) {
		float[][] framePoints = this.frameLayouts.getFramePoints(this.collageIndex);
		float f2 = framePoints[this.frameIndex - 1][0];
		float f3 = framePoints[this.frameIndex - 1][1];
		RectF rectF = new RectF(f2 - 0.0f, f3 - 0.0f, f2 + 0.0f, f3 + 0.0f);
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.displaySize.x,
				this.displaySize.y, true, null, imagePath);
		RectF rectF2 = mapRectToCollage(this.displaySize, rectF);
		Region region = new Region();
		RectF rectF3 = new RectF();
		colorPath.computeBounds(rectF3, true);
		// The clip region uses the path bounds truncated to ints. For example, bounds 10.7 to
		// 200.9 give a clip of 10 to 200, so the fractional right and bottom edge falls outside
		// the region.
		region.setPath(colorPath, new Region((int) rectF3.left,
				(int) rectF3.top, (int) rectF3.right, (int) rectF3.bottom));
		int i = 0;
		while (i < framePoints.length) {
			if (region.contains((int) this.touchPoint.getX(),
					(int) this.touchPoint.getY())) {
				BitmapSticker bitmapSticker = new BitmapSticker(bitmap, getResources());
				bitmapSticker.setBounds(rectF);
				Transform transform = ((BitmapSticker) selectedSticker).getTransform();
				// If the old sticker carries no transform itself, the view is asked for the one it
				// stores for that item. The result may still be null, in which case the new photo
				// keeps its default placement.
				if (transform == null) {
					transform = this.collageView.findTransform(selectedSticker);
				}
				// The old photo is taken out before the new one is added, so the slot holds one
				// photo rather than two stacked items.
				this.collageView.getImages().remove(selectedSticker);
				bitmapSticker.setTag(imagePath);
				bitmapSticker.setSticker(false);
				bitmapSticker.setResizable(false);
				this.collageView.addItem(bitmapSticker);
				this.collageView.placeLastItem(getBaseContext(), rectF2, colorPath);
				// The transform is applied after placement, so the replacement keeps the old
				// photo's position and zoom on top of the fresh fit.
				if (transform != null) {
					bitmapSticker.applyTransform(transform);
				}
				break;
			} else {
				i++;
			}
		}
	}

	/**
	 * Adds the photo at imagePath to the empty slot frameIndex. It builds the slot's clip Path
	 * from the frame mask vertices, scales them, and offsets them by frameBounds. For example,
	 * with scaleX = scaleY = 0.5 and frameBounds at (20, 40), the mask vertex (100, 50) becomes
	 * (70, 65). The photo is then added and placed, and the slot and order are recorded on the
	 * last item.
	 */
	void loadPhotoFromPath(String imagePath) {
		float[][] framePoints = this.frameLayouts.getFramePoints(this.collageIndex);
		float[][][] frameMasks = FrameMaskApplication.getFrameMask(this.collageIndex);
		Path colorPath = new Path();
		float f2 = framePoints[this.frameIndex - 1][0];
		float f3 = framePoints[this.frameIndex - 1][1];
		RectF rectF = new RectF(f2 - 0.0f, f3 - 0.0f, f2 + 0.0f, f3 + 0.0f);
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.displaySize.x,
				this.displaySize.y, true, null, imagePath);
		// This call also refreshes scaleX and scaleY, which the vertex loop below reads. It has to
		// stay above that loop.
		RectF rectF2 = mapRectToCollage(this.displaySize, rectF);
		float[][] frameMask = frameMasks[this.frameIndex - 1];
		boolean flag = true;
		for (int j = 0; j < frameMask.length; j++) {
			// The first vertex starts the contour and every later vertex extends it with a
			// straight line.
			if (flag) {
				flag = false;
				colorPath.moveTo((frameMask[j][0] * this.scaleX) + this.collageView.frameBounds.left,(frameMask[j][1] * this.scaleY) + this.collageView.frameBounds.top);
			} else {
				colorPath.lineTo((frameMask[j][0] * this.scaleX) + this.collageView.frameBounds.left,(frameMask[j][1] * this.scaleY) + this.collageView.frameBounds.top);
			}
		}
		BitmapSticker bitmapSticker = new BitmapSticker(bitmap, getResources());
		bitmapSticker.setBounds(rectF);
		bitmapSticker.setSticker(false);
		bitmapSticker.setTag(imagePath);
		bitmapSticker.setResizable(false);
		this.collageView.addItem(bitmapSticker);
		this.collageView.placeLastItem(getBaseContext(), rectF2, colorPath);
		// frameIndex is 1-based, so subtracting 1 gives the 0-based slot that applyFrameLayout
		// also uses.
		this.collageView.setItemFrameIndex(this.frameIndex - 1);
		// The order passed is the current stickerIndex, and the field then goes up by one. Each
		// photo added here therefore raises the count by one.
		this.collageView.setItemOrder(this.stickerIndex++);
		this.stickerIndex = this.stickerIndex++;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.loaedxasdd1);
		this.backgroundColor = 0;
		this.shadowColor = 0;
		// Mode 0 is Context.MODE_PRIVATE.
		this.prefs = getSharedPreferences("myshare", 0);
		this.prefsEditor = this.prefs.edit();
		EditorUtils.isFirstLaunch = true;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.screenHeight = dm.heightPixels;
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		this.interstitialAd.setAdListener(new AdCloseListener(this));
		// This needs interstitialAd to be assigned already, because loadInterstitial calls
		// isLoaded on it.
		loadInterstitial();
		this.appContext = this;
		this.frameLayouts = new FrameApplication();
		photoDir = new File(EditorUtils.picturesFolder);
		if (!photoDir.exists()) {
			photoDir.mkdirs();
		}
		File cacheDir = new File(EditorUtils.cacheFolder);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		this.effectPanel = findViewById(R.id.chngerlayoute);
		this.collageIndex = 0;
		Bundle extras = getIntent().getExtras();
		// Both extras are read only when COLLAGE is present. Without it, collageIndex and
		// photoType stay 0 and no frame bitmap is loaded.
		if (extras != null && extras.containsKey("COLLAGE")) {
			this.photoType = extras.getInt("PHOTO_TYPE");
			this.collageIndex = extras.getInt("COLLAGE");
		}
		this.topBar = (LinearLayout) findViewById(R.id.fotexture);
		this.topBar.setVisibility(View.GONE);

		this.collageView = (CollageView) findViewById(R.id.imscrtos);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		// The drawing color comes from the default shared preferences, not from the myshare file
		// opened above.
		this.collageView.setDrawColor(PreferenceManager
				.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919));
		this.textSizeSeekBar = ((SeekBar) findViewById(R.id.skbartxts));
		// The slider runs from 0 to 50 and starts at 10. Its changes go to BrushSizeSeekListener.
		this.textSizeSeekBar.setMax(50);
		this.textSizeSeekBar.setProgress(10);
		this.textSizeSeekBar
				.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
		this.layoutButton = ((ImageView) findViewById(R.id.layoutchnge));
		this.imageButton = ((ImageView) findViewById(R.id.imgnbareks));
		this.textStyleLayout = findViewById(R.id.chngerlayoutc);
		this.shapePanel = findViewById(R.id.chngerlayoutd);
		this.stickerPanel = ((LinearLayout) findViewById(R.id.edfiotssd));
		this.stickerContainer = ((LinearLayout) findViewById(R.id.liidsrey));
		loadStickerThumbnails();
		this.textStyleLayout.setVisibility(View.GONE);
		this.textPanel = findViewById(R.id.chngerlayouta);
		// The string "window" is the value of Context.WINDOW_SERVICE.
		this.displaySize = getDisplaySize(((WindowManager) getSystemService("window"))
				.getDefaultDisplay());
		// Decoded with inScaled false, so the mask keeps the pixel size of the resource file
		// whatever the screen density.
		Bitmap mask = loadBitmapResource(R.drawable.pads, false);
		if (this.collageIndex != 0) {
			// Here collageIndex serves as the frame's drawable id, and it is decoded with density
			// scaling.
			this.frameBitmap = loadBitmapResource(this.collageIndex, true);
			this.collageView.setFrameBitmap(this.frameBitmap);
			this.collageView.invalidate();
		}
		this.textInput = ((EditText) findViewById(R.id.edioborxs));
		setupTextListeners();
		this.imageList.clear();
		this.fontPanel = ((LinearLayout) findViewById(R.id.chngerlayoutb));
		this.fontPanel.setVisibility(View.INVISIBLE);
		// This runs before the texture code below, which sizes its bitmaps from
		// collageView.getBitmap().
		this.collageView.setupFrame(this.collageIndex, mask, this.displaySize);
		this.screenDensity = getResources().getDisplayMetrics().density;
		this.blurSeekBar = ((SeekBar) findViewById(R.id.blursekbars));
		this.blurSeekBar.setProgress(0);
		this.blurSeekBar.setOnSeekBarChangeListener(new TextureSeekListener(this));
		this.textureResId = pickRandomColor(FrameApplication.decorResIds);
		// These two ids are swapped for the transparent drawable, so either pick yields an
		// invisible texture.
		if (this.textureResId == R.drawable.txtpltfont) {
			this.textureResId = R.drawable.transperntpng;
		} else if (this.textureResId == R.drawable.gallerys) {
			this.textureResId = R.drawable.transperntpng;
		}

		// Both static fields point to the same decoded bitmap. onIndexSelected later rebuilds the
		// texture from frameBitmap when it is non-null.
		EditorUtils.stickerBitmap = BitmapFactory.decodeResource(
				getResources(), this.textureResId);
		EditorUtils.frameBitmap = EditorUtils.stickerBitmap;
		textureIndex = 0;
		this.blurSeekBar.setProgress(0);
		// The texture is built in three steps: tile the drawable, cut it to the collage's
		// non-empty pixels, then add the blurred black outline.
		this.collageView.setTexture(createShadowBitmap(createTextureBitmap(this.textureResId)));
		this.collageView.invalidate();

		ThumbnailBarBuilder.populateThumbnails(this, (LinearLayout) findViewById(R.id.liouterlinsd), this, this.photoType);

	}

	/**
	 * Text edits go to TextInputWatcher, and losing focus goes to FocusLostListener.
	 */
	private void setupTextListeners() {

		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	/**
	 * Hides the soft keyboard attached to textInput's window.
	 */
	final void onTextFocusLost() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);

	}

	/**
	 * Rebuilds the decor thumbnail strip from FrameApplication.decorResIds, so calling it again
	 * does not duplicate rows. Each inflated row gets its array index as its view id, which its
	 * click listener can read back with getId().
	 */
	@SuppressLint("InflateParams")
	private void loadStickerThumbnails() {
		
		if(stickerContainer!=null){
			stickerContainer.removeAllViews();
		}
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < FrameApplication.decorResIds.length; i++) {
			RelativeLayout layout = (RelativeLayout) inflater.inflate(
					R.layout.loadasdo1, null);
			layout.setId(i);
			layout.setOnClickListener(new ImageChoiceClickListener(this));
			ImageView imageView = (ImageView) layout.findViewById(R.id.photorimgbtns);

			imageView.setImageResource(FrameApplication.decorResIds[i]);
			stickerContainer.addView(layout);
		}

	}

	/**
	 * Draws the given drawable stretched over the collage bitmap's size, then clears pixels
	 * exactly as createTextureBitmap does. It sets no tile mode itself, so tiling depends on the
	 * drawable passed in. collageView.getBitmap() must be non-null.
	 */
	protected Bitmap maskBitmapWithDrawable(Drawable bitmapDrawable) {
		Bitmap source = this.collageView.getBitmap();
		Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),	Bitmap.Config.ARGB_8888);
		bitmapDrawable.setBounds(rect);
		bitmapDrawable.draw(new Canvas(bitmap));
		int pixelCount = rect.width() * rect.height();
		int[] iArr = new int[pixelCount];
		int[] iArr2 = new int[pixelCount];
		source.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
		bitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		// clear every pixel that is transparent in the collage bitmap
		for (int i10 = 0; i10 < pixelCount; i10++) {
			if (iArr[i10] == 0) {
				iArr2[i10] = 0;
			}
		}
		bitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return bitmap;
	}

	/**
	 * Display.getSize was added in API 13. On older platforms the call throws NoSuchMethodError,
	 * and the deprecated getWidth and getHeight are used instead.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display d) {
		Point size = new Point();
		try {
			d.getSize(size);
		} catch (NoSuchMethodError ignore) {
			size.x = d.getWidth();
			size.y = d.getHeight();
		}
		return size;
	}

	/**
	 * Decodes a drawable resource, preferring RGB_565 at 2 bytes per pixel, so a 1000x1000 image
	 * takes about 2 MB instead of 4 MB. The config is only a preference, and images with
	 * transparency may still decode as ARGB_8888. When flag is true, density scaling is applied.
	 */
	private Bitmap loadBitmapResource(int i, boolean flag) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Config.RGB_565;
		if (flag) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), i, options);
	}

	/**
	 * Returns an element chosen uniformly by index from 0 to length - 1. An empty array makes
	 * Random.nextInt throw IllegalArgumentException.
	 */
	public static int pickRandomColor(int[] array) {
		return array[new Random().nextInt(array.length)];
	}

	/**
	 * Opens the AmbilWarna picker with alpha support (third argument true), starting at Color.RED.
	 * The chosen value is handled by PrefColorListener, which receives the default preferences.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if (useBackgroundColor) {
			prefs.getInt("color_2", 0xFFF31919);
		} else {
			prefs.getInt("color_1", 0xFFF31919);
		}
		int defaultInitialColor = Color.RED;
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, defaultInitialColor, true, new PrefColorListener(this, prefs));
		dialog.show();
	}

	/**
	 * Handles a tap on a collage item. A null item is ignored. A photo, meaning a BitmapSticker
	 * not marked as a sticker, gets a non-cancelable action dialog with cancel, flip, filter and
	 * replace actions. Any other item, including text items and stickers, gets a confirmation
	 * dialog for removal.
	 */
	@Override
	public void onResult(final Object selectedSticker, final TouchPoint touchPoint, int result) {
		if (selectedSticker != null) {
			if ((selectedSticker instanceof BitmapSticker) && !((BitmapSticker) selectedSticker).isSticker()) {
				this.selectedItem = (BitmapSticker) selectedSticker;
				// touchPoint is kept for loadPhoto, which tests it against the slot path
				// on replacement.
				this.touchPoint = touchPoint;
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.autorelsloadasds1);
				// Not cancelable, so the dialog closes only through its own buttons.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.dotabdilogs);
				LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.phtooreplces);
				LinearLayout cancelLayout = (LinearLayout)dialog.findViewById(R.id.canslfotos);
				LinearLayout flipLayout = (LinearLayout)dialog.findViewById(R.id.fliperliouter);
				cancelLayout.setOnClickListener(new CancelDialogClickListener(this, dialog));
				flipLayout.setOnClickListener(new ApplyEffectClickListener(this, dialog, selectedSticker));
				linearLayout.setOnClickListener(new OpenFiltersClickListener(this, dialog, selectedSticker));
				linearLayout2.setOnClickListener(new OpenGalleryClickListener(this, dialog));
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.loadxasdo1);
				dialog.setTitle(R.string.removesticker_Application);
				Button cancelButton = (Button)dialog.findViewById(R.id.canslealert);
				Button confirmButton = (Button)dialog.findViewById(R.id.okayalert);
				TextView removeFrameOverlayText = (TextView)dialog.findViewById(R.id.detailinfoalert);
				removeFrameOverlayText.setText(R.string.Descriptionremovesticker);
				cancelButton.setOnClickListener(new DismissClickListener2(this, dialog));
				confirmButton.setOnClickListener(new RemoveItemClickListener(this, selectedSticker, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Reads the size from resource display metrics. This can differ from displaySize, which comes
	 * from Display.getSize.
	 */
	final Point getScreenSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Maps a rect from collage-bitmap pixels to screen pixels and stores the scale factors in
	 * scaleX and scaleY as a side effect. The margin is assumed to be symmetric, so twice
	 * frameBounds.left or top is removed before dividing. For example, a 1080x1920 display,
	 * frameBounds at (40, 300) and a 1000x1000 bitmap give scaleX 1.0 and scaleY 1.32, so the
	 * point (500, 500) maps to (540, 960).
	 */
	public RectF mapRectToCollage(Point displaySize, RectF rectF) {
		RectF mappedRect = new RectF();
		Bitmap bitmap = this.collageView.getBitmap();
		float displayWidth = displaySize.x;
		float displayHeight = displaySize.y;
		float bitmapHeight = bitmap.getHeight();
		float bitmapWidth = bitmap.getWidth();
		// Each span is truncated to an int before the division, and x and y are scaled
		// independently, so the result stretches when the aspect ratios differ.
		scaleY = ((int) (displayHeight - (this.collageView.frameBounds.top * 2.0f))) / bitmapHeight;
		scaleX = ((int) (displayWidth - (this.collageView.frameBounds.left * 2.0f))) / bitmapWidth;
		mappedRect.set((rectF.left * scaleX) + this.collageView.frameBounds.left, (rectF.top * scaleY) + this.collageView.frameBounds.top, (rectF.right * scaleX) + this.collageView.frameBounds.left, (rectF.bottom * scaleY) + this.collageView.frameBounds.top);
		return mappedRect;
	}

	/**
	 * Panels are hidden and freehand drawing is turned off before the gallery opens. The result
	 * comes back to onActivityResult under request code 100.
	 */
	@Override
	public void onEmptyCellTapped(int unused, int cellNumber) {
		// cellNumber becomes frameIndex, which loadPhotoFromPath and loadPhoto use 1-based.
		this.frameIndex = cellNumber;
		this.fontPanel.setVisibility(View.GONE);
		this.textPanel.setVisibility(View.GONE);
		this.collageView.setFreeHandDrawMode(false);
		openGalleryForPhoto();
	}

	private void openGalleryForPhoto() {
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
	}

	/**
	 * When freeDrawMode is set, the resource becomes the brush sticker. Otherwise a non-rotatable
	 * sticker is added and placed within the collage bitmap's size. The second branch dereferences
	 * stickerDialog, so showStickerDialog must have run at least once before it.
	 */
	@Override
	public void onStickerChosen(int sticker) {
		if (this.freeDrawMode) {
			this.collageView.addStickerResource(sticker);
		} else {
			BitmapSticker sticker2 = new BitmapSticker(BitmapFactory.decodeResource(getResources(), sticker), getResources());
			this.collageView.addItem(sticker2);
			sticker2.setRotatable(false);
			sticker2.setSticker(true);
			int[] dimensions = {this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight() };
			this.collageView.placeLastSticker(this, true, dimensions);
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}
		this.collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}

	public void onClickBack(View view) {
		handleBackPress();
	}

	/**
	 * Adds the typed text as an editable, movable item near the screen center. Empty input only
	 * shows a toast. With density 2.0 the size is 70 px, and on a 1080x1920 display the placement
	 * rect is left 400, top 910, right 640, bottom 960.
	 */
	public void addTextItem() {
		this.collageView.setFreeHandDrawMode(false);
		String str = this.textInput.getText().toString();
		if (TextUtils.isEmpty(str)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int x = this.displaySize.x / 2;
		int y = this.displaySize.y / 2;
		Resources resources = getResources();
		// The text color is read from color_2 in the default preferences, with the same fallback
		// value as the drawing color.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt(
				"color_2", 0xFFF31919);
		
		int textSize = (int) (35.0f * this.screenDensity);
		this.textItem = new TextSticker(str, this.fontName, textSize, color,
				formatHexColor(color), resources, getBaseContext());
		this.textItem.setEditable(true);
		this.textItem.setMovable(true);
		this.collageView.addItem(this.textItem);
		this.collageView.placeLastItem(this, new RectF((float) x - textSize * 2,
				(float) (y - 50), (float) (100 + x), (float) y), null);
		this.collageView.invalidate();
	}

	/**
	 * Failures while deleting the temp folder are swallowed so teardown continues. The ad view is
	 * destroyed before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
					+ "/dcim/" + EditorUtils.folderName + "/temp");
		} catch (Exception ignore) {
		}
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Switches the photos to layout index while keeping the rest. The item list is copied first
	 * because clearItems empties the live list. The loop checks count against frameMasks.length
	 * but also reads framePoints[count], so that layout needs at least as many points as masks.
	 * For example, three photos going into a two-slot frame fill slots 0 and 1, and the third
	 * photo is re-added unplaced.
	 */
	private void applyFrameLayout(int index) {
		float[][] framePoints = this.frameLayouts.getFramePoints(index);
		float[][][] frameMasks = FrameMaskApplication.getFrameMask(index);
		ArrayList itemCopy = new ArrayList(this.collageView.getImages());
		this.collageView.clearItems();
		int count = 0;
		for (Object item : itemCopy) {
			// Photos are placed again, in list order, into slots 0, 1, 2 and so on. Photos beyond
			// frameMasks.length, stickers and text items are added back where they are.
			if (item instanceof BitmapSticker && !((BitmapSticker) item).isSticker()) {
				BitmapSticker bitmapSticker = (BitmapSticker) item;
				if (count < frameMasks.length) {
					float x = framePoints[count][0];
					float y = framePoints[count][1];
					// The rect has zero width and height at the slot point. mapRectToCollage only
					// converts its position.
					RectF rectF = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
					RectF rectF2 = mapRectToCollage(this.displaySize, rectF);
					Path colorPath = new Path();
					boolean flag = true;
					float[][] frameMask = frameMasks[count];
					for (int j = 0; j < frameMask.length; j++) {
						if (flag) {
							flag = false;
							colorPath.moveTo((frameMask[j][0] * this.scaleX) + this.collageView.frameBounds.left,(frameMask[j][1] * this.scaleY) + this.collageView.frameBounds.top);
						} else {
							colorPath.lineTo((frameMask[j][0] * this.scaleX) + this.collageView.frameBounds.left,(frameMask[j][1] * this.scaleY) + this.collageView.frameBounds.top);
						}
					}
					bitmapSticker.setBounds(rectF2);
					bitmapSticker.setResizable(false);
					this.collageView.addItem(bitmapSticker);
					this.collageView.placeLastItem(getBaseContext(), rectF2, colorPath);
					// Slot index is 0-based here, matching frameIndex - 1 in loadPhotoFromPath.
					this.collageView.setItemFrameIndex(count);
					this.collageView.invalidate();
					count++;
				} else {
					this.collageView.addItem(bitmapSticker);
				}
			} else {
				this.collageView.addItem(item);
			}
		}
	}

	/**
	 * Closes the first visible panel, checking them in a fixed order: font, text, style, shape,
	 * sticker, effect. Only when none is shown does the activity's normal back handling run.
	 * isShown also requires every ancestor to be visible.
	 */
	private void handleBackPress() {
		collageView.setFreeHandDrawMode(false);
		collageView.setFreeHandDrawMode(false);
		if (this.fontPanel.isShown()) {
			this.fontPanel.setVisibility(View.GONE);
		} else if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.textStyleLayout.isShown()) {
			this.textStyleLayout.setVisibility(View.GONE);
		} else if (this.shapePanel.isShown()) {
			this.shapePanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.effectPanel.isShown()) {
			this.effectPanel.setVisibility(View.GONE);
		} else {
			PhotoEditorActivity.super.onBackPressed();
		}
	}

	/**
	 * %X prints a negative int as its two's-complement hex, and the width 6 is only a minimum. An
	 * opaque color like 0xFFF31919 therefore gives "#FFF31919" with alpha included, while
	 * 0x00123456 gives "#123456".
	 */
	private String formatHexColor(int color) {
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * Renders collageView at its current size into a new ARGB_8888 bitmap. The view must already
	 * be laid out, because a zero width or height makes createBitmap throw
	 * IllegalArgumentException.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(),
				this.collageView.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		this.collageView.draw(canvas);
		return bitmap;
	}
	int textureIndex = 0;

	/**
	 * Switching to the current layout does nothing. Otherwise the frame bitmap changes first, then
	 * the texture is rebuilt, the blur slider goes back to 0, and the photos are moved into the
	 * new slots.
	 */
	@Override
	public void onIndexSelected(int i) {
		if (this.collageIndex != i) {
			this.collageIndex = i;
			// This runs before the texture rebuild, which reads collageView.getBitmap() for its
			// size.
			this.collageView.changeFrame(loadBitmapResource(this.collageIndex, true),
					this.collageIndex);
			EditorUtils.stickerBitmap = BitmapFactory.decodeResource(
					getResources(), this.textureResId);
			// frameBitmap is set in onCreate, so the stickerBitmap branch runs only when something
			// else has cleared it.
			if (EditorUtils.frameBitmap != null) {
				this.collageView.setTexture(createShadowBitmap(maskBitmapWithDrawable(new BitmapDrawable(getResources(), EditorUtils.frameBitmap))));
			} else {
				textureIndex = 0;
				this.collageView.setTexture(createShadowBitmap(maskBitmapWithDrawable(new BitmapDrawable(getResources(),EditorUtils.stickerBitmap))));
			}
			this.blurSeekBar.setProgress(0);
			applyFrameLayout(this.collageIndex);
			this.collageView.invalidate();
		}
	}

	/**
	 * An unmeasured view is measured with no constraints, laid out at (0, 0) and drawn. A view
	 * that was already measured is drawn at its current bounds. A width or height of zero makes
	 * createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		Canvas canvas;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),view.getMeasuredHeight(), Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Shows a full-screen crop dialog whose container is a square, screenWidth on each side,
	 * holding EditorUtils.thumbnailBitmap. The request 300 branch of onActivityResult fills that
	 * bitmap just before calling this. Done and rotate are handled by their own listeners.
	 */
	@SuppressLint("NewApi")
	public void showCropDialog() {
		this.cropDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.cropDialog.setContentView(R.layout.loadxasdn1);
		RelativeLayout relativeLayout = (RelativeLayout)this.cropDialog.findViewById(R.id.crorelatives);
		CropImageView cropImageView = (CropImageView)this.cropDialog.findViewById(R.id.croplibnames);
		Button doneButton = (Button)this.cropDialog.findViewById(R.id.savbttons);
		Button rotateButton = (Button)this.cropDialog.findViewById(R.id.chngerotatecrops);
		relativeLayout.getLayoutParams().width = AppConstants.screenWidth;
		relativeLayout.getLayoutParams().height = AppConstants.screenWidth;
		cropImageView.setImageBitmap(EditorUtils.thumbnailBitmap);
		cropImageView.setOnTouchImageViewListener(new NoOpCallback(this));
		doneButton.setOnClickListener(new ApplyTextureClickListener(this,relativeLayout));
		rotateButton.setOnClickListener(new RotateImageListener(this,cropImageView));
		this.cropDialog.show();
	}

	/**
	 * Dispatches by request code. 100 loads a picked photo, 101 loads a saved file, 105 loads a
	 * photo by path, 200 reads the bitmapchanged flag, and 300 decodes a picture and opens the
	 * crop dialog. Any result other than RESULT_OK sets this activity's own result to 0, which is
	 * RESULT_CANCELED.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean finishCounting = true;
		Bundle extras;
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					new LoadPhotoByPathTask(this).execute(new String[] { data.getStringExtra("path") });
				}
				break;
			case 101:
				// A null intent or missing extras throws inside this block, and the exception is
				// only logged.
				try {
					String saveFilePath = data.getExtras().getString("savepath");
					if (saveFilePath != null) {
						new LoadSavedPhotoTask(this, saveFilePath).execute(new String[] { saveFilePath });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask2(this, path).execute(new String[] { path });
					}
				}
				break;
			case 200:
				if (data != null) {
					extras = data.getExtras();
					if (extras != null) {
						finishCounting = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			case 300:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					EditorUtils.thumbnailBitmap = BitmapUtils.decodeSampledBitmap(this, this.displaySize.x, this.displaySize.y, true, null, data.getStringExtra("path"));
					showCropDialog();
				}
				break;
			}
		} else {
			setResult(0);
		}
	}

	/**
	 * Dispatches toolbar clicks by view id. Most panel buttons toggle their own panel, hide the
	 * others, and reset the two toolbar icons, with the pressed one highlighted for layoutchnge
	 * and imgnbareks. A visibility of 0 is View.VISIBLE.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		if (v.getId() == R.id.photofilter) {
			if (this.textPanel.isShown()) {
				this.collageView.setFreeHandDrawMode(false);
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.collageView.setFreeHandDrawMode(true);
				this.fontPanel.setVisibility(View.GONE);
				this.textStyleLayout.setVisibility(View.GONE);
				this.shapePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.VISIBLE);
				this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.imstickerts) {
			this.collageView.setFreeHandDrawMode(false);
			if (this.shapePanel.getVisibility() == 0) {
				this.shapePanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textStyleLayout.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				showStickerDialog();
				this.imageButton.setImageResource(R.drawable.selctorefadwi);
				this.layoutButton.setImageResource(R.drawable.selctorefada);
			}
		} else if (v.getId() == R.id.sviroasd) {
			this.collageView.setFreeHandDrawMode(false);
			if (this.shapePanel.getVisibility() == 0) {
				this.shapePanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textStyleLayout.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.imageButton.setImageResource(R.drawable.selctorefadwi);
				this.layoutButton.setImageResource(R.drawable.selctorefada);
			}
		} else if (v.getId() == R.id.imgstickergirs) {
			this.shapePanel.setVisibility(View.GONE);
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.layoutchnge) {
			this.collageView.setFreeHandDrawMode(false);
			if (this.effectPanel.getVisibility() == 0) {
				this.effectPanel.setVisibility(View.GONE);
				this.layoutButton.setImageResource(R.drawable.selctorefada);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textStyleLayout.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.shapePanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.VISIBLE);
				this.effectPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));
				this.layoutButton.setImageResource(R.drawable.selctorefadb);
				this.imageButton.setImageResource(R.drawable.selctorefadwi);
			}
		} else if (v.getId() == R.id.imgnbareks) {
			this.collageView.setFreeHandDrawMode(false);
			if (this.textStyleLayout.getVisibility() == 0) {
				this.textStyleLayout.setVisibility(View.GONE);
				this.imageButton.setImageResource(R.drawable.selctorefadwi);
			} else {
				this.textStyleLayout.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.fotoanimf));
				this.fontPanel.setVisibility(View.GONE);
				this.shapePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.textStyleLayout.setVisibility(View.VISIBLE);
				this.textPanel.setVisibility(View.GONE);
				this.imageButton.setImageResource(R.drawable.selctorefadwh);
				this.layoutButton.setImageResource(R.drawable.selctorefada);
			}
		} else if (v.getId() == R.id.imcolimgers) {
			this.textStyleLayout.setVisibility(View.GONE);
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.txtfonttsd) {
			this.collageView.setFreeHandDrawMode(false);
			if (this.fontPanel.getVisibility() == 0) {
				this.fontPanel.setVisibility(View.GONE);
			} else {
				this.stickerPanel.setVisibility(View.GONE);
				this.textStyleLayout.setVisibility(View.GONE);
				this.shapePanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				showFontDialog();
				this.imageButton.setImageResource(R.drawable.selctorefadwi);
				this.layoutButton.setImageResource(R.drawable.selctorefada);
			}
		} else if (v.getId() == R.id.colotsts) {
			// Undo and redo both switch freehand mode on before acting on the drawing history.
			this.collageView.setFreeHandDrawMode(true);
			this.collageView.undoDrawing();
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.cliktxtsdf) {
			this.collageView.setFreeHandDrawMode(true);
			this.collageView.redoDrawing();
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.oaytxs) {
			this.collageView.setFreeHandDrawMode(false);
			if (this.textPanel.isShown()) {
				this.textPanel.setVisibility(View.GONE);
			}
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.sshoeimgers) {
			this.collageView.setFreeHandDrawMode(true);
			// INVISIBLE keeps the slider's layout space, so the toolbar does not shift when it
			// toggles.
			if (this.textSizeSeekBar.isShown()) {
				this.textSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.textSizeSeekBar.setVisibility(View.VISIBLE);
			}
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.sectats) {
			this.collageView.setFreeHandDrawMode(true);
			this.useBackgroundColor = false;
			openColorPicker();
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.btnimgesd) {
			// A failed add, such as empty text, still switches the font panel out and the sticker
			// panel in.
			addTextItem();
			this.fontPanel.setVisibility(View.INVISIBLE);
			this.fontPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimi));
			this.stickerPanel.setVisibility(View.VISIBLE);
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.imcolorviers) {
			this.collageView.setFreeHandDrawMode(false);
			this.useBackgroundColor = true;
			openColorPicker();
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.efctslfs) {
			this.stickerPanel.setVisibility(View.GONE);
			this.imageButton.setImageResource(R.drawable.selctorefadwi);
			this.layoutButton.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.helpphotos) {
			Intent i = new Intent(this, Helpactivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (v.getId() == R.id.svacratoins) {
			try {
				// Saving needs one photo per rect. With three rects, stickerIndex is 4 after three
				// photos and saving proceeds. After two photos it is 3 and the toast shows
				// instead. Any exception during capture or save is swallowed.
				if (stickerIndex > collageView.getNumberOfRectInFrame()) {
					// previewBitmap is filled before saveCollage, because saveCollage hands
					// EditorUtils.previewBitmap to the save task.
					EditorUtils.previewBitmap = captureCollage();
					saveCollage();
				}else
				{
					Toast.makeText(this, "Please Add photo and create Photo Frame !!!", Toast.LENGTH_LONG).show();
				}
				
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Opens the full-screen text styling dialog and binds its preview, grids and sliders to
	 * fields. It wires six tab buttons, each given alphaBarRow, and then forces the keyboard open.
	 * Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY.
	 */
	@SuppressLint("NewApi")
	private void showFontDialog() {
		this.textDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.textDialog.setContentView(R.layout.editorloadxasdh1);
		this.textDialog.setCancelable(true);
		this.textDialog.setCanceledOnTouchOutside(true);
		this.textDialog.show();
		LinearLayout alphaBarRow = (LinearLayout) this.textDialog.findViewById(R.id.numberlinyers);
		LinearLayout colorFontPanel = (LinearLayout)this.textDialog.findViewById(R.id.colfnots);
		colorFontPanel.getLayoutParams().height = screenHeight / 3;
		colorButton = (ImageView) this.textDialog.findViewById(R.id.imcviersd);
		styleButton = (ImageView) this.textDialog.findViewById(R.id.stylersds);
		shadowButton = (ImageView) this.textDialog.findViewById(R.id.colotxts);
		backColorButton = (ImageView) this.textDialog.findViewById(R.id.backcoltxts);
		shadowColorButton = (ImageView) this.textDialog.findViewById(R.id.shodicolors);
		textColorButton = (ImageView) this.textDialog.findViewById(R.id.txtliersd);
		okButton = (ImageView) this.textDialog.findViewById(R.id.colookays);
		this.textView = (StyledTextView) this.textDialog.findViewById(R.id.shoeditr);
		this.fontGridView = (GridView) this.textDialog.findViewById(R.id.gritxtsd);
		this.colorGrid = (GridView) this.textDialog.findViewById(R.id.colotgrids);
		this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gricolors);
		this.backgroundGrid = (GridView) this.textDialog.findViewById(R.id.gridoldf);
		this.colorRow = (LinearLayout) this.textDialog.findViewById(R.id.linkabkers);
		this.fontRow = (LinearLayout) this.textDialog.findViewById(R.id.bolerods);
		this.shadowSeekBar = (SeekBar) this.textDialog.findViewById(R.id.sekbropcitys);
		this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.shreolsdf);
		this.textView.setGravity(Gravity.CENTER);
		// shadowSeekBar drives the background listener and opacitySeekBar the shadow one.
		// onBackgroundColorChanged and onShadowColorChanged reset them in that same pairing.
		this.shadowSeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
		this.opacitySeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
		this.okButton.setOnClickListener(new TextDoneClickListener(this));
		this.backColorButton.setOnClickListener(new FontTabClickListener(this,alphaBarRow));
		this.shadowColorButton.setOnClickListener(new StickerTabClickListener(this,alphaBarRow));
		this.textColorButton.setOnClickListener(new AlignTextClickListener(this,alphaBarRow));
		this.shadowButton.setOnClickListener(new TextureTabClickListener(this,alphaBarRow));
		this.styleButton.setOnClickListener(new FrameTabClickListener(this,alphaBarRow));
		this.colorButton.setOnClickListener(new KeyboardToggleClickListener(this,alphaBarRow));
		((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
	}

	/**
	 * Hides the soft keyboard for the window that holds view.
	 */
	public static void hideKeyboard(Context appContext, View view) {
		((InputMethodManager) appContext.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Opens the full-screen sticker picker. The grid starts with EditTool.categoryOne, and five
	 * category buttons each get their own listener.
	 */
	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.loadasdv1);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		// Without a network the ad view is collapsed to height 0 so it takes no space. adView is
		// reassigned every time this dialog opens, so the one from the last opening is destroyed
		// first, and the pause, resume and destroy calls act on the latest one.
		if (this.adView != null) {
			this.adView.destroy();
		}
		if (EditorUtils.isNetworkAvailable(this.getApplicationContext())) {
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
		stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1,EditTool.categoryOne, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerView1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
		stickerView8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
		stickerView2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
		stickerView5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
		stickerView7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
		stickerView1.setOnClickListener(new FirstModeClickListener(this));
		stickerView8.setOnClickListener(new FifthModeClickListener(this));
		stickerView2.setOnClickListener(new SecondModeClickListener(this));
		stickerView5.setOnClickListener(new ThirdModeClickListener(this));
		stickerView7.setOnClickListener(new FourthModeClickListener(this));
		stickerDialog.show();
	}

	/**
	 * Runs SaveCollageTask in the background and passes this activity as its context and its
	 * callback.
	 */
	private void saveBitmapAsync(Bitmap bitmap) {
		new SaveCollageTask(this, this, bitmap).execute(new Void[0]);
	}

	/**
	 * The progress dialog is stored in a field, so it stays reachable after this method returns.
	 * The bitmap saved is whatever EditorUtils.previewBitmap holds at this moment.
	 */
	public void saveCollage() {
		this.saveProgressDialog = new LoadingDialog(this);
		this.saveProgressDialog.setMessage("Save Photo...");
		this.saveProgressDialog.show();
		saveBitmapAsync(EditorUtils.previewBitmap);
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call and resumed after it, in onResume, mirroring
		// the order of the lifecycle.
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Shows the interstitial if it has finished loading. Otherwise it starts a load, so a later
	 * call can show it.
	 */
	final void showInterstitialOrLoad() {
		if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded. interstitialAd must exist, and onCreate
	 * creates it before the first call.
	 */
	final void loadInterstitial() {
		if (!this.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * fontPath's string form is an asset-relative path such as "fonts/fnttxts01.ttf". A path that
	 * does not exist makes createFromAsset throw a RuntimeException.
	 */
	@Override
	public void onObjectSelected(Object fontPath) {
		Typeface typeface = Typeface.createFromAsset(getAssets(),fontPath.toString());
		this.textView.setTypeface(typeface);
	}

	@Override
	public void onColorChanged(int color) {
		// One swatch value does not set a color but opens a custom picker, whose result goes to
		// TextColorPickListener.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,Color.RED, true, new TextColorPickListener(this));
			colorPicker.show();
		} else {
			this.textView.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorChanged(int swatchColor) {
		// The "#f2f1f0" swatch opens a custom picker, the "#123123" swatch clears the background
		// to 0, and any other swatch is applied and stored. The paired slider goes back to 255 in
		// all three cases, even before the picker returns.
		if (Color.parseColor("#f2f1f0") == swatchColor) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,Color.RED, true, new BackgroundColorPickListener(this));
			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == swatchColor) {
				this.backgroundColor = 0;
				this.textView.setBackgroundColor(0);
			} else {
				this.backgroundColor = swatchColor;
				this.textView.setBackgroundColor(swatchColor);
			}
		}
		this.shadowSeekBar.setProgress(255);
	}

	/**
	 * Same measure, lay out and draw steps as captureView, with the same zero-size limit.
	 */
	public static Bitmap measureAndDrawView(View v) {
		Bitmap b;
		Canvas c;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(),v.getMeasuredHeight(), Config.ARGB_8888);
			c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),Config.ARGB_8888);
			c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(),v.getBottom());
			v.draw(c);
		}
		return b;
	}

	/**
	 * Follows the same swatch rules as onBackgroundColorChanged. The shadow is offset 3 px left
	 * and 3 px down with a radius of 0.01, so it is a nearly hard copy. Color 0 is fully
	 * transparent and so hides the shadow. The paired slider goes back to 255 in every case.
	 */
	@Override
	public void onShadowColorChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,Color.RED, true, new ShadowColorPickListener(this));
			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == color) {
				this.shadowColor = 0;
				this.textView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
			} else {
				this.shadowColor = color;
				this.textView.setShadowLayer(0.01f, -3.0f, 3.0f,color);
			}
		}
		this.opacitySeekBar.setProgress(255);
	}

	boolean saveSuccess;
	int alignMode=1;
	boolean isBold=true;
	/**
	 * Starts at 1 and rises once per photo placed by loadPhotoFromPath. onClick compares it to the
	 * frame's rect count before saving.
	 */
	private int stickerIndex=1;

}
