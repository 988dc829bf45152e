/*
 * Re-encodes an image file as JPEG at falling quality until it fits a size limit, and falls back
 * to the original path when decoding or writing fails.
 */
package com.fenvonia.extra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenvonia.extra.LCApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /**
     * 把图片压成不超过 maxKb 的 JPEG，写到缓存目录。
     */
    public static File compressImage(String path, int maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File file = new File(LCApplication.getInstance().getCacheDir(), System.currentTimeMillis() + ".jpg");
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90 and so on down to 10, comparing whole kilobytes: 1500 KB output
        // with maxKb 1000 tries 90 next, and output still too large at 10 is written anyway.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }
}
