/*
 * Checks the full path from search to MainActivity through TestSupport.connect: the machine ends
 * with connect state 2 and a device module set, and the main screen exists.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;

import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.model.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void tappingTheFoundChargerOpensItsMainScreen() {
        MainActivity main = TestSupport.connect(MainActivity.class);
        MachineBean m = TestSupport.machine();
        assertEquals(2, m.getConnectState());
        assertNotNull(m.getDeviceModule());
        assertNotNull(main);
    }
}
