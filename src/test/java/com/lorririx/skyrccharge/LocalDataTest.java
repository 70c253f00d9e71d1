/*
 * Round-trips one program and one curve through Repository: insert, list for a machine, update in
 * place, then delete. Listing filters on both MAC and port, so a machine with the same MAC on
 * another port sees nothing. Saving a bean that was read back keeps the row count at one instead
 * of adding a row.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;

import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.data.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Saved programs and curves, through Repository on the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    @Test
    public void programAndCurveAreSavedListedUpdatedAndDeleted() {
        Repository repo = TestSupport.repo();
        MachineBean machine = new MachineBean();
        machine.setMac("00:11:22:33:44:55");
        machine.setPort(2);
        // This machine has the same MAC but a different port, so an empty list for it shows that
        // lookups key on the port as well.
        MachineBean otherPort = new MachineBean();
        otherPort.setMac(machine.getMac());
        otherPort.setPort(1);

        ProgramBean program = new ProgramBean();
        program.setMac(machine.getMac());
        program.setPort(2);
        program.setName("LiPo 3S");
        repo.upgradeOrInsert(program);
        List<ProgramBean> programs = repo.getProgramBeans(machine);
        assertEquals(1, programs.size());
        assertTrue(repo.getProgramBeans(otherPort).isEmpty());
        programs.get(0).setName("LiPo 4S");
        // The bean read back is saved again. The list still holds one entry, now named "LiPo 4S",
        // so this call replaced the stored row rather than inserting a new one.
        repo.upgradeOrInsert(programs.get(0));
        programs = repo.getProgramBeans(machine);
        assertEquals(1, programs.size());
        assertEquals("LiPo 4S", programs.get(0).getName());
        repo.delProgramBean(programs.get(0));
        assertTrue(repo.getProgramBeans(machine).isEmpty());

        // The list passed as the curve's second argument must come back equal from getVoltageHours
        // after the database round trip, here [3.7, 4.2].
        ArrayList<Float> volts = new ArrayList<>(Arrays.asList(3.7f, 4.2f));
        CurveBean curve = new CurveBean("Charge", volts, new ArrayList<>(), new ArrayList<>());
        curve.setMac(machine.getMac());
        curve.setPort(2);
        repo.upgradeOrInsertCurve(curve);
        List<CurveBean> curves = repo.getCurveBeans(machine);
        assertEquals(1, curves.size());
        assertEquals(volts, curves.get(0).getVoltageHours());
        curves.get(0).setTitle("Renamed");
        repo.upgradeOrInsertCurve(curves.get(0));
        curves = repo.getCurveBeans(machine);
        assertEquals(1, curves.size());
        assertEquals("Renamed", curves.get(0).getTitle());
        repo.delCurveBean(curves.get(0));
        assertTrue(repo.getCurveBeans(machine).isEmpty());
    }
}
