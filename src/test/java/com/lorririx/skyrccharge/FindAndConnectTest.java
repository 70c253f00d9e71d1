package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.machine;
import static com.lorririx.skyrccharge.TestSupport.repo;
import static com.lorririx.skyrccharge.TestSupport.search;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorririx.module_base.permission.PermissionActivity;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.model.mc_home.McHomeActivity;
import com.lorririx.skyrccharge.model.search.SearchActivity;
import com.lorririx.skyrccharge.model.search.SearchViewModel;
import com.lorririx.skyrccharge.view.ErrorDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Charger;

/** Find and connect a charger: scan, connect, identify the model, open its screens; app-update prompt; lost link. */
@RunWith(RobolectricTestRunner.class)
public class FindAndConnectTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void scanListsFoundChargersByStoredNameAndMac() {
        MachineBean known = new MachineBean();
        known.setMac(Charger.MAC);
        // The stored name appears in the list as name, bar, MAC: here "Bench | " followed by
        // Charger.MAC.
        repo().setName(known, "Bench");
        SearchViewModel vm = TestSupport.searchViewModel(search());
        assertEquals(1, vm.mDatas.size());
        assertEquals("Bench | " + Charger.MAC, vm.mDatas.get(0).getName().get());
    }

    @Test
    public void scanAsksForMissingPermissionsThenScans() {
        String[] ble = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        shadowOf(TestSupport.app()).denyPermissions(ble);
        SearchViewModel vm = TestSupport.searchViewModel(search());
        // With the three BLE permissions denied nothing is listed, and the permission screen is
        // started with those three in its permission extra.
        assertTrue(vm.mDatas.isEmpty());
        Intent ask = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertArrayEquals(ble, ask.getStringArrayExtra("permission"));
        shadowOf(TestSupport.app()).grantPermissions(ble);
        // new int[3] holds three zeros, which equal PERMISSION_GRANTED, so the result reports all
        // three granted and the scan runs.
        Robolectric.buildActivity(PermissionActivity.class, ask).setup().get().onRequestPermissionsResult(1, ble, new int[3]);
        TestSupport.run(1500);
        assertEquals(1, vm.mDatas.size());
    }

    @Test
    public void scanAsksForBluetoothThenLocation() {
        SearchActivity search = search();
        SearchViewModel vm = TestSupport.searchViewModel(search);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        vm.scanCommand.execute();
        TestSupport.run(100);
        Intent enable = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // Bluetooth is turned on before the OK result so that the next gate is location, and with
        // GPS off that gate gives location_enable_hint.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = TestSupport.app().getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(search).receiveResult(enable, Activity.RESULT_OK, null);
        TestSupport.run(200);
        assertEquals(TestSupport.app().getString(R.string.location_enable_hint), ShadowToast.getTextOfLatestToast());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        vm.scanCommand.execute();
        // mDatas is still empty right after execute, and the charger appears within 1500 ms of run
        // time.
        assertTrue(vm.mDatas.isEmpty());
        TestSupport.run(1500);
        assertEquals(1, vm.mDatas.size());
    }

    @Test
    public void noChargerFoundShowsTheTip() {
        // A device named Headphones is not listed, so after 5000 ms the tipsmsg toast shows.
        System.setProperty("standin.charger.name", "Headphones");
        assertTrue(TestSupport.searchViewModel(search()).mDatas.isEmpty());
        TestSupport.run(5000);
        assertEquals(TestSupport.app().getString(R.string.tipsmsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nc2200OpensItsOwnHome() {
        // Model 100181 is the nc2200, which opens McHomeActivity with four entries in getNcs.
        System.setProperty("standin.charger.model", "100181");
        assertNotNull(TestSupport.connect(McHomeActivity.class));
        assertEquals(DeviceType.nc2200, machine().getDeviceType());
        assertEquals(4, machine().getNcs().length);
    }

    @Test
    public void otherModelsOpenMainWithTheirChannelsAndTabsFromTheSavedDescription() {
        System.setProperty("standin.charger.model", "100168");
        TestSupport.searchViewModel(search()).mDatas.get(0).getClickCommand().execute();
        TestSupport.run(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());
        TestSupport.reset();
        System.setProperty("standin.charger.model", "100168");
        // The second connect runs with http.proxyPort set to 1, and one channel and three tabs
        // must then come from the description saved by the first connect.
        System.setProperty("http.proxyPort", "1");
        MainActivity main = TestSupport.connect(MainActivity.class);
        assertEquals(1, machine().getChannels().size());
        assertEquals(3, ((BottomNavigationView) main.findViewById(R.id.bottom)).getMenu().size());
    }

    @Test
    public void modelWithoutDescriptionShowsDisconnected() {
        // Model 100999 has no description, so the tap ends with the charger_disconnted toast, no
        // started screen and a dropped link.
        System.setProperty("standin.charger.model", "100999");
        SearchViewModel vm = TestSupport.searchViewModel(search());
        vm.mDatas.get(0).getClickCommand().execute();
        TestSupport.run(3000);
        assertEquals(TestSupport.app().getString(R.string.charger_disconnted), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        assertFalse(BleManager.getInstance().isConnected(vm.mDatas.get(0).getBleDevice()));
    }

    @Test
    public void unansweredModelQueriesEndInTheErrorDialog() {
        System.setProperty("standin.charger.mute", "true");
        SearchViewModel vm = TestSupport.searchViewModel(search());
        vm.mDatas.get(0).getClickCommand().execute();
        TestSupport.run(15000);
        assertTrue(BleManager.getInstance().isConnected(vm.mDatas.get(0).getBleDevice()));
        TestSupport.run(1500);
        assertFalse(BleManager.getInstance().isConnected(vm.mDatas.get(0).getBleDevice()));
        assertTrue(errorShowing());
        System.clearProperty("standin.charger.mute"); // it answers again: a second tap connects
        vm.mDatas.get(0).getClickCommand().execute();
        TestSupport.run(6000);
        assertEquals(MainActivity.class.getName(), shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerAppVersionPromptsAndOkOpensTheStore() {
        SearchActivity search = search();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt appears as search starts; OK opens the store listing for this package and
        // dismisses it.
        assertEquals("Version 1.1", ((TextView) prompt.findViewById(R.id.app_version_title)).getText().toString());
        prompt.findViewById(R.id.btn_ok).performClick();
        Intent store = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals("market://details?id=" + search.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void forcedAppUpdateCannotBeDismissed() {
        // force makes the prompt non-cancelable, and it stays showing after OK even though the
        // store is still opened.
        System.setProperty("standin.update.notice", "force");
        search();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(prompt).isCancelable());
        prompt.findViewById(R.id.btn_ok).performClick();
        assertNotNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        assertTrue(prompt.isShowing());
    }

    @Test
    public void lostLinkShowsTheErrorUntilTheNextCommandReconnects() {
        TestSupport.connect(MainActivity.class);
        BleManager.getInstance().dropLink();
        // Idling the main looper lets the app handle the dropped link before the dialog check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(errorShowing());
        // Within 3000 ms the next command reconnects, which closes the dialog and brings the state
        // back to 2.
        TestSupport.run(3000);
        assertFalse(errorShowing());
        assertEquals(2, machine().getConnectState());
    }

    private static boolean errorShowing() {
        // Only the last ErrorDialog in show order counts, because earlier ones may already have
        // been dismissed.
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ErrorDialog) {
                last = d;
            }
        }
        return last != null && last.isShowing();
    }
}
