/*
 * Opens the colour picker grid used for shadow colours. A tap hides the keyboard, hides the font,
 * colour and old-style grids and the colour and border layouts, and shows the shadow colour grid.
 * It then replaces the activity's colour picker adapter with a fresh one bound to that grid.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.view.View;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

class LoadAdapterTabListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	LoadAdapterTabListener(Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// highlight this tab and show the shadow color grid
		activity.imageTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleTool.setBackgroundResource(R.drawable.nobtnselctors);
		// The text-colour button is the one highlighted here, even though the grid made visible
		// below is the shadow colour grid.
		activity.textColorTool
				.setBackgroundResource(R.color.backpintpaint);
		activity.backgroundColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTool
				.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textBorderTool.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorOkayTool.setBackgroundResource(R.drawable.nobtnselctors);

		Pceinstacolgnames.hideKeyboard(activity, activity.styledTextView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.oldStyleGrid.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.GONE);
		activity.borderLayout.setVisibility(View.GONE);
		// A new adapter is built over EditTool.colors on every tap.
		activity.colorPickerAdapter = new ToolAdapter(activity,
				R.layout.loadxasdc1, miterix.Photo.Collage.Editor.PhotoEditor.EditTool.colors, activity);
		activity.shadowColorGrid.setAdapter(activity.colorPickerAdapter);

	}
}
