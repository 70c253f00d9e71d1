/*
 * Handles image files on external storage: it picks a working folder by Android version and copies
 * a saved file into the shared Pictures collection through MediaStore. saveFor29 opens a file from
 * the app's external "Media" folder, insert2Album creates the MediaStore row, and write2File
 * streams the bytes into the URI that the insert returned. Failures along this chain are logged or
 * dropped rather than thrown.
 */
package com.lorririx.skyrccharge.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * 文件根目录
     */
    public static File getDir(Context context) {
        String path;
        // From API 29 (Q) the folder is app-specific external storage; older versions use the
        // shared DCIM/Camera folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
        } else {
            path = new StringBuilder()
                    .append(Environment.getExternalStorageDirectory())
                    .append(File.separator)
                    .append("DCIM")
                    .append(File.separator)
                    .append("Camera")
                    .append(File.separator)
                    .toString();
        }
        File folder = new File(path);
        if (!folder.exists()) {//判断文件夹是否存在
            folder.mkdirs();//创建文件夹
        }
        return folder;
    }

    public static void saveFor29(Context context, String fileName) {
        try {
            // Same Media folder that getDir uses on API 29 and later, so a file written there can
            // be found by name.
            File externalFilesDir = context.getExternalFilesDir(File.separator + "Media" + File.separator);
            File mImageFile = new File(externalFilesDir, fileName);
            // try-with-resources closes the input even if the insert throws; any exception is then
            // logged under the testInsert tag.
            try (InputStream inputStream = new FileInputStream(mImageFile)) {
                insert2Album(context, inputStream, fileName);
            }
        } catch (Exception e) {
            Log.d("testInsert", e.getLocalizedMessage());
        }
    }

    public static void insert2Album(Context context, InputStream inputStream, String displayName) {
        try {

            Log.d("testInsert", "insert2Album   start");
            if (inputStream == null) {
                Log.d("testInsert", "insert2Album   inputStream=空");
                return;
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            // On Q and later MediaStore places the row by RELATIVE_PATH; below Q the absolute
            // target path, <external storage>/Pictures/<displayName>, goes into DATA instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else { // 低于29
                String imagesDir = Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_PICTURES + File.separator + displayName;
                contentValues.put(MediaStore.Images.Media.DATA, imagesDir);
            }

            // insert may give null; write2File then returns without writing anything.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            write2File(context, uri, inputStream);

            Log.d("testInsert", "insert2Album   end");
        } catch (Exception e) {

        }
    }

    /**
     * Copies the stream into the content URI in 1 KB chunks and closes both streams when done.
     * A null URI or stream writes nothing.
     */
    public static void write2File(Context context, Uri imageUri, InputStream inputStream) {
        if (imageUri == null || inputStream == null) {
            return;
        }
        try (InputStream in = inputStream;
             OutputStream os = context.getContentResolver().openOutputStream(imageUri)) {
            // read may fill less than the buffer, so only len bytes are written on each pass; -1
            // ends the loop.
            byte[] buf = new byte[1024];
            int len = -1;
            do {
                len = inputStream.read(buf);
                if (len != -1) {
                    os.write(buf, 0, len);
                    os.flush();
                }
            } while (len != -1);

            inputStream.close();
            os.close();

        } catch (Exception e) {
            Log.d("test", e.getLocalizedMessage());
        }
    }
}
