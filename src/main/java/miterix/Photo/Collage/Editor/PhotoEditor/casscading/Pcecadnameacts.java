/*
 * Builds a cascading photo layout: the picked photo is shown sharp in a central view, and blurred
 * copies of it fill five nested square layers sized from 100% down to 60% of the screen width,
 * with a sticker canvas on top. onCreate opens the photo picker at once, and onActivityResult
 * decodes the returned path into the shared TextureApplication bitmaps, then refreshes the sharp
 * view, the blurred layers and a framed preview. onClick toggles three panels (texture, sticker,
 * style) so that at most one is visible, and opens the sticker dialog, the text dialog or the
 * filter screen. The ToolCallback methods apply frames, outline colors, stickers and text styles.
 * Saving draws the sticker view into a bitmap, stores it in EditorUtils.previewBitmap and hands it
 * to a background task, while the banner ads follow the activity's pause, resume and destroy
 * calls.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import miterix.Photo.Collage.Editor.PhotoEditor.EditTool;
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

import miterix.Photo.Collage.Editor.PhotoEditor.R;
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

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Pcecadnameacts extends Activity implements View.OnClickListener, ToolCallback{

	//IMAGEVIEW
	ImageView cascadeImage1;
	ImageView cascadeImage2;
	ImageView cascadeImage3;
	ImageView cascadeImage4;
	ImageView cascadeImage5;

	/**
	 * Gets the unblurred bitmap, either the picked image or the filtered result, and is sized to
	 * half the screen width in onCreate.
	 */
	Pceviewcsdingnam cascadeView;

	/**
	 * Layout params for the four smaller blurred layers and the centre views, kept so onCreate can
	 * write their pixel sizes.
	 */
	ViewGroup.LayoutParams image2Params;
	ViewGroup.LayoutParams image3Params;
	ViewGroup.LayoutParams image4Params;
	ViewGroup.LayoutParams image5Params;
	ViewGroup.LayoutParams viewParams;
	ViewGroup.LayoutParams layoutParams;
	
	static final String TAG = Pcecadnameacts.class.getSimpleName();
	/**
	 * Static path of the last picked or filtered image. It is sent to the filter screen as
	 * "inputpath" and is replaced by each path that comes back.
	 */
	public static String selectedImagePath;
	LoadingDialog saveProgress;
	/**
	 * Blurred copy of TextureApplication.backgroundBitmap at radius 25. One bitmap instance is
	 * shared by all five layers.
	 */
	Bitmap thumbnailBitmap;
	
	private SeekBar spacingSeekBar;
	private View textureLayout;
	
	private Dialog stickerDialog;
	
	private SeekBar cascadeSeekBar;
	private RelativeLayout cascadeContainer;
	
	private ViewGroup.LayoutParams cascadeContainerParams;
	
	private ImageView stickerImageOne;
	private ImageView stickerImageTwo;

	private ImageView stickerImageFive;
	private ImageView stickerImageSeven;
	private ImageView stickerImageEight;
	private GridView stickerGrid;
	StickerView stickerView;
	ImageAdapter stickerAdapter;
	RelativeLayout cascadeLayout;

	/**
	 * Target size passed to decodeSampledBitmap for every decoded image.
	 */
	private Point screenSize;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private AdView bannerAdDialog;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	ImageView previewImage;
	// frame drawable used to mask the preview
	int frameResId = R.drawable.whitenone;
	/**
	 * Blur radius used when the framed preview is rebuilt in onLevelChanged and after a pick. The
	 * layers themselves use the literal 25.0F.
	 */
	int blurRadius = 25;
	/**
	 * Placeholder only; onCreate overwrites it with the real display width before any size is
	 * derived from it.
	 */
	int screenWidth = 400;
	private View styleLayout;
	private View stickerLayout;
	StyledTextView textEditor;
	/**
	 * Last text background and shadow colors chosen in the text dialog. They become
	 * Color.TRANSPARENT when the "#123123" marker is chosen and start at 0 in onCreate.
	 */
	int backgroundColor;
	int shadowColor;
	Dialog texteditorDialog;
	GridView textFontGrid;
	FontAdapter fontAdapter;
	int selectedIndex=1;
	int cascadeLevel;
	GridView  shapeGrid;
	GridView  extraGrid;
	LinearLayout extraPanel;
	LinearLayout shapePanel;
	private SeekBar backgroundAlphaBar;
	private SeekBar shadowAlphaBar;
	ToolAdapter toolAdapter;
	IconAdapter iconAdapter;
	PatternAdapter shapeAdapter;
	GridView toolGrid;
	ImageView fontTab;
	ImageView textInputTab;
	ImageView patternTab;
	ImageView alignTab;
	ImageView shapeTab;
	ImageView backgroundTab;
	ImageView toolBTab;
	
	
	
	/**
	 * Asset-relative font paths, 01 to 39, whose extensions differ in case (.ttf, .TTF, .otf).
	 * Each string has to match the stored asset name exactly for Typeface.createFromAsset to find
	 * it.
	 */
	static String[] fontPaths=new String[]{
			"fonts/fnttxts01.ttf",
			"fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF",
			"fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf",
			"fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF",
			"fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf",
			"fonts/fnttxts10.ttf",
			"fonts/fnttxts11.otf",
			"fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf",
			"fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf",
			"fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf",
			"fonts/fnttxts19.ttf",
			"fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf",
			"fonts/fnttxts22.ttf",
			"fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf",
			"fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf",
			"fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf",
			"fonts/fnttxts30.otf",
			"fonts/fnttxts31.ttf",
			"fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf",
			"fonts/fnttxts34.otf",
			"fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf",
			"fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf",
	};
	/**
	 * Outline color for the preview. onSelectionChanged sets it and applyFrame reuses it, so
	 * picking a new frame keeps the current outline color.
	 */
	private int strokeColor = Color.WHITE;
	
	
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.textmanactvity);

		shadowColor = 0; backgroundColor=0;

		prefs=getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		EditorUtils.isFirstLaunch = true;
		// The editor opens with PhotoPickerActivity straight away under request 300, and isFirstLaunch is
		// set just before it. That pairing is what lets onActivityResult tell the first pick from
		// later ones.
		startActivityForResult(new Intent(this, PhotoPickerActivity.class),
				300);
				
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		 screenSize = getScreenSize(display);
		
		// The ad unit id and listener must be set before loadInterstitialAd calls loadAd.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialCloseListener2(this));

		loadInterstitialAd();
		// Without a network the banner height is set to 0 so it takes no space. Any exception here
		// is swallowed so an ad problem does not stop the editor from being set up.
		try{
			if(EditorUtils.isNetworkAvailable(getApplicationContext())){
				
				bannerAd = (AdView)findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true)
						.build();
				bannerAd.loadAd(adRequest);
				
			}else{
				bannerAd = (AdView)findViewById(R.id.mainLayout1);
				bannerAd.getLayoutParams().height=0;
			}
		}catch(Exception e){

		}
		
		

		stickerView = (StickerView)findViewById(R.id.imgestickerview);
		// The sticker view starts unlocked so stickers can be edited. Saving locks it and
		// onRestart unlocks it again.
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		
		textureLayout = findViewById(R.id.textureinclude);
		stickerLayout = findViewById(R.id.stickerincluder);
		styleLayout = findViewById(R.id.styleincluder);

		// All three tool panels start hidden. onClick and closeOpenPanel keep at most one of them
		// visible.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		cascadeImage1 = (ImageView) findViewById(R.id.Cascadingimgnumber1);
		cascadeImage2 = (ImageView) findViewById(R.id.Cascadingimgnumber2);
		cascadeImage3 = (ImageView) findViewById(R.id.Cascadingimgnumber3);
		cascadeImage4 = (ImageView) findViewById(R.id.Cascadingimgnumber4);
		cascadeImage5 = (ImageView) findViewById(R.id.Cascadingimgnumber5);
		cascadeLayout = (RelativeLayout) findViewById(R.id.Cascadingimgnumber6);
		cascadeContainer = (RelativeLayout) findViewById(R.id.relativeviewcascading);
		cascadeView = (Pceviewcsdingnam) findViewById(R.id.Cascadingimgnumber7);
		previewImage=(ImageView)findViewById(R.id.cassimgviewinsqre);
		// This runs before the picker result can arrive, so it relies on
		// TextureApplication.backgroundBitmap already holding an image when the activity starts.
		// onActivityResult replaces it after the first pick.
		thumbnailBitmap = createBlurredBitmap(TextureApplication.backgroundBitmap, 25.0F);
		cascadeView.setOnTouchListener(new TouchConsumeListener2(this));
		cascadeView.setOnTouchListener(new GestureTouchListener());

		cascadeImage1.setImageBitmap(thumbnailBitmap);
		cascadeImage2.setImageBitmap(thumbnailBitmap);
		cascadeImage3.setImageBitmap(thumbnailBitmap);
		cascadeImage4.setImageBitmap(thumbnailBitmap);
		cascadeImage5.setImageBitmap(thumbnailBitmap);
		cascadeView.setImageBitmap(TextureApplication.backgroundBitmap);
		
		Display display2 = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display2.getSize(size);
		// Each layer is a fixed share of this width, with integer division. For example, at 1080
		// px the layers are 1080, 972, 864, 756 and 648 px, and the centre views are 540 px; at
		// 1079 px the second layer is 1079*90/100 = 971.
		screenWidth = size.x;
		cascadeImage1.getLayoutParams().width=screenWidth;
		cascadeImage1.getLayoutParams().height=screenWidth;
		// The sticker canvas matches the outermost layer, so a saved capture covers the whole
		// cascade square.
		stickerView.getLayoutParams().width=screenWidth;
		stickerView.getLayoutParams().height=screenWidth;

		image2Params = cascadeImage2.getLayoutParams();
		image2Params.height=(int)((screenWidth*90)/100);
		image2Params.width=(int)((screenWidth*90)/100);

		image3Params = cascadeImage3.getLayoutParams();
		image3Params.height=(int)((screenWidth*80)/100);
		image3Params.width=(int)((screenWidth*80)/100);

		image4Params = cascadeImage4.getLayoutParams();
		image4Params.height=(int)((screenWidth*70)/100);
		image4Params.width=(int)((screenWidth*70)/100);

		image5Params = cascadeImage5.getLayoutParams();
		image5Params.height=(int)((screenWidth*60)/100);
		image5Params.width=(int)((screenWidth*60)/100);

		// The centre view, its wrapper layout and the container all get the same 50% size, so the
		// sharp image fills the innermost square.
		viewParams = cascadeView.getLayoutParams();
		viewParams.height=(int)((screenWidth*50)/100);
		viewParams.width=(int)((screenWidth*50)/100);
		
		layoutParams = cascadeLayout.getLayoutParams();
		layoutParams.height=(int)((screenWidth*50)/100);
		layoutParams.width=(int)((screenWidth*50)/100);
		
		cascadeContainerParams = cascadeContainer.getLayoutParams();
		cascadeContainerParams.height=(int)((screenWidth*50)/100);
		cascadeContainerParams.width=(int)((screenWidth*50)/100);
		cascadeSeekBar = (SeekBar)findViewById(R.id.firstcascadingskbar);
		spacingSeekBar = (SeekBar)findViewById(R.id.secondskbarcadcading);

		// The starting positions are set before the listeners are attached, so setting them does
		// not fire the listeners.
		spacingSeekBar.setProgress(25);
		spacingSeekBar.setOnSeekBarChangeListener(new BitmapFilterSeekListener(this));
		cascadeSeekBar.setProgress(4);
		cascadeSeekBar.setOnSeekBarChangeListener(new ImageSizeSeekListener(this));
		stickerView.setOnStickerOperationListener(new StickerEventListener2(this));


		// Each strip gets 20 thumbnails, with this activity passed as the callback for selections.
		ThumbnailStrip.addDrawableThumbnails(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
		ThumbnailStrip.addColorThumbnails(this, (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);
	}
	

	@SuppressLint("NewApi")
	private static Point getScreenSize(Display  display) {
		
        Point size = new Point();
        try {
           display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }
	
	
	/**
	 * Returns the bitmap produced by BitmapBlur, not the argument, so callers must keep the return
	 * value.
	 */
	public Bitmap createBlurredBitmap(Bitmap bmp, float radius) {
		BitmapBlur bBlur = new BitmapBlur();
		bmp = bBlur.blurBitmap(this, bmp, radius);
		return bmp;
	}

	@SuppressLint("InlinedApi") 
	@Override
	public void onClick(View view) {

		 
		 if(view.getId() == R.id.teturetouch){


			if(textureLayout.getVisibility() == View.VISIBLE){
				textureLayout.setVisibility(View.GONE);
			}else{
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}
		}else if(view.getId() == R.id.stickertouch){

			if(stickerLayout.getVisibility() == View.VISIBLE){
				stickerLayout.setVisibility(View.GONE);
			}else{
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				// The sticker button does not make stickerLayout visible; it opens the full-screen
				// sticker dialog instead.
				showStickerDialog();
			}
		}else if (view.getId() == R.id.textimgviewtouch) {

			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);

								showTextDialog();
		}else if (view.getId() == R.id.savephototouch) {		 
			
			try{

				// The canvas is locked before capture and stays locked after saving until
				// onRestart unlocks it. Any exception, such as createBitmap failing on a zero-size
				// view, is swallowed.
				stickerView.setLocked(true);
				Bitmap capturedBitmap = captureStickerView();
				EditorUtils.previewBitmap = capturedBitmap;
				saveImage();

			}catch(Exception e){
			}


		}else if(view.getId() == R.id.effecttouch){

			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			Intent intent = new Intent(this, fitersXpoetrasajp1.class);
			intent.putExtra("inputpath", selectedImagePath);
			// Clearing the flag means a cancel from the filter screen leaves this editor open
			// instead of finishing it.
			EditorUtils.isFirstLaunch = false;
			startActivityForResult(intent, 101);

		}else if(view.getId() == R.id.imgclickshape){

			if(styleLayout.getVisibility() == View.VISIBLE){
				styleLayout.setVisibility(View.GONE);
			}else{
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}
		}else if(view.getId() == R.id.cloclickimgvw){

			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			EditorUtils.isFirstLaunch = false;
			// A repeated pick uses the same request code as the first one. Because the flag is
			// cleared, a cancel here keeps the current image and the activity.
			startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
		}
	}
	/**
	 * Shows the progress dialog first and then hands the bitmap already stored in
	 * EditorUtils.previewBitmap to the background task.
	 */
	public void saveImage() {

		try {
			if (false) {
				throw (FileNotFoundException) null;
			}

			saveProgress = new LoadingDialog(this);
			saveProgress.setMessage("Save Photo...");
			saveProgress.show();
			saveBitmapAsync(EditorUtils.previewBitmap);

		}catch(FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	private void saveBitmapAsync(Bitmap bmp){
		SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this, this, bmp);
		saveBitmapTask.execute();
	}
	
	/**
	 * Draws the sticker view at its current laid-out size into a new ARGB_8888 bitmap.
	 * createBitmap throws if the view has not been laid out yet and its width or height is 0.
	 */
	private Bitmap captureStickerView() {
		Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		stickerView.draw(c);
		return b;
	}

	@Override
	public void onBackPressed() {
		closeOpenPanel();
	}

	public void onClickBack(View v) {

		closeOpenPanel();
	}

	/**
	 * Back closes the first shown panel, checked in the order texture, sticker, style. Only when
	 * none of them is shown does it leave the activity. isShown also requires every ancestor to be
	 * visible.
	 */
	private void closeOpenPanel() {
		if(textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		}else if(stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		}else if(styleLayout.isShown()){
			styleLayout.setVisibility(View.GONE);
		}else {
			super.onBackPressed();
		}
	}


	@Override
	public void onSelectionChanged(int resId) {
		strokeColor = resId;
		previewImage.setImageBitmap( createOutlineBitmap(TextureApplication.displayBitmap, resId));
	}

	@Override
	public void onLevelChanged(int level) {
		frameResId = level;
		applyFrame(previewImage,level, createBlurredBitmap(TextureApplication.backgroundBitmap, (float) blurRadius));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if(resultCode == RESULT_CANCELED) {
			if(EditorUtils.isFirstLaunch) {
				EditorUtils.isFirstLaunch = false;
				finish();
			}
		}

		if(resultCode == RESULT_OK) {
			switch(requestCode){
			case 101:
				try {
						 
						// The filter screen returns its output path under "savepath". Only the
						// sharp centre view is updated with it; the blurred layers keep the blur
						// of the last picked image.
						Bundle extras = data.getExtras();
						String effectPath = extras.getString("savepath");
						if(effectPath !=null) {
							selectedImagePath = effectPath;
							TextureApplication.editedBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, selectedImagePath);
							cascadeView.setImageBitmap(TextureApplication.editedBitmap);
						}
				}catch(Exception e){
					e.printStackTrace();
				}

				break;

			case 300:
				// The picker returns its path under "path". The result is decoded once into
				// backgroundBitmap, then the sharp view, the five layers and the framed preview
				// are all rebuilt from it.
				if (resultCode == RESULT_OK) {
					if(data !=null && data.getStringExtra("path") != null){
						selectedImagePath = data.getStringExtra("path");
						TextureApplication.backgroundBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));

						cascadeView.setImageBitmap(TextureApplication.backgroundBitmap);
						thumbnailBitmap = createBlurredBitmap(TextureApplication.backgroundBitmap, 25.0F);
						cascadeImage1.setImageBitmap(thumbnailBitmap);
						cascadeImage2.setImageBitmap(thumbnailBitmap);
						cascadeImage3.setImageBitmap(thumbnailBitmap);
						cascadeImage4.setImageBitmap(thumbnailBitmap);
						cascadeImage5.setImageBitmap(thumbnailBitmap);
						applyFrame(previewImage,frameResId, createBlurredBitmap(TextureApplication.backgroundBitmap, (float) blurRadius));
					}
				}
				break;
			}
		}else{
			setResult(RESULT_CANCELED);
		}
	}

	@SuppressLint("NewApi") 
	public void applyFrame(ImageView imgView,int resId,final Bitmap image) {
		final Bitmap frame = BitmapFactory.decodeResource(getResources(), resId);
		final Bitmap bmOverlay = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);

		Bitmap background = Bitmap.createScaledBitmap(image,frame.getWidth(),frame.getHeight(), true);
		bmOverlay.setHasAlpha(true);
		Canvas canvas = new Canvas(bmOverlay);
		Paint paint = new Paint();
		paint.setStrokeWidth(10f);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		// Drawing the opaque background first and then the frame with DST_ATOP keeps the
		// background only where the frame has alpha, so the frame works as a mask over the blurred
		// image.
		canvas.drawBitmap(background, 0, 0, null);
		canvas.drawBitmap(frame, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		p.setStrokeWidth(10f);
		p.setDither(true);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setPathEffect(new PathEffect());
		p.setAntiAlias(true);
		Canvas c = new Canvas(bmOverlay);
        c.drawBitmap(bmOverlay, 0, 0, p);
		// Only the on-screen copy gets the outline. displayBitmap keeps the plain masked bitmap so
		// onSelectionChanged can recolor the outline from a clean base.
		imgView.setImageBitmap(createOutlineBitmap(bmOverlay,strokeColor));
		TextureApplication.displayBitmap = bmOverlay;
	}
	


	/**
	 * Makes a colored halo around the opaque shape of src, then draws src on top of it. The result
	 * has the same size as src, so any halo beyond its edges is cut off.
	 */
	public Bitmap createOutlineBitmap(Bitmap src,int color) {

		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(dest);
		canvas.drawColor(0x00000000,PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(8);
		paint.setColor(color);
		paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

		int[] offsetXY = new int[2];
		// extractAlpha with the blur mask filter returns a softened alpha mask plus its offset in
		// offsetXY. The offset can be negative because blurring widens the mask.
		Bitmap dest2 = src.extractAlpha(paint, offsetXY);

		Paint paint2 = new Paint();
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeWidth(8);
		paint2.setColor(color);

		// An alpha-only bitmap is drawn in the paint's color, which is what gives the halo its
		// color.
		canvas.drawBitmap(dest2, offsetXY[0], offsetXY[1], paint2);

		dest2.recycle();

		canvas.drawBitmap(src, 0, 0, null);

		return dest;
	}
	
	@SuppressLint("NewApi")
	private void showTextDialog(){

		texteditorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		texteditorDialog.setContentView(R.layout.loadxasdh1);

		texteditorDialog.setCancelable(true);
		texteditorDialog.setCanceledOnTouchOutside(true);

		texteditorDialog.show();
		RelativeLayout relativeLayout = (RelativeLayout)texteditorDialog.findViewById(R.id.colfnots);
		relativeLayout.getLayoutParams().height=(int)(AppConstants.screenHeight/2.2);
		textInputTab = (ImageView)texteditorDialog.findViewById(R.id.imcviersd);
		fontTab = (ImageView)texteditorDialog.findViewById(R.id.stylersds);
		patternTab=(ImageView)texteditorDialog.findViewById(R.id.colotxts);


		backgroundTab=(ImageView)texteditorDialog.findViewById(R.id.backcoltxts);
		shapeTab=(ImageView)texteditorDialog.findViewById(R.id.shodicolors);

		alignTab=(ImageView)texteditorDialog.findViewById(R.id.txtliersd);
		toolBTab =(ImageView)texteditorDialog.findViewById(R.id.colookays);
		textEditor =(StyledTextView)texteditorDialog.findViewById(R.id.shoeditr);
		textFontGrid = (GridView)texteditorDialog.findViewById(R.id.gritxtsd);

		toolGrid =(GridView) texteditorDialog.findViewById(R.id.colotgrids);
		extraGrid = (GridView)texteditorDialog.findViewById(R.id.gricolors);
		shapeGrid =(GridView) texteditorDialog.findViewById(R.id.gridoldf);


		extraPanel =(LinearLayout)texteditorDialog.findViewById(R.id.linkabkers);
		shapePanel =(LinearLayout)texteditorDialog.findViewById(R.id.bolerods);



		backgroundAlphaBar=(SeekBar)texteditorDialog.findViewById(R.id.sekbropcitys);
		shadowAlphaBar=(SeekBar)texteditorDialog.findViewById(R.id.shreolsdf);

		textEditor.setGravity(Gravity.CENTER);

		backgroundAlphaBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowAlphaBar.setOnSeekBarChangeListener(new ShadowColorListener(this));


		toolBTab.setOnClickListener(new ColorOkayClickListener(this));
		backgroundTab.setOnClickListener(new BackColorClickListener(this));
		shapeTab.setOnClickListener(new ShapeTabClickListener(this));
		alignTab.setOnClickListener(new AlignTabClickListener(this));
		patternTab.setOnClickListener(new PatternTabClickListener(this));
		fontTab.setOnClickListener(new FontTabClickListener(this));
		textInputTab.setOnClickListener(new TextInputClickListener(this));

		((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}
	public static void hideKeyboard(Context ctx, View view) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	/**
	 * A view that has never been measured is measured with UNSPECIFIED specs, so it takes its
	 * content size, and is laid out at the origin before drawing. Otherwise its current size and
	 * position are used.
	 */
	public static Bitmap captureView(View view) {

		Bitmap b = null;
		if(view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(  view.getMeasuredWidth(),view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		}else {
			b = Bitmap.createBitmap( view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}
		return b;
	}

	@Override
	public void onStyleChanged(int resId) {
		// Each selection adds a new sticker and closes the dialog. This relies on
		// showStickerDialog having created stickerDialog first.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
		stickerView.addSticker(new DrawableSticker(drawable));
		if(stickerDialog.isShowing())
			stickerDialog.dismiss();
	}



	@Override
	public void onAlignChanged(int alignBy) {
		// "#123123" is a marker that opens a color picker here. In onSpacingChanged and
		// onEffectChanged the same value means transparent, and "#f2f1f0" opens the picker
		// instead.
		if(Color.parseColor("#123123") == alignBy) {

			AmbilWarnaDialog dialog= new AmbilWarnaDialog(this, Color.RED, true,new TextColorPickerListener3(this)); 
			dialog.show();

		}else {
			textEditor.setTextColor(alignBy);
		}
	}

	@Override
	public void onSpacingChanged(int spacing) {

		if(Color.parseColor("#f2f1f0") == spacing) {

			AmbilWarnaDialog dialog= new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener3(this)); 
			dialog.show();

		}else {

			if(Color.parseColor("#123123") == spacing) {
				backgroundColor=Color.TRANSPARENT;
				textEditor.setBackgroundColor(Color.TRANSPARENT);

			}else{
				backgroundColor=spacing;
				textEditor.setBackgroundColor(spacing);
			}
		}

		// The background opacity bar returns to 255 after each choice. Because the listener is
		// already attached, this calls it whenever the position changes.
		backgroundAlphaBar.setProgress(255);
	}



	@Override
	public void onEffectChanged(int painter) {
		if(Color.parseColor("#f2f1f0") == painter) {

			AmbilWarnaDialog dialog= new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener3(this));
			dialog.show();

		}else {

			if(Color.parseColor("#123123") == painter) {
				shadowColor=Color.TRANSPARENT;
				// The shadow is drawn almost unblurred (radius 0.01), 3 px to the left and 3 px
				// down. The transparent marker hides it while keeping that same offset.
				textEditor.setShadowLayer(0.01F, -3, 3, Color.TRANSPARENT);

			}else{
				shadowColor=painter;
				textEditor.setShadowLayer(0.01F, -3, 3, painter);
			}
		}



		shadowAlphaBar.setProgress(255);
	}

	@Override
	public void onItemChanged(Object object) {

		// The value received is an asset path, in the same form as the fontPaths entries.
		Typeface face = Typeface.createFromAsset(getAssets(), object.toString());
		textEditor.setTypeface(face);
	}
	/**
	 * Builds a new dialog, grid adapter and banner on each opening. The grid starts on
	 * EditTool.categoryOne, and the five buttons are wired to their own listeners.
	 */
	private void showStickerDialog(){

		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);

		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// The banner of the last opening is destroyed before this opening's takes its place.
		if(bannerAdDialog != null)
			bannerAdDialog.destroy();

		// As in onCreate, without a network the dialog banner is collapsed to height 0 instead of
		// loading an ad.
		if(EditorUtils.isNetworkAvailable(getApplicationContext())){

			bannerAdDialog = (AdView)stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.tagForChildDirectedTreatment(true)
			.build();			
			bannerAdDialog.loadAd(adRequest);
		}else{
			bannerAdDialog = (AdView)stickerDialog.findViewById(R.id.mainLayout1);
			bannerAdDialog.getLayoutParams().height=0;
		}


		stickerGrid = (GridView)stickerDialog.findViewById(R.id.gristickers);
		stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, EditTool.categoryOne, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerImageOne = (ImageView)stickerDialog.findViewById(R.id.imgstcka1);
		stickerImageEight = (ImageView)stickerDialog.findViewById(R.id.imgstcka8);
		stickerImageTwo = (ImageView)stickerDialog.findViewById(R.id.imgstcka2);
		stickerImageFive = (ImageView)stickerDialog.findViewById(R.id.imgstcka5);
		stickerImageSeven = (ImageView)stickerDialog.findViewById(R.id.imgstcka7);


		stickerImageOne.setOnClickListener(new SaveClickListener(this));
		stickerImageEight.setOnClickListener(new EmojiToolClickListener(this));
		stickerImageTwo.setOnClickListener(new FilterToolClickListener(this));
		stickerImageFive.setOnClickListener(new StickerToolClickListener(this));
		stickerImageSeven.setOnClickListener(new TextToolClickListener(this));

		stickerDialog.show();
	}

	final void showInterstitialAd(){

		// If no ad is ready yet, this starts a load instead, so a later call can show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}else{

			loadInterstitialAd();
		}

	}
	final void loadInterstitialAd(){
		
		// A new request is sent only when nothing is loaded, so repeated calls do not replace an
		// ad that is ready.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
			  .build();
			interstitialAd.loadAd(adRequest);
		}	
	}
	
	@Override
	public void onPause() {

		// Either banner may still be null, because one is assigned only in onCreate and the other
		// only once the sticker dialog has opened.
		if(bannerAd != null)
			bannerAd.pause();

		if(bannerAdDialog != null)
			bannerAdDialog.pause();

		super.onPause();
	}
	@Override
	public void onResume(){

		super.onResume();
		if(bannerAdDialog!= null)
			bannerAdDialog.resume();

		if(bannerAd != null) 
			bannerAd.resume();

	}
	@Override
	public void onDestroy() {
		// Both banners are destroyed before super.onDestroy, the same order showStickerDialog uses
		// before replacing its banner.
		if(bannerAdDialog != null)
			bannerAdDialog.destroy();

		if(bannerAd != null)
			bannerAd.destroy();

		super.onDestroy();

	}
	@Override
	protected void onRestart(){
		super.onRestart();
		// Undoes the lock set before saving, so stickers can be edited again when the user comes
		// back to this screen.
		if(stickerView != null)
			stickerView.setLocked(false);
	}
}
