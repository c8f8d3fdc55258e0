/*
 * Opens the font grid. A tap highlights the style tool, resets the other tool buttons and hides
 * the keyboard. It makes the font grid the only visible one among the six grids and panels it
 * controls, and binds a new font adapter built from the activity's font list.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class LoadGridTabListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	LoadGridTabListener(Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// highlight this tab and show the font grid
		activity.imageTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleTool.setBackgroundResource(R.color.backpintpaint);
		activity.textColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backgroundColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textBorderTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorOkayTool.setBackgroundResource(R.drawable.nobtnselctors);

		
		Pceinstacolgnames.hideKeyboard(activity, activity.styledTextView);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.oldStyleGrid.setVisibility(View.GONE);
	
		activity.colorLayout.setVisibility(View.GONE);
		activity.borderLayout.setVisibility(View.GONE);
		// A new adapter is created and set on every tap, so the grid is rebound to whatever list
		// fontItems refers to at that moment.
		activity.fontAdapter = new FontAdapter(activity,
				R.layout.loadasdz1, activity.fontItems, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
