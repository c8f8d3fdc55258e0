/*
 * On click, starts HomeActivity and closes the current HomeExitActivity.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeNavigationListener implements View.OnClickListener
{
	final HomeExitActivity owner;

	HomeNavigationListener(HomeExitActivity activity)
	{
		super();
		this.owner =activity;
	}

	@SuppressLint("InlinedApi")
	public void onClick(View view)
	{
		Intent intent = new Intent(owner, HomeActivity.class);
		// setFlags replaces all flags with CLEAR_TASK, and CLEAR_TOP is then added on top. finish
		// runs after startActivity so that this activity leaves the stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		owner.startActivity(intent);
		owner.finish();
	}
}
