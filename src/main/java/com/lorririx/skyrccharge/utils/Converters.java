/*
 * Room type converters that store an ArrayList<Float> as Gson JSON text and read it back; the two
 * methods must stay inverse so saved columns round-trip.
 */
package com.lorririx.skyrccharge.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    @androidx.room.TypeConverter
    public static ArrayList<Float> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Float>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @androidx.room.TypeConverter
    public static String fromArrayList(ArrayList<Float> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }
}
