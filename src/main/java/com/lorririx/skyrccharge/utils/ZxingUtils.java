/*
 * Turns program data into a QR code image: setQRCode builds the JSON text, and createBitmap
 * encodes any text as a square black-on-white bitmap. The two calls are independent, so callers
 * pass the setQRCode result on to createBitmap.
 */
package com.lorririx.skyrccharge.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes for programs: the content is the JSON that the scanners read back (HomeFragment,
 * ScanSelectActivity), {key: id, "data": hexData}.
 */
public class ZxingUtils {
    private static final int SIZE = 400;

    /**
     * JsonObject.toString writes compact JSON, so setQRCode("k", "3", "0a1b") gives
     * {"k":"3","data":"0a1b"}.
     */
    public static String setQRCode(String key, String id, String hexData) {
        JsonObject content = new JsonObject();
        content.addProperty(key, id);
        content.addProperty("data", hexData);
        return content.toString();
    }

    /**
     * Returns null when the content does not fit in a QR code.
     */
    public static Bitmap createBitmap(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // UTF-8 lets non-ASCII text be encoded, and a margin of one module keeps the quiet zone
        // narrow so the code fills more of the image.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            // Width and height come from the matrix, not from SIZE, because QRCodeWriter returns a
            // larger matrix when the code needs more modules than 400 pixels.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: pixel (x, y) sits at y * width + x, the order
                    // Bitmap.createBitmap expects.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
