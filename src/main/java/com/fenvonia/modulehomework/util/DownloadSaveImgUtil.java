/*
 * Downloads an image from a URL on a worker thread, saves it as a JPEG under external storage and
 * asks the media scanner to index it, with a progress dialog and a result toast. downloadImg fills
 * the static fields and starts saveFileRunnable, which calls saveFile and then posts to
 * messageHandler to close the dialog. All state is static, so an overlapping call overwrites the
 * first call's path, context, bitmap and dialog.
 */
package com.fenvonia.modulehomework.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenvonia.extra.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class DownloadSaveImgUtil {
    private static final String TAG = DownloadSaveImgUtil.class.getSimpleName();
    private static ProgressDialog mSaveDialog = null;
    private static Bitmap mBitmap = null;
    private static String mSaveMessage = "失败";
    private static String filePath;
    private static Context context;

    //保存文件到指定路径
    private static Runnable saveFileRunnable = new Runnable() {

        @Override
        public void run() {

            try {
                // With an empty path nothing is fetched and the bitmap left from an earlier call
                // is saved; if there is none, compress throws and the failure text is shown.
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }

                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";

            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                Log.d(TAG, "run: " + e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Sent after success and after any caught exception, so the dialog is dismissed either
            // way.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }

    };

    //提示图片保存状态
    private static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            ToastUtil.showShortToast(mSaveMessage);
        }

    };


    public static void downloadImg(Context context, final String filePath) {
        DownloadSaveImgUtil.context = context;
        DownloadSaveImgUtil.filePath = filePath;
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    /**
     * 保存文件
     *
     * @param bm
     * @throws IOException
     */
    public static void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name means a save does not overwrite earlier files.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        Log.d(TAG, "saveFile: " + fileName + Environment.getExternalStorageDirectory().getPath());
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        boolean saved = false;
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            saved = true;
        } finally {
            bos.close();
            // If compress or flush throws, the partly written file is removed before the exception
            // propagates.
            if (!saved) {
                myCaptureFile.delete();
            }
        }
        //通知系统相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(myCaptureFile));
        // Uses the static context, so saveFile relies on downloadImg having run first.
        context.sendBroadcast(intent);

    }

}
