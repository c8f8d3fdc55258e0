/*
 * Activity that previews filter effects on an image passed by path and returns a saved result.
 * onCreate decodes the image named by the "inputpath" extra, sized to the screen, and
 * loadThumbnails fills the effect scroller with 100x100 previews for each entry of
 * FilterConfig.filterNames. When the scroller reports a locked item, onItemLocked marks the image
 * as changed and runs PhotoEffectTask with the matching FilterType. onClick either saves
 * effectList's result bitmap through SaveBitmapTask or, when no effect was applied, finishes
 * without setting a result. onResult returns the saved path in the "savepath" extra with
 * RESULT_OK.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterConfig;
import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;
import miterix.Photo.Collage.Editor.PhotoEditor.e.SaveBitmapTask;
import miterix.Photo.Collage.Editor.PhotoEditor.callback.ResultCallback;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.Axtoralud1;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.Axtoralui1;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.FilterImageLoader;
import miterix.Photo.Collage.Editor.PhotoEditor.filter.OnItemLockedListener;

import java.util.ArrayList;

public class fitersXpoetrasajp1 extends Activity implements ResultCallback, OnItemLockedListener
{

    private Point screenSize;

    private Axtoralui1 effectScroller;

    private Bitmap sourceBitmap;

    Axtoralud1 effectList;

    /**
     * Set once any effect is locked and never cleared, so every later onClick saves.
     */
    private boolean effectApplied;

    private String inputPath;

    FilterImageLoader filter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.filtersloadasda1);

        // The screen size in pixels bounds the decoded bitmap and is passed on to the scroller.
        screenSize = getScreenSize();

        effectScroller = findViewById(R.id.scrolefcts);

        effectScroller.setOnItemLockedListener(this);

        effectList = findViewById(R.id.efflctlist);

        // The path comes from the launching intent; a missing extra reaches the decoder as null.
        inputPath = getIntent().getStringExtra("inputpath");

        sourceBitmap = miterix.Photo.Collage.Editor.PhotoEditor.e.BitmapUtils.decodeSampledBitmap(this,
                screenSize.x, screenSize.y, true, null, inputPath);

        loadThumbnails();
    }

    private Point getScreenSize()
    {

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void loadThumbnails()
    {

        filter = new FilterImageLoader(getApplicationContext(), 0,
                screenSize.x, screenSize.y, sourceBitmap);

        // extractThumbnail scales and centre-crops to exactly 100x100, the size the thumbnail
        // loader below is built for.
        Bitmap filterImage = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);

        ArrayList<String> effectNames = new ArrayList<String>();

        // Copies the names in FilterConfig order, alongside FilterConfig.filterTypes, so a
        // scroller position and its filter type share an index.
        for (String effectName : FilterConfig.filterNames)
        {
            effectNames.add(effectName);
        }

        FilterImageLoader thumbnailLoader = new FilterImageLoader(getApplicationContext(), 0,
                100, 100, filterImage);

        // The thumbnail loader and the screen size go to the scroller together with the names and
        // the filter types.
        effectScroller.populateItems(getApplicationContext(), thumbnailLoader, filterImage, null,
                effectNames, screenSize, FilterConfig.filterTypes);
    }

    @Override
    public void onItemLocked(int index)
    {
        // Recorded before the effect task starts, so a save can follow even while the task runs.
        effectApplied = true;

        // The locked index goes straight into FilterConfig.filterTypes, so it must lie within
        // that array.
        final FilterType filterType = FilterConfig.filterTypes[index];

        new PhotoEffectTask(this).execute(filterType);
    }

    /**
     * Not an override; a public method with this signature can be bound from a layout's onClick
     * attribute.
     */
    public void onClick(View v)
    {
        if (effectApplied)
        {
            // The save uses whatever bitmap effectList currently holds as its result.
            SaveBitmapTask saveTask = new SaveBitmapTask(this, effectList.getResultBitmap());
            saveTask.execute();
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onResult(String outputPath)
    {

        // Runs the shared collection helper before the result is handed back.
        EditorUtils.runGarbageCollection();

        Intent intent = new Intent();
        intent.putExtra("savepath", outputPath);

        // The caller reads the saved path from the "savepath" extra; the finish in onClick with no
        // effect applied sets no result.
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onBackPressed()
    {

        // Back press keeps the default behaviour and finishes without setting a result.
        super.onBackPressed();
    }
}
