package com.lorririx.skyrccharge.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorririx.skyrccharge.bean.ProgramBean;

import java.util.List;

@Dao
public interface ProgramBeanDao {
    @Query("SELECT * FROM ProgramBean WHERE mac = :mac AND port = :port")
    List<ProgramBean> loadAllProgrambean(String mac, int port);

    /**
     * A bean with the id of a saved program replaces it; a bean without an id is added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProgramBeans(ProgramBean bean);

    @Delete
    void delProgram(ProgramBean bean);
}
