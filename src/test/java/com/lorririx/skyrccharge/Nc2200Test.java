/*
 * Drives the charger screens in Robolectric, with the charger model chosen through a system
 * property before TestSupport.standIns(). Each test connects and opens the McHomeActivity
 * dashboard, then advances time with TestSupport.run so poll replies arrive. It then taps views
 * and checks text, drawable ids, wheel positions and chart state. Helpers open follow-on screens
 * (slot program, detail, settings) by idling the main looper and taking the next started activity.
 * Wheel items are picked by dispatching a tap at the row's y position. tearDown resets shared
 * state between tests.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.confirm;
import static com.lorririx.skyrccharge.TestSupport.text;

import android.app.Activity;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineData;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.app.DeviceNotify;
import com.lorririx.skyrccharge.databinding.ChargerActivityBinding;
import com.lorririx.skyrccharge.databinding.McDetailActivityBinding;
import com.lorririx.skyrccharge.databinding.McHomeActivityBinding;
import com.lorririx.skyrccharge.databinding.SystemSettingActivityBinding;
import com.lorririx.skyrccharge.model.charger.ChargerActivity;
import com.lorririx.skyrccharge.model.main.set.SystemSettingActivity;
import com.lorririx.skyrccharge.model.mc_detail.McDetailActivity;
import com.lorririx.skyrccharge.model.mc_home.McHomeActivity;
import com.lorririx.skyrccharge.view.CustomClipLoading;
import com.lorririx.skyrccharge.view.SimpleDialog;
import com.lorririx.skyrccharge.view.pickerView.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The NC2200 four-slot charger: dashboard, slot program, turbo, slot detail, system settings and reset. */
@RunWith(RobolectricTestRunner.class)
public class Nc2200Test {
    /**
     * Both fields are set by dashboard(), and every helper that finds dashboard views reads them,
     * so dashboard() must run first in each test.
     */
    private McHomeActivity home;
    private McHomeActivityBinding hb;

    @Before
    public void setUp() throws Exception {
        // Every test connects with this model. Tests that need a particular charger state set
        // standin.charger.state themselves before calling dashboard().
        System.setProperty("standin.charger.model", "100181");
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        // Stops the dashboard too, which polls from its own threads until it stops and would reach the next test.
        TestSupport.reset();
    }

    /** Connects to the stand-in NC2200 and opens its dashboard. */
    private void dashboard() {
        home = TestSupport.connect(McHomeActivity.class);
        hb = (McHomeActivityBinding) TestSupport.binding(home);
    }

    /**
     * The second child beside the detail button is the turbo button. It raises a SimpleDialog, and
     * clicking its mQueren view accepts it.
     */
    private void turbo() {
        ((ViewGroup) hb.mainDetailBtn.getParent()).getChildAt(1).performClick();
        ((SimpleDialog) ShadowDialog.getLatestDialog()).mQueren.performClick();
    }

    @Test
    public void dashboardPollsTheFourSlots() {
        dashboard();
        // Two seconds gives several poll rounds, enough for all four slots to report.
        TestSupport.run(2000);
        TextView[] status = {hb.status1Tv, hb.status2Tv, hb.status3Tv, hb.status4Tv};
        for (TextView s : status) {
            assertEquals(home.getString(R.string.readyworking), text(s));
        }
        assertEquals(home.getString(R.string.no_mode), text(hb.mode4Tv));
        // picture() returns the resource id the progress background was created from, so this
        // compares drawables by id.
        assertEquals(R.drawable.ic_battery_gray, picture(hb.battery4bgIv));
    }

    @Test
    public void turboIsConfirmedAndRunsEverySlot() {
        dashboard();
        // One second first, so the dashboard has its first slot readings before turbo is sent.
        TestSupport.run(1000);
        turbo();
        TestSupport.run(2500);
        assertFalse("progress ends on the 0x92 reply", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(home.getString(R.string.chargeing), text(hb.status3Tv));
        assertEquals(home.getString(R.string.turbomode), text(hb.mode3Tv));
        // The regex accepts either a point or a comma as the decimal separator, so "1.215V" and
        // "1,215V" both pass.
        assertTrue(text(hb.voltage3Tv), text(hb.voltage3Tv).matches("1[.,]2\\d\\dV"));
        assertEquals("200mA", text(hb.current3Tv));
        assertEquals("0mAh", text(hb.capacity3Tv));
        assertEquals("25℃", text(hb.temp3Tv));
        // Only the leading "00:0" is fixed, because the elapsed time keeps counting while the test
        // runs.
        assertTrue(text(hb.time3Tv).startsWith("00:0"));
        assertEquals(R.drawable.ic_battery_red, picture(hb.battery3bgIv));
    }

    @Test
    public void slotProgramIsReadIntoTheWheelsAndSaved() {
        dashboard();
        TestSupport.run(1000);
        // openSlot2 also stores the opened screen in the charger field, which the isFinishing
        // checks below read.
        ChargerActivityBinding cb = openSlot2();
        assertEquals("Charge", 0, cb.wheelView1.getCurrentItem());
        assertEquals("0.2A", 0, cb.wheelView2.getCurrentItem());
        // Wheel indices count from 0 at the top. The trailing notes give what each index shows.
        pick(cb.wheelView1, 2); // Refresh: charge and discharge
        pick(cb.wheelView2, 3); // 0.5A
        pick(cb.wheelView3, 2); // 0.3A
        cb.batterysetOkBtn.performClick();
        TestSupport.run(300);
        assertTrue("Save closes on the 0x94 reply", charger.isFinishing());
        TestSupport.run(3000);
        assertEquals(home.getString(R.string.refresh), text(hb.mode2Tv));
        assertEquals("500mA", text(hb.current2Tv));
        // Slot 1 still shows no mode, which proves the first save reached slot 2 only.
        assertEquals(home.getString(R.string.no_mode), text(hb.mode1Tv));

        cb = openSlot2();
        // The reopened screen reads the program back from the charger, so the wheels land on the
        // saved indices 2, 3 and 2.
        assertEquals(2, cb.wheelView1.getCurrentItem());
        assertEquals(3, cb.wheelView2.getCurrentItem());
        assertEquals(2, cb.wheelView3.getCurrentItem());
        // The all-slots toggle makes the same save apply to every slot, which is why slots 1 and 4
        // show refresh afterwards.
        allSlotsToggle(cb).performClick();
        cb.batterysetOkBtn.performClick();
        TestSupport.run(3000);
        assertTrue(charger.isFinishing());
        assertEquals(home.getString(R.string.refresh), text(hb.mode1Tv));
        assertEquals(home.getString(R.string.refresh), text(hb.mode4Tv));
    }

    /**
     * Set by openSlot2, so that the tests can check the screen closes after Save.
     */
    private ChargerActivity charger;

    private ChargerActivityBinding openSlot2() {
        ((View) hb.status2Tv.getParent()).performClick();
        charger = open(ChargerActivity.class);
        TestSupport.run(800);
        return (ChargerActivityBinding) TestSupport.binding(charger);
    }

    @Test
    public void detailDrawsTheTappedSlotAndLetsGoWhenLeft() {
        dashboard();
        // Turbo starts every slot, so the detail screen has a running slot to select.
        turbo();
        TestSupport.run(1500);
        hb.mainDetailBtn.performClick();
        McDetailActivity detail = open(McDetailActivity.class);
        McDetailActivityBinding db = (McDetailActivityBinding) TestSupport.binding(detail);
        assertTrue("the first running slot is shown", db.battery1iv.isSelected());
        TestSupport.run(2500);
        // The left axis top follows the drawn voltage: about 1.2 V plus a margin, so 1.3 is
        // expected within 0.02.
        assertEquals("about 1.2 V, plus the margin", 1.3f, voltageLineTop(db), 0.02f);
        // The chart's private data field is read so its entry count can be compared with the view
        // model's sample list.
        LineData drawn = ReflectionHelpers.getField(db.recordBarchart, "data");
        assertEquals("the newest sample is drawn", db.getViewModel().getNcBean().get().getList().size(),
                drawn.getDataSets().get(0).getEntries().size());

        db.battery2lay.performClick();
        TestSupport.run(1500);
        assertTrue(db.battery2iv.isSelected());
        assertEquals("about 1.2 V, plus the margin", 1.3f, voltageLineTop(db), 0.02f);
        // The flag is cleared first, so wasInvalidated afterwards can only come from the zoom
        // reset click.
        shadowOf(db.recordBarchart).clearWasInvalidated();
        ((ViewGroup) db.recordBarchart.getParent()).getChildAt(1).performClick(); // zoom reset
        assertTrue(shadowOf(db.recordBarchart).wasInvalidated());

        // Left and shown again twice: still one poll, a slot read each 250 ms (the dashboard
        // beneath stopped, as it is on a device).
        TestSupport.controller(home).pause().stop();
        // There are two full stop, restart and resume cycles, and each resume sends one read. If
        // polls did not stack, a read every 250 ms gives 8 reads in 2 s. The bound of 9 leaves one
        // extra.
        for (int i = 0; i < 2; i++) {
            TestSupport.controller(detail).pause().stop().restart().resume();
        }
        TestSupport.run(500); // the reads sent before, one at each resume, are all answered
        // The number of NOTIFY_CANCEL events over the next 2000 ms is taken as the number of slot
        // reads.
        int reads = TestSupport.events(DeviceNotify.NOTIFY_CANCEL, 2000);
        assertTrue(reads + " slot reads in 2 s", reads <= 9);

        int[] redraws = {0};
        // observeForever has no lifecycle, so it keeps counting after the screen is destroyed and
        // catches any post the view model still makes.
        db.getViewModel().getNotifyLine().observeForever(v -> redraws[0]++);
        TestSupport.controller(detail).pause().stop().destroy();
        // A snapshot taken right after destroy. Any later increase would mean redraws kept coming.
        int left = redraws[0];
        TestSupport.run(1500);
        assertEquals("no redraws once the screen is left", left, redraws[0]);
    }

    @Test
    public void tappingAnEmptySlotKeepsTheShownSlotDrawing() {
        // The state property is set before connecting, and with it slot 2 is the only slot started
        // below.
        System.setProperty("standin.charger.state", "5");
        dashboard();
        TestSupport.run(1000);
        ChargerActivityBinding cb = openSlot2();
        pick(cb.wheelView1, 2);
        cb.batterysetOkBtn.performClick(); // slot 2 alone runs
        TestSupport.run(1500);
        hb.mainDetailBtn.performClick();
        McDetailActivity detail = open(McDetailActivity.class);
        McDetailActivityBinding db = (McDetailActivityBinding) TestSupport.binding(detail);
        assertTrue(db.battery2iv.isSelected());
        db.battery1lay.performClick();
        int[] redraws = {0};
        db.getViewModel().getNotifyLine().observeForever(v -> redraws[0]++);
        // observeForever can deliver the current value at once. Resetting the count to zero leaves
        // only the redraws that happen during the run below.
        redraws[0] = 0;
        TestSupport.run(1500);
        // Tapping slot 1 must not stop slot 2's chart from being fed.
        assertTrue("slot 2 is still drawn", redraws[0] > 0);
        TestSupport.controller(detail).pause().stop().destroy();
    }

    @Test
    public void detailOfAnEmptyChargerTakesASlotTap() {
        System.setProperty("standin.charger.state", "5");
        dashboard();
        TestSupport.run(1500);
        hb.mainDetailBtn.performClick();
        McDetailActivity detail = open(McDetailActivity.class);
        McDetailActivityBinding db = (McDetailActivityBinding) TestSupport.binding(detail);
        db.battery2lay.performClick();
        TestSupport.run(500);
        assertTrue("no line without a battery", Float.isNaN(voltageLineTop(db)));
        TestSupport.controller(detail).pause().stop().destroy();
    }

    @Test
    public void versionTextOpensAboutWhoseButtonAsksTheServerAgain() throws Exception {
        System.setProperty("http.proxyPort", "1"); // the update server is unreachable at connect
        dashboard();
        TestSupport.run(1500);
        // The version text is the second child in the same parent as btn1.
        View version = ((ViewGroup) home.findViewById(R.id.btn1).getParent()).getChildAt(1);
        assertEquals(home.getString(R.string.fwversion) + "1.0", text(version));
        version.performClick();
        TestSupport.run(100);
        SDialog about = (SDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("1.0", text(about.findViewById(R.id.about_version_current_msg)));
        // The toast count is taken before the tap, so exactly one new toast can be asserted.
        int toasts = ShadowToast.shownToastCount();
        about.findViewById(R.id.main_detail_btn).performClick();
        TestSupport.run(1000);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(home.getString(R.string.no_firware_update), ShadowToast.getTextOfLatestToast());

        // Once the server answers with a newer version, the about dialog closes and an update
        // prompt dialog takes its place.
        standin.Servers.start(); // the server answers again, with 1.1
        about.findViewById(R.id.main_detail_btn).performClick();
        TestSupport.run(1000);
        assertFalse(about.isShowing());
        assertEquals(home.getString(R.string.firmware_update_hint), ((SDialog) ShadowDialog.getLatestDialog()).messageTv.getText().toString());
    }

    @Test
    public void systemSettingsAreReadSavedAndReset() {
        dashboard();
        SystemSettingActivityBinding sb = openSettings();
        assertEquals("OFF", 0, sb.wheelView1.getCurrentItem());
        assertEquals("5mv", 2, sb.wheelView3.getCurrentItem());
        pick(sb.wheelView1, 6); // 1.45V
        pick(sb.wheelView2, 3); // 0.8V
        pick(sb.wheelView3, 4); // 7mv
        // One step up on the trickle current. After saving and reopening it reads 10.
        sb.trickleCurrentBt.findViewById(R.id.button_add).performClick();
        sb.batterysetOkBtn.performClick();
        TestSupport.run(300);
        assertTrue("Save closes on the 0x95 reply", settings.isFinishing());

        sb = openSettings();
        assertEquals(6, sb.wheelView1.getCurrentItem());
        assertEquals(3, sb.wheelView2.getCurrentItem());
        assertEquals(4, sb.wheelView3.getCurrentItem());
        assertEquals(10f, sb.trickleCurrentBt.getSelectNum(), 0f);

        ((ViewGroup) settings.findViewById(R.id.btn1).getParent()).getChildAt(5).performClick(); // Restore factory
        confirm((SDialog) ShadowDialog.getLatestDialog());
        TestSupport.run(300);
        assertTrue("reset closes on the 0x97 reply", settings.isFinishing());
        sb = openSettings();
        // After the reset the wheels and the trickle current are back at 0, 4, 2 and 0, undoing
        // the saved 6, 3, 4 and 10.
        assertEquals(0, sb.wheelView1.getCurrentItem());
        assertEquals("0.9V", 4, sb.wheelView2.getCurrentItem());
        assertEquals(2, sb.wheelView3.getCurrentItem());
        assertEquals(0f, sb.trickleCurrentBt.getSelectNum(), 0f);
    }

    private SystemSettingActivity settings;

    /**
     * btn1 on the dashboard opens SystemSettingActivity. The 800 ms run lets the settings reply
     * fill the wheels before the binding is returned.
     */
    private SystemSettingActivityBinding openSettings() {
        home.findViewById(R.id.btn1).performClick();
        settings = open(SystemSettingActivity.class);
        TestSupport.run(800);
        return (SystemSettingActivityBinding) TestSupport.binding(settings);
    }

    private static float voltageLineTop(McDetailActivityBinding db) {
        return db.recordBarchart.getAxisLeft().getAxisMaximum();
    }

    private static int picture(CustomClipLoading battery) {
        // getCreatedFromResId gives the drawable resource id of the progress image's background.
        return shadowOf(battery.findViewById(R.id.iv_progress).getBackground()).getCreatedFromResId();
    }

    /**
     * The all-slots toggle is the first child of the view that follows wheelViewLl in its parent
     * column.
     */
    private static View allSlotsToggle(ChargerActivityBinding cb) {
        ViewGroup column = (ViewGroup) cb.wheelViewLl.getParent();
        return ((ViewGroup) column.getChildAt(column.indexOfChild(cb.wheelViewLl) + 1)).getChildAt(0);
    }

    /** Taps the wheel row that holds item index, as a user picks it. */
    private static void pick(WheelView w, int index) {
        // The row height is taken as 18 sp times 2.2, rounded. At a display scale of 1 that is
        // round(39.6) = 40 px.
        float row = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, w.getResources().getDisplayMetrics()) * 2.2f);
        // The y position is the centre plus one row per step away from the current item. Going
        // from item 0 to index 2 with 40 px rows gives y = height / 2 + 80.
        float y = w.getHeight() / 2f + (index - w.getCurrentItem()) * row;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and point form a tap, not a fling. x = 10 lies inside
        // the wheel.
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        // 500 ms lets the wheel settle on the tapped item before the next step.
        TestSupport.run(500);
    }

    /** The screen the dashboard started: its view model posts the start, so the looper runs first. */
    private static <T extends Activity> T open(Class<T> screen) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return TestSupport.next(screen);
    }
}
