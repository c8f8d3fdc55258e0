/*
 * Counts the red, green and blue values of a rectangle of packed ARGB pixels into three 256-bin
 * tables. From those it derives a grayscale flag and the lowest and highest used bin per channel.
 * Index 3 of lowest and highest holds the extremes across all channels. It also records the
 * smallest and largest bin count and the mean value per channel.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

public class Histogram 
{
	protected int counts[][] = null;
	protected int pixelCount = 0;
	protected boolean grayscale = true;

	protected int lowest[] = null;
	protected int highest[] = null;

	protected int minCount[] = null;
	protected int maxCount[] = null;

	protected float mean[] = null;
	
	public int getPixelCount() 
	{
		return pixelCount;
	}

	public Histogram() 
	{
	}
	
	/**
	 * The no-argument constructor leaves every array null. This one fills them all.
	 */
	public Histogram(int[] pixels, int width, int height, int x, int stride) 
	{
		counts = new int[3][256];
		lowest = new int[4];
		highest = new int[4];
		minCount = new int[3];
		maxCount = new int[3];
		mean = new float[3];

		pixelCount = width * height;
		grayscale = true;

		for (int row = 0; row<height; row++) 
		{
			// stride is the distance between rows in the array, and x is the first column read in
			// each row.
			int index = row*stride + x;

			for (int col = 0; col < width; col++) 
			{
				int pixel = pixels[index++];
				
				counts[0][(pixel>>16)&0xFF]++;
				counts[1][(pixel>>8)&0xFF]++;
				counts[2][pixel&0xFF]++;
			}
		}

		for (int i = 0; i < 256; i++) 
		{
			// This compares the channel distributions, not single pixels. Equal counts in every
			// bin are enough to keep grayscale true.
			if ((counts[0][i] != counts[1][i]) ||
				(counts[1][i] != counts[2][i])) 
			{
				grayscale = false;
				break;
			}
		}

		for (int i = 0; i < 3; i++) 
		{
			for (int j = 0; j < 256; j++) 
			{
				// A channel with no pixels at all (width or height 0) leaves lowest and highest at
				// 0.
				if (counts[i][j] > 0) 
				{
					lowest[i] = j;
					break;
				}
			}

			for (int j = 255; j >= 0; j--) 
			{
				if (counts[i][j] > 0) 
				{
					highest[i] = j;
					break;
				}
			}
 
			minCount[i] = Integer.MAX_VALUE;
			maxCount[i] = 0;

			for (int j = 0; j < 256; j++) 
			{
				minCount[i] = Math.min(minCount[i], counts[i][j]);
				maxCount[i] = Math.max(maxCount[i], counts[i][j]);

				// Sums value times count; dividing by pixelCount below gives the mean. A
				// pixelCount of 0 makes the mean NaN.
				mean[i] += counts[i][j] * j;
			}

			mean[i] /= pixelCount;
		}

		lowest[3] = Math.min(Math.min(lowest[0], lowest[1]), lowest[2]);
		highest[3] = Math.max(Math.max(highest[0], highest[1]), highest[2]);
	}
}
