package com.lorririx.skyrccharge.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorririx.skyrccharge.bean.CurveBean;

import java.util.List;

@Dao
public interface CurveBeanDao {
    @Query("SELECT * FROM CurveBean WHERE mac = :mac AND port = :port")
    List<CurveBean> loadAllCurveBean(String mac, int port);

    /**
     * A bean with the id of a saved curve replaces it (a rename); a bean without an id is added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCurveBeans(CurveBean bean);

    @Delete
    void delCurve(CurveBean bean);
}
