// Stand-in for zxinglib's camera QR scanner (not served): decodes the QR picture named by the system property standin.scan.file in place of a camera frame.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Started for a result. Returns the QR code's text under KEY_DATA with RESULT_OK, or
 * RESULT_CANCELED when no picture is named or it holds no readable QR code.
 */
public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "scan_result";
    /** The system property naming the picture file that stands in for the camera's frame. */
    public static final String SCAN_FILE_PROPERTY = "standin.scan.file";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(System.getProperty(SCAN_FILE_PROPERTY));
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, text));
        }
        finish();
    }

    private static String decode(String path) {
        if (path == null) {
            return null;
        }
        // decodeStream on a stream of its own: decodeFile's close of the file fails under
        // Robolectric's native graphics on Java 17.
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(image).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
