package com.lorririx.skyrccharge.utils;

public class HexUtil {

    /**
     * "0a1B" gives {0x0a, 0x1b}. Two hex digits a byte, either case; an odd last digit is
     * ignored.
     */
    public static byte[] hexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
