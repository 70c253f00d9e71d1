/*
 * Tests the Bluetooth link at repository level with no screens. connect() scans, expects exactly
 * one device, stops the scan and connects a new MachineBean, and connectAndQueryInfo then asks for
 * machine info so that the reply fills the same bean. Model bytes set by system property change
 * the decoded device type, and one test checks the version bytes that Cmd puts into an
 * upgrade-prepare frame.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static com.lorririx.skyrccharge.TestSupport.repo;

import com.clj.fastble.data.BleDevice;
import com.dorbero.ble.listener.BleScanListener;
import com.lorririx.skyrccharge.app.Cmd;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.bean.MachineBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The charger link through Repository and the app's BleDataSourceImpl, against the stand-in charger. */
@RunWith(RobolectricTestRunner.class)
public class ChargerLinkTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** Scans, connects to the charger found and waits for the link to be ready. */
    private static MachineBean connect() {
        List<BleDevice> found = new ArrayList<>();
        repo().scan(new BleScanListener() {
            public void onScanStarted(boolean success) {
            }

            public void onScanning(BleDevice device) {
                found.add(device);
            }

            public void onScanFinished(List<BleDevice> devices) {
            }
        });
        // 1300 ms of run time gives the scan time to report the charger before the count is
        // checked.
        TestSupport.run(1300);
        assertEquals(1, found.size());
        repo().cancelScan();
        MachineBean m = new MachineBean();
        m.setDevice(found.get(0));
        m.setMac(found.get(0).getMac());
        repo().conncect(m);
        TestSupport.run(300);
        // Connect state 2 must be reached within 300 ms, otherwise the helper fails before
        // returning.
        assertEquals(2, m.getConnectState());
        return m;
    }

    private static MachineBean connectAndQueryInfo() {
        MachineBean m = connect();
        repo().getMachineInfo(m);
        TestSupport.run(300);
        return m;
    }

    @Test
    public void scanConnectAndQueryDecodesTheReplyIntoTheMachine() {
        MachineBean m = connectAndQueryInfo();
        // assertSame: the repository keeps the very bean that was connected and queried.
        assertSame(m, repo().getMachine());
        assertEquals("313030313735", m.getMachineSn());
        assertEquals(DeviceType.d260, m.getDeviceType());
        assertEquals(1.0f, m.getVer(), 0.001f);
        assertEquals("5793", m.getPassword());
    }

    @Test
    public void sixZeroModelBytesAreTheD1001() {
        System.setProperty("standin.charger.model", "000000000000");
        MachineBean m = connectAndQueryInfo();
        assertEquals("000000000000", m.getMachineSn());
        assertEquals(DeviceType.d1001, m.getDeviceType());
    }

    @Test
    public void upgradePrepareSendsTheVersionsTwoDecimals() {
        byte[] frame = Cmd.sendUpgradePrepare(true, 2.10f, "3130303137350011223344010002000000");
        // Version 2.10 goes into two bytes: the integer part 2 at index 3 and the two decimals,
        // 10, at index 4.
        assertEquals(2, frame[3]);
        assertEquals(10, frame[4]);
    }
}
