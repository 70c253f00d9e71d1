/*
 * Each test connects to the charger through TestSupport.connect, opens a bottom navigation tab
 * with open(), drives the page's views or view model, and then checks what the charger reported
 * back through the repository's MachineBean. Every tap goes through click(), which also runs the
 * looper for 400 ms so the write is out before the next step. readBack() asks for the settings
 * again and insists on a fresh SettingBean, so an unanswered request fails the test. A test that
 * wants another model sets standin.charger.model before open(). tearDown clears such properties,
 * closes the screens and ends the link, so the next test starts unconnected.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static com.lorririx.skyrccharge.TestSupport.editText;
import static com.lorririx.skyrccharge.TestSupport.machine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lorririx.module_base.adapter.FragmentAdapter;
import com.lorririx.module_base.view.CustomScrollViewPager;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.bean.SettingBean;
import com.lorririx.skyrccharge.databinding.MainActivityBinding;
import com.lorririx.skyrccharge.databinding.MainFragmentInfoBinding;
import com.lorririx.skyrccharge.databinding.MainFragmentSystemBinding;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.model.main.info.InfoItemViewModel;
import com.lorririx.skyrccharge.model.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The System and Info tabs of a connected charger (the stand-in's d260 unless a test picks another model). */
@RunWith(RobolectricTestRunner.class)
public class SystemTabTest {
    /**
     * Set by each open() call; tests use it for resources, strings and findViewById on the
     * connected screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
        // Screen frames would otherwise move the looper's clock ahead of real time, and the app's
        // real-time write throttle would then hold back frames that the charger never gets.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void systemTabShowsTheChannelSettingsAndEachChangeReachesTheCharger() {
        MainFragmentSystemBinding s = open(R.id.system);
        assertEquals(View.VISIBLE, s.systemSafetyTimerRl.getVisibility());
        assertEquals(View.VISIBLE, s.systemInputPowerRl.getVisibility());
        assertEquals(View.VISIBLE, s.systemDcPowerLl.getVisibility());
        // The shown numbers are not the raw values the charger keeps: the input-low button shows
        // 11 here, yet one add step later the charger reports 11100.
        assertEquals(120f, s.systemSafetyTimerBt.getSelectNum(), 0f);
        assertEquals(11f, s.systemInputLowBt.getSelectNum(), 0.001f);

        // Seven taps in a row, each given 400 ms, so every change is sent on its own before
        // readBack asks for the whole setting.
        click(s.systemSafetyTimerBt.findViewById(R.id.button_add));
        click(s.systemCapacityMode);
        click(s.systemInputLowBt.findViewById(R.id.button_add));
        click(s.systemInputPowerBt.findViewById(R.id.button_add));
        click(s.systemBalancePortConnectionMode);
        click(s.systemKeyBeepMode);
        click(s.systemProtectTemMode);

        SettingBean read = readBack(s);
        // One add step moves the safety timer from 120 to 130, and the input power button's 110
        // comes back from the charger as 11.
        assertEquals(130f, read.getTime(), 0f);
        assertTrue(read.isTimeEnable());
        assertFalse(read.isCapacityEnable());
        assertEquals(5000f, read.getCapacity(), 0f);
        assertEquals(11100f, read.getVoltageLow(), 0f);
        assertEquals(11f, read.getPower(), 0f);
        assertFalse(read.isBalanced());
        assertFalse(read.isKeydownEnable());
        assertTrue(read.isSystemEnable());
        assertEquals(0f, read.getTemperature(), 0f);
        assertEquals(130f, s.systemSafetyTimerBt.getSelectNum(), 0f);
        assertEquals(110f, s.systemInputPowerBt.getSelectNum(), 0f);
    }

    @Test
    public void d260CapsDcCurrentTimesVoltageAt130W() {
        MainFragmentSystemBinding s = open(R.id.system);
        // What the DC buttons hand over when they stop: 20.0 V, then 8.0 A, which makes 160 W; the
        // current sent is 13000 / 200 = 65, i.e. 6.5 A.
        s.getViewModel().getDcVoltageButton().execute(20f);
        // The voltage has to be applied before the current arrives, because the cap is worked out
        // from the voltage already set.
        TestSupport.run(400);
        s.getViewModel().getDcCurrentButton().execute(8f);
        TestSupport.run(400);
        SettingBean read = readBack(s);
        // The charger keeps both values in tenths: 20.0 V is sent as 200 and the capped 6.5 A as
        // 65.
        assertEquals(200f, read.getDcVoltage(), 0f);
        assertEquals(65f, read.getDcCurrent(), 0f);
        assertEquals(6.5f, s.systemDcCurrentBt.getSelectNum(), 0.001f);
    }

    @Test
    public void aModelWithoutPowerOrDcRowsHidesThemAndHasNoInfoTab() {
        System.setProperty("standin.charger.model", "100168");
        MainFragmentSystemBinding s = open(R.id.system);
        // Three menu items for this model, which is how the missing Info tab shows up.
        assertEquals(3, ((MainActivityBinding) TestSupport.binding(main)).bottom.getMenu().size());
        assertEquals(View.VISIBLE, s.systemSafetyTimerRl.getVisibility());
        assertEquals(View.GONE, s.systemInputPowerRl.getVisibility());
        assertEquals(View.GONE, s.systemBalancePortConnectionRl.getVisibility());
        assertEquals(View.GONE, s.systemEnableRl.getVisibility());
    }

    @Test
    public void renameStoresTheNameAndTheSearchListShowsIt() {
        MainFragmentSystemBinding s = open(R.id.system);
        // An empty name first: the name view must still measure at least 48 dp wide, scaled by the
        // display density, so it stays tappable.
        rename(s, "");
        s.systemNameTv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue("an empty name can still be tapped", s.systemNameTv.getMeasuredWidth() >= 48 * main.getResources().getDisplayMetrics().density);
        rename(s, "Bench charger");
        assertEquals("Bench charger", s.systemNameTv.getText().toString());

        // Resetting ends the link, so the search screen scans afresh, and its first entry shows
        // the stored name, " | " and the charger's MAC.
        TestSupport.reset();
        SearchActivity search = TestSupport.search();
        assertEquals("Bench charger | " + machine().getMac(), TestSupport.searchViewModel(search).mDatas.get(0).getName().get());
        // Clears the stored name again so it does not carry over to other tests that open the
        // search list.
        TestSupport.repo().setName(machine(), "");
    }

    @Test
    public void infoTabListsPackAndCellVoltagesAndResistances() {
        MainFragmentInfoBinding b = open(R.id.info);
        List<InfoItemViewModel> rows = b.getViewModel().getMDatas().get();
        // Row 0 is the pack voltage at 11.1 V, row 3 holds 3.7 V, and row 4 starts the resistances
        // at 30.
        assertEquals(8, rows.size());
        assertEquals(main.getString(R.string.battery_voltage), rows.get(0).hint.get());
        assertEquals("11.1" + main.getString(R.string.v1), rows.get(0).value.get());
        assertEquals("3.7" + main.getString(R.string.v1), rows.get(3).value.get());
        assertEquals(main.getString(R.string.battery_resistance), rows.get(4).hint.get());
        assertEquals("30" + main.getString(R.string.MR), rows.get(4).value.get());
    }

    @Test
    public void infoTabAsksForTheNewPortsVoltagesAsSoonAsThePortChanges() {
        MainFragmentInfoBinding b = open(R.id.info);
        List<InfoItemViewModel> before = b.getViewModel().getMDatas().get();
        // radioButton2 selects port 2, whose data sits at channel index 1 of the machine.
        click(main.findViewById(R.id.radioButton2));
        // The port change is announced 100 ms after the tap and the tab asks 500 ms later; waiting
        // for the status reply that follows (about 360 ms after the tap) would be 250 ms later.
        TestSupport.run(350);
        assertEquals(2, machine().getPort());
        assertEquals(4, machine().getChannels().get(1).getVoltages().size());
        // A different list instance shows the tab rebuilt its rows for the new port instead of
        // keeping the old ones.
        assertNotSame(before, b.getViewModel().getMDatas().get());
    }

    @Test
    public void anotherPortsSettingsAreReadAfterASettingChange() {
        System.setProperty("standin.charger.model", "100104");
        MainFragmentSystemBinding s = open(R.id.system);
        // A setting change comes first, then the port switch; after the 3100 ms wait, a time of 0
        // would mean port 2's settings were never read.
        click(s.systemSafetyTimerBt.findViewById(R.id.button_add));
        click(main.findViewById(R.id.radioButton2));
        TestSupport.run(3100);
        assertEquals(2, machine().getPort());
        assertNotEquals("port 2's settings are read", 0f, machine().getChannels().get(1).getSetting().getTime(), 0f);
    }

    private static void rename(MainFragmentSystemBinding s, String name) {
        click(s.systemNameTv);
        // The rename dialog is the latest one shown; its first EditText takes the name, and the
        // second item of its clickLay is tapped to finish.
        SDialog dialog = (SDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        click(dialog.clickLay.getChildAt(1));
    }

    /** Connects, lets the main screen settle, taps a bottom navigation item and returns the page's binding. */
    private <B extends ViewDataBinding> B open(int item) {
        // The 1500 ms let the main screen settle after connecting, and the 600 ms after the tap
        // let the pager show the chosen page.
        main = TestSupport.connect(MainActivity.class);
        TestSupport.run(1500);
        click(main.findViewById(item));
        TestSupport.run(600);
        CustomScrollViewPager pager = ((MainActivityBinding) TestSupport.binding(main)).viewpager;
        // The page is looked up through the adapter at the pager's current item; B is inferred
        // from the caller, so asking for the wrong binding type fails there with a
        // ClassCastException.
        Fragment page = ((FragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return DataBindingUtil.getBinding(page.getView());
    }

    /** Asks the charger for the settings again, as the tab does, and returns what it answered. */
    private static SettingBean readBack(MainFragmentSystemBinding s) {
        // The bean held before asking; assertNotSame below passes only if the charger's reply
        // replaced it within 600 ms.
        SettingBean before = machine().getCurChannel().getSetting();
        s.getViewModel().selectPort();
        TestSupport.run(600);
        SettingBean after = machine().getCurChannel().getSetting();
        assertNotSame(before, after);
        return after;
    }

    /**
     * Every tap is followed by 400 ms of looper and real time so the app's throttled write goes
     * out.
     */
    private static void click(View v) {
        v.performClick();
        TestSupport.run(400);
    }
}
