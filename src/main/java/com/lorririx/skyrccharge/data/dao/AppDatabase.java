package com.lorririx.skyrccharge.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lorririx.skyrccharge.app.Constant;
import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.utils.Converters;

/**
 * The app's database of saved programs and curves, in the file Constant.DB_NAME. The data layer
 * calls the DAOs from the main thread, so main-thread queries are allowed.
 */
@Database(entities = {ProgramBean.class, CurveBean.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constant.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract ProgramBeanDao getProgramBeanDao();

    public abstract CurveBeanDao getCurveBeanDao();
}
