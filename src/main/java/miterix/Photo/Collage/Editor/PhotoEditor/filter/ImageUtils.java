/*
 * Static helpers for the filters: saving a bitmap as PNG and announcing it to the media scanner,
 * clamping and rescaling integers, a 3x3 convolution, per-channel linear blends of ARGB colours,
 * brightness, and reading a bitmap's pixels.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import miterix.Photo.Collage.Editor.PhotoEditor.EditorUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils 
{
	/**
	 * Writes the bitmap as fileName.png under a folder named by EditorUtils.folderName in external
	 * storage. Returns false if any exception is thrown.
	 */
	public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String fileName)
	{
		boolean saved = true;
		String savePath;
		
		// The target is the dcim folder under external storage, in a subfolder named by
		// EditorUtils.folderName.
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/");
		savePath = Environment.getExternalStorageDirectory() + "/dcim/" + EditorUtils.folderName + "/";

		if (!folder.exists())
		{			
			folder.mkdirs();
		}
		
		try 
		{
			// The PNG is encoded into memory first, then written to the file in one go.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Intent mediascan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(savePath, fileName + ".png");
			Uri contentUri = Uri.fromFile(f);
			mediascan.setData(contentUri);
			
			// The file stream truncates any existing file, so a file with the same name is
			// overwritten.
			f.createNewFile();
			
			FileOutputStream outputStream = new FileOutputStream(f);

			// The quality value has no effect on PNG, which is lossless. The file is closed even
			// when the write fails.
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				outputStream.write(baos.toByteArray());
			} finally {
				outputStream.close();
			}
			// The scan request is sent only after the write has succeeded, so the media scanner
			// finds the finished file.
			context.sendBroadcast(mediascan);
		} 
		catch (Exception exception) 
		{
			saved = false;
			exception.printStackTrace();
		}

		return saved;
	}
	
	/**
	 * Clamps x into minX..maxX and maps it linearly onto a range starting at minY. For example, x
	 * 50 on 0..100 mapped to 0..255 gives 127.5. distance is absolute, so the result climbs from
	 * minY even when maxY is below minY. If minX equals maxX the result is NaN.
	 */
	public static float scaleValue (int x, int minY, int maxY, int minX, int maxX) 
    {
        return minY + (clamp(x, minX, maxX) - minX) * (distance(minY, maxY) / distance(minX, maxX));
    }

    public static float distance (int x1, int x2) 
    {
        // The square root of a square, that is, the absolute difference of the two values.
        return (float)Math.sqrt (Math.pow (x2 - x1, 2));
    }

    public static int clamp(int v, int min, int max)
    {
        return Math.min(max, Math.max(min, v));
    }

    public static int clampByte(int v)
    {
        return clamp(v, 0, 255);
    }
    
    /**
     * Convolves a 3x3 kernel over the image. The window is centred by a fixed offset of 1 and each
     * output pixel is written at the window centre. Pixels in the one-pixel border are left as 0,
     * which is transparent black. The result is a new ARGB_8888 bitmap.
     */
    public static Bitmap convolve(Bitmap input,float[][] kernel) 
	{
		Bitmap outputBitmap =Bitmap.createBitmap(input.getWidth(),input.getHeight(),input.getConfig());
		int w=input.getWidth();
		int h=input.getHeight();
		int sourcePixels[] = new int[w*h];
		int resultPixels[] = new int[w*h];

		int aSum,rSum,gSum,bSum=0;

		input.getPixels(sourcePixels, 0, w, 0, 0, w, h);

		Bitmap dest = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		int kHeight = kernel.length;
		int kWidth = kernel[0].length;
		int offset = 1;
		int x,y,row,col,pixel;

		// x runs over 1..w-2 and y over 1..h-2, so every 3x3 window stays inside the image.
		for( x=offset;x<=w-2;++x){
			for( y=offset;y<=h-2;++y){
				int[][] window = new int[kHeight][kWidth];

				for(row=0;row<kHeight;++row)
				{
					for(col=0;col<kWidth;++col){
						// window[row][col] is the source pixel at (x + col - 1, y + row - 1).
						window[row][col] = sourcePixels[(x + col - offset) + (y + row - offset) * w];
					}
				}

				aSum = rSum = gSum = bSum = 0;


				for(row=0;row<kHeight;++row)
					for(col=0;col<kWidth;++col){
						// Each product is added as a float and the running sum is truncated back
						// to an int.
						aSum +=(float)Color.alpha(window[row][col])*kernel[row][col];
						rSum +=(float)Color.red(window[row][col]) *kernel[row][col];
						gSum +=(float)Color.green(window[row][col]) *kernel[row][col];
						bSum +=(float)Color.blue(window[row][col]) * kernel[row][col];
					}
				// Each channel sum is clamped to 0..255 before it is packed.
				if(aSum<0)aSum=0;
				else if(aSum>255)aSum=255;

				if(rSum<0)rSum=0;
				else if(rSum>255)rSum=255;


				if(gSum<0)gSum=0;
				else if(gSum>255)gSum=255;

				if(bSum<0)bSum=0;
				else if(bSum>255)bSum=255;

				pixel=Color.argb(aSum,rSum, gSum, bSum);

				resultPixels[(x)+(y)*w]=pixel;
			}
		}

		dest.setPixels(resultPixels, 0, w, 0, 0, w, h);
		return dest;
	}

    /**
     * Truncates toward zero. For example, t 0.5 between 10 and 20 gives 15, and t outside 0..1
     * extrapolates.
     */
    public static int lerp(float t, int a, int b) 
    {
        return (int) (a + t * (b - a));
    }

    /**
     * Blends each of the four channels separately. For example, t 0.5 between 0xFF000000 and
     * 0xFFFFFFFF gives 0xFF7F7F7F.
     */
    public static int lerpArgb(float t, int c1, int c2) 
    {
        return lerp(t, (c1 >> 24) & 0xFF, (c2 >> 24) & 0xFF) << 24 |
                lerp(t, (c1 >> 16) & 0xFF, (c2 >> 16) & 0xFF) << 16 |
                lerp(t, (c1 >>  8) & 0xFF, (c2 >>  8) & 0xFF) <<  8 |
                lerp(t, (c1      ) & 0xFF, (c2      ) & 0xFF);
    }

    /**
     * Calculates the "brightness" of an ARGB color.
     *
     * @param rgb Packed ARGB color value
     *
     * @return Brightness (0 - darkest; 255 brightest)
     */
    public static int brightness(int rgb) 
    {
        return (((rgb >> 16) & 0xFF) + ((rgb >> 8) & 0xFF) + (rgb & 0xFF)) / 3;
    }
    
    /**
     * Returns the pixels row by row, so pixel (x, y) is at index y * w + x.
     */
    public static int[] getPixels(Bitmap bitmap) 
    {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
}
