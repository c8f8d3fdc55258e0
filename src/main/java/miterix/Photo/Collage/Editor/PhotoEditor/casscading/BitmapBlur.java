/*
 * Makes a blurred, smaller copy of a bitmap. The input is first scaled down to 40 percent of its
 * size. RenderScript's intrinsic blur then reads the scaled copy and writes into a second bitmap
 * of the same size, and that second bitmap is returned.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {
	 

	@SuppressLint("NewApi")
	public static Bitmap blurBitmap(Context context, Bitmap bitmap,float radius) {
	 
		 
		// Blurring at 40 percent cuts the number of pixels to process. For example, 1000x800
		// becomes 400x320, and the returned bitmap keeps that smaller size.
		Bitmap bmScaled = Bitmap.createScaledBitmap(bitmap,
		           Math.round(bitmap.getWidth() * 0.4f),
		           Math.round(bitmap.getHeight() * 0.4f),
		           false);
		 
		Bitmap outBitmap = Bitmap.createBitmap(bmScaled);
		RenderScript rs = RenderScript.create(context);
		 
		ScriptIntrinsicBlur mScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		Allocation mAllocation = Allocation.createFromBitmap(rs, bmScaled);
		Allocation mAllocationOut = Allocation.createFromBitmap(rs, outBitmap);
		 
		// ScriptIntrinsicBlur only accepts radii greater than 0 and no larger than 25.
		mScript.setRadius(radius);
		mScript.setInput(mAllocation);
		mScript.forEach(mAllocationOut);
		 
		mAllocationOut.copyTo(outBitmap);
		// The native context, the script and both allocations are released once the copy is made.
		mAllocation.destroy();
		mAllocationOut.destroy();
		mScript.destroy();
		rs.destroy();
         
         
		return outBitmap;
	 
	}

}
