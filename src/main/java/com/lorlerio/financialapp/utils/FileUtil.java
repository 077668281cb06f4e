/*
 * Shrinks a picture file. getSmallBitmap first reads only the image bounds and asks
 * calculateInSampleSize for a whole-number subsample factor. It then decodes the image at that
 * reduced size and writes it as a JPEG in the app cache directory. A failed decode, a null context
 * or a write error falls back to the untouched source file, so the caller always gets a File back.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /**
     * 压缩图片后保存到缓存目录，返回压缩后的文件。
     * The image is scaled down to about 480x800 and saved as JPEG at quality 80. When it cannot be
     * read or saved, the original file is returned.
     */
    public static File getSmallBitmap(Context context, String filePath) {
        File source = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels, so a large photo costs no memory at this step.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null || context == null) {
            return source;
        }
        // The time-based name gives each call its own cache file; nothing here deletes older ones.
        File target = new File(context.getCacheDir(), "small_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // Uses the smaller of the two rounded ratios. For example, a 3000x4000 image gives
            // widthRatio round(6.25)=6 and heightRatio 5, so inSampleSize is 5, about 600x800.
            inSampleSize = Math.max(1, Math.min(heightRatio, widthRatio));
        }
        return inSampleSize;
    }
}
