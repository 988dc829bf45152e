/*
 * Creates timestamp-named JPEG files in the app cache directory and writes bitmaps into them. When
 * a write fails, it deletes the file and rethrows the error.
 */
package com.priverio.base.extutils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@SuppressLint("StaticFieldLeak")
object ImageUtils {

    fun makeCacheImageFile(mContext: Context, businessName: String = ""): File {
        // The nanoTime suffix keeps names apart: businessName "avatar" gives a name like
        // /avatar123456789.jpg, which File still places inside cacheDir.
        val imageName = "/${businessName}${System.nanoTime()}.jpg"
        return File(mContext.cacheDir, imageName)
    }

    // 保存压缩后的bitmap到文件
    fun saveBitmap(bitmap: Bitmap, file: File) {
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        try {
            val out = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting. compress returns false instead of throwing
            // on failure, so the check below turns that into an IOException and the cleanup path
            // runs.
            val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            if (!written) throw IOException("Bitmap could not be written to ${file.path}")
        } catch (e: FileNotFoundException) {
            // Write failures are logged, the partial file is removed and the error goes to the caller.
            e.printStackTrace()
            file.delete()
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            throw e
        }
    }
}
