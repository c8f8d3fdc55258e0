/*
 * Shows one button per filter in a horizontally scrolling strip, each cell with its own progress
 * bar. populateItems builds the cells and hands each one to the FilterImageLoader along with its
 * filter type. Selection is tracked in selectedIndex. ItemClickListener sets selectedIndex when a
 * cell is tapped, and populateItems resets it to 0. Either way the itemLockedListener is told, so
 * the listener must be set first.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import miterix.Photo.Collage.Editor.PhotoEditor.R;
import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterConfig;
import miterix.Photo.Collage.Editor.PhotoEditor.filter2.FilterType;

import java.util.ArrayList;

public class Axtoralui1 extends HorizontalScrollView
{
	private Context context;
	private long startTime = System.currentTimeMillis();
	/**
	 * Package-private so that ItemClickListener can call it. It must be non-null before
	 * populateItems runs or any cell is tapped.
	 */
	OnItemLockedListener itemLockedListener;
	private ArrayList items = null;
	private Point cellSize;
	private Bitmap image;
	private Bitmap placeholder;
	private FilterImageLoader loader;
	/**
	 * Index of the selected cell. It equals the clicked button's view id.
	 */
	int selectedIndex = 0;

	public Axtoralui1 (Context context, AttributeSet attr, int defStyle) 
	{
		super(context, attr, defStyle);
	}

	public void setOnItemLockedListener (OnItemLockedListener itemLockedListener) 
	{
		this.itemLockedListener = itemLockedListener;
	}

	public Axtoralui1 (Context context, AttributeSet attr) 
	{
		super(context, attr);
	}

	public Axtoralui1 (Context context) 
	{
		super(context);
	}
	
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) 
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Rebuilds the strip from scratch: old children are removed and one cell is added per entry of
	 * FilterConfig.filterTypes. itemLockedListener must be set before this call, and filterTypes needs
	 * at least as many entries as FilterConfig.filterTypes, or the loop throws.
	 */
	public void populateItems(final Context context, FilterImageLoader loader,final Bitmap placeHolder, final Bitmap image, final ArrayList items, Point cellSize, FilterType[] filterTypes)
	{
		this.context = context;
		this.loader = loader;
		this.placeholder = placeHolder;
		this.image = image;
		this.items = items;
		this.cellSize = cellSize;
		selectedIndex = 0;

		// A HorizontalScrollView can hold only one direct child, so the row from any earlier call
		// has to go before a new one is added.
		removeAllViews();

		ViewGroup.LayoutParams params;

		LinearLayout linearLayout = new LinearLayout(getContext());
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		linearLayout.setLayoutParams(params);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);		
		addView(linearLayout);
		
		// Each cell is a square one sixth of cellSize.x wide. For example, cellSize.x of 720 gives
		// 120-pixel cells.
		int itemSize=cellSize.x/6;
		for (int i = 0; i <=FilterConfig.filterTypes.length-1; i++) 
		{
			RelativeLayout layout = (RelativeLayout) View.inflate(getContext(), R.layout.loadasdp1, null);
			params = new ViewGroup.LayoutParams(itemSize, itemSize);
			layout.setLayoutParams(params);

			ImageButton filterView = layout.findViewById(R.id.photorimgbtns);
			final ProgressBar progressBar = layout.findViewById(R.id.preogasm);

			// The view id is the cell's index, and ItemClickListener turns it back into
			// selectedIndex.
			filterView.setId(i);
			filterView.setOnClickListener(new ItemClickListener(Axtoralui1.this));
			// The placeholder is shown until the loader puts the filtered preview in this button.
			filterView.setImageBitmap(placeHolder);
			// The tag carries the filter type for this cell.
			filterView.setTag(filterTypes[i]);
			
			loader.showFilter(filterTypes[i], "", context, filterView, progressBar);

			linearLayout.addView(layout);
		}

		selectedIndex = 0;
		// Reports index 0 so the first filter starts out selected.
		itemLockedListener.onItemLocked(selectedIndex);
	}
}
