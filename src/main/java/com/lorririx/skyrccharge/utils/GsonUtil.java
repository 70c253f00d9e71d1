/*
 * Gson helpers: one serialises a SnBean down to selected fields, the other loads a text file from
 * the APK assets as a single string.
 */
package com.lorririx.skyrccharge.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorririx.skyrccharge.bean.SnBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GsonUtil {
    public static String getSnStr(SnBean snBean, final String filedName) {
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Gson applies this to every field it walks, nested objects included, so only
                // fields named filedName or "data" appear in the output at any depth.
                return !(f.getName().equals(filedName) || f.getName().equals("data"));
            }
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };
        Gson gson = new GsonBuilder().setExclusionStrategies(strategy).create();
        String json = gson.toJson(snBean);
        return json;
    }

    /*
     * 读取Assets文件夹中的文件
     * */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // Lines are joined with their line breaks dropped. If opening or reading fails, the
            // text read so far is returned, which is empty when the open itself failed.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
