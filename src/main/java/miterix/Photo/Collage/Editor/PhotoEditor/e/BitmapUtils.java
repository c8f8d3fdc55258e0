/*
 * Decodes an image file at reduced size and turns it upright. decodeSampledBitmap resolves a file
 * path, reads only the image bounds, gets a sample size from calculateInSampleSize using the EXIF
 * orientation, decodes the pixels, and passes the result to rotateBitmap. rotateBitmap reads the
 * EXIF orientation again and rotates by 90, 180 or 270 degrees when needed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.e;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns the decode sample size: the smaller of the two rounded side ratios, then stepped
     * down to a power of two.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight,
                                            int orientation) {
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        // For a 90 or 270 degree EXIF rotation the image will be turned, so its height is compared
        // with reqWidth and its width with reqHeight.
        if (((height > reqWidth) || (width > reqHeight))
                && ((orientation == ExifInterface.ORIENTATION_ROTATE_90)
                || (orientation == ExifInterface.ORIENTATION_ROTATE_270))) {
            final int heightRatio = Math.round((float) height / (float) reqWidth);
            final int widthRatio = Math.round((float) width / (float) reqHeight);
            inSampleSize = Math.min(heightRatio, widthRatio);
        } else if ((height > reqHeight) || (width > reqWidth)) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio wins: a 4000 wide, 3000 high image with a 1000 by 750 request
            // gives 4 and 4, so 4. A side far below its request can round to 0, which the decoder
            // treats as 1.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }

        // Steps down to a power of two: 3 or 4 gives 2, 5 to 8 gives 4, 9 to 16 gives 8, over 16
        // gives 16; 0, 1 and 2 pass through. The 4000 by 3000 example thus returns 2.
        if (inSampleSize > 16)
            inSampleSize = 16;
        else if (inSampleSize > 8)
            inSampleSize = 8;
        else if (inSampleSize > 4)
            inSampleSize = 4;
        else if (inSampleSize > 2)
            inSampleSize = 2;

        return inSampleSize;
    }

    /**
     * For EXIF 90, 180 or 270 returns a rotated copy and recycles the input, so callers must use
     * only the returned bitmap. Any other orientation, or any exception such as an unreadable
     * file, returns the input unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, String imagePath) {

        try {
            Bitmap rotatedBitmap;
            Matrix matrix = new Matrix();
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            float rotate = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    rotate = 0;
                    break;
            }

            if (rotate != 0) {
                matrix.postRotate(rotate);
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The input is recycled only after the rotated copy has been made from it.
                bitmap.recycle();
                return rotatedBitmap;
            }
        } catch(Exception e) { }

        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight,
                                             boolean fromUri, Uri myUri, String mPath) {
        // A given mPath wins; otherwise fromUri queries the content resolver for the DATA column,
        // else the Uri's own path is used. If the query finds no row, mPath stays null.
        if(mPath == null) {
            if (fromUri) {
                Cursor cursor = context.getContentResolver().query(myUri, new String[]{MediaStore.Images.Media.DATA},
                        null, null, null);
                // A provider may answer with no cursor; the cursor is closed even if the lookup
                // throws.
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            mPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        }
                    } finally {
                        cursor.close();
                    }
                }

            } else {
                mPath = myUri.getPath();
            }
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass with inJustDecodeBounds fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);

        // If EXIF cannot be read, or no path was found, the orientation stays undefined and sizing
        // uses the unrotated comparison.
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            ExifInterface exif = new ExifInterface(mPath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | NullPointerException e) {
        }

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
        // The flag must be cleared before the second decode, or that decode would again return no
        // bitmap.
        options.inJustDecodeBounds = false;

        // If decoding fails, for example on a null or missing path, rotateBitmap receives null and
        // returns null.
        return rotateBitmap(BitmapFactory.decodeFile(mPath, options), mPath);
    }

}
