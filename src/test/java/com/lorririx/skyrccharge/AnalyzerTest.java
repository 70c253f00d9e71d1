/*
 * Robolectric tests that drive the discharge analyzer through its screens. openCurve connects
 * through TestSupport, opens the analyzer from home, picks the tab and wheel items, starts, and
 * keeps the CurveActivity and its view model in fields. start and stop press the curve screen's
 * buttons, and TestSupport.run advances time so the per-second updates occur. Assertions read the
 * view model's strings, the chart options pulled out of CurveView by reflection, the CurveBeans in
 * the repository, and the text gathered by shown(). Every test depends on setUp and tearDown
 * running around it.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.confirm;
import static com.lorririx.skyrccharge.TestSupport.cover;
import static com.lorririx.skyrccharge.TestSupport.dialog;
import static com.lorririx.skyrccharge.TestSupport.machine;
import static com.lorririx.skyrccharge.TestSupport.repo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AAOptions;
import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AASeriesElement;
import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.databinding.CurveActivityBinding;
import com.lorririx.skyrccharge.model.analyzer.AnalyzerActivity;
import com.lorririx.skyrccharge.model.cover.CurveViewModel;
import com.lorririx.skyrccharge.model.curve.CurveActivity;
import com.lorririx.skyrccharge.model.history.CurveHistoryActivity;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.view.BatteryWarnDialog;
import com.lorririx.skyrccharge.view.ChargeCompleteDialog;
import com.lorririx.skyrccharge.view.CurveView;
import com.lorririx.skyrccharge.view.pickerView.WheelView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The d200nex discharge analyzer: live curve, append, finish, back, save, history, compare. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerTest {
    private CurveActivity curve;
    private CurveViewModel vm;
    /**
     * Captured when the test instance is built, so tearDown can undo the German locale set by the
     * decimal-comma test.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        System.setProperty("standin.charger.model", "100196");
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        // Removes every curve saved for the machine, whether saved through the app or by save(),
        // so the count of one asserted in the save test holds in any test order.
        for (CurveBean saved : repo().getCurveBeans(machine())) {
            repo().delCurveBean(saved);
        }
        TestSupport.reset();
        Locale.setDefault(locale);
    }

    @Test
    public void theChosenDischargeRunsShowingItsValuesEverySecondAndDrawingTheCurve() {
        // Tab 1, cells wheel at item 1 and current wheel at item 4. The curve screen's mode
        // spinner must show the same position as the chosen tab.
        openCurve(1, 1, 4);
        assertEquals(1, b().spinnerMode.getSelectedItemPosition());
        start(b().newTestIv);
        // About 3.2 s at one update a second gives three updates, hence the elapsed time 00:00:03
        // and between 2 and 4 voltage points.
        TestSupport.run(3200);
        assertTrue(vm.isOpen().get());
        // lipo, 2 cells falling from 8.4 V, at 0.5 A
        assertEquals("0.500", vm.getCurrent().get());
        assertTrue(Float.parseFloat(vm.getVoltage().get()) > 8.3f);
        // shown() joins every TextView's text under the data panel, so each check finds its value
        // anywhere in that panel.
        String shown = shown(curve.findViewById(R.id.curve_data));
        for (String value : Arrays.asList(vm.getVoltage().get(), vm.getCurrent().get(), vm.getPower().get(),
                vm.getTotalWh().get(), vm.getCapacity().get(), "00:00:03")) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }
        List<Float> volts = curve.getVoltageHours();
        assertTrue(volts.size() >= 2 && volts.size() <= 4);
        assertEquals(Float.parseFloat(vm.getVoltage().get()), volts.get(volts.size() - 1), 0.0001f);
        assertTrue(volts.get(0) > volts.get(volts.size() - 1));
        // assertSame shows the chart series holds the activity's own list object, so a point added
        // to that list is what the chart draws.
        assertSame(volts, chart().series[0].data);
        String[] wattHours = chart().xAxis.categories;
        // The x axis is labelled by watt-hours; its last label is the running total.
        assertEquals(vm.getTotalWh().get(), wattHours[wattHours.length - 1]);
    }

    @Test
    public void anAppendedRunKeepsTheEarlierRunOnTheChart() {
        openCurve(0, 0, 0);
        start(b().newTestIv);
        TestSupport.run(3200);
        stop(b().newTestIv);
        // Copied, because the live list object keeps being used after the append.
        List<Float> first = new ArrayList<>(curve.getVoltageHours());
        start(b().appendTestIv);
        TestSupport.run(1200);
        assertTrue(vm.isOpen().get());
        assertEquals("Test1", curve.getRealTimeList().get(0).getTitle());
        AASeriesElement[] series = chart().series;
        assertEquals(2, series.length);
        assertSame(curve.getVoltageHours(), series[0].data);
        // The earlier run becomes the second series while the first series is the new live list.
        // The next assert shows the live list no longer equals the earlier run.
        assertEquals(first, series[1].data);
        assertNotEquals(first, curve.getVoltageHours());
    }

    @Test
    public void aFinishedRunShowsTheCompleteDialogAndStops() {
        openCurve(0, 0, 0);
        start(b().newTestIv);
        TestSupport.run(1200);
        // Moving the clock 300 s forward between two passes of the loop is what brings up
        // ChargeCompleteDialog here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(300));
        TestSupport.run(1500);
        ChargeCompleteDialog done = dialog(ChargeCompleteDialog.class);
        done.mStartTv.performClick();
        TestSupport.run(1500);
        assertFalse(vm.isOpen().get());
        // 2 is the channel state this test expects after the complete dialog's button is pressed.
        assertEquals(2, machine().getCurChannel().getState());
    }

    @Test
    public void backWhileRunningAsksThenStops() {
        openCurve(0, 0, 0);
        start(b().newTestIv);
        TestSupport.run(1200);
        // The title bar's first child acts as back. The first press only opens an SDialog, so the
        // activity is not finishing until that dialog is confirmed.
        b().titleRl.getChildAt(0).performClick();
        assertFalse(curve.isFinishing());
        confirm(dialog(SDialog.class));
        TestSupport.run(1500);
        assertTrue(curve.isFinishing());
        assertFalse(vm.isOpen().get());
    }

    @Test
    public void saveStoresTheRunAsTestNAndShowsItInTheHistory() {
        openCurve(0, 0, 0);
        start(b().newTestIv);
        TestSupport.run(2200);
        stop(b().newTestIv);
        ((View) b().analyzerTestSave.getParent()).performClick();
        SDialog save = dialog(SDialog.class);
        // The first run of a screen is offered the title Test1.
        assertTrue(save.messageTv.getText().toString().contains("Test1"));
        confirm(save);
        // TestSupport.next returns the activity started most recently, here the history that opens
        // after saving.
        CurveHistoryActivity history = TestSupport.next(CurveHistoryActivity.class);
        List<CurveBean> saved = repo().getCurveBeans(machine());
        assertEquals(1, saved.size());
        assertEquals(curve.getVoltageHours(), saved.get(0).getVoltageHours());
        // The saved name is the battery type, lipo with the wheels at item 0.
        assertEquals("lipo", saved.get(0).getName());
        assertTrue(shown(row(history, 0)).contains("Test1"));
    }

    @Test
    public void openComparesTheTickedCurvesOnTheChart() {
        openCurve(0, 0, 0);
        // Writes the beans straight to the repository, so no run is needed. Each one's voltage
        // list is the values given.
        save("A", 4.0f, 3.9f, 3.8f);
        save("B", 4.1f, 4.0f);
        open();
        // Child 0 of a row is its content, and that content's child 1 ticks the curve.
        CurveHistoryActivity history = TestSupport.next(CurveHistoryActivity.class);
        ((ViewGroup) ((ViewGroup) row(history, 0)).getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) ((ViewGroup) row(history, 1)).getChildAt(0)).getChildAt(1).performClick();
        // The toolbar's first child holds its items. The last of them returns the ticked curves
        // and closes the history.
        ViewGroup bar = (ViewGroup) ((ViewGroup) history.findViewById(R.id.toolbar)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertTrue(history.isFinishing());
        // The result is handed back by hand: the request the curve screen started is paired with
        // the history's result code and intent.
        Intent request = shadowOf(curve).getNextStartedActivityForResult().intent;
        shadowOf(curve).receiveResult(request, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        TestSupport.run(200);
        AASeriesElement[] series = chart().series;
        assertEquals(2, series.length);
        // Series follow the ticked rows in list order, A before B.
        assertEquals(Arrays.asList(4.0f, 3.9f, 3.8f), series[0].data);
        assertEquals(Arrays.asList(4.1f, 4.0f), series[1].data);
    }

    @Test
    public void aHistoryRowCanBeRenamedAndDeleted() {
        openCurve(0, 0, 0);
        save("A", 4.0f, 3.9f);
        open();
        CurveHistoryActivity history = TestSupport.next(CurveHistoryActivity.class);
        // Child 1 of a row is its swipe menu: item 0 renames and item 1 deletes. performClick
        // reaches them without a swipe.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row(history, 0)).getChildAt(1);
        menu.getChildAt(0).performClick();
        SDialog rename = dialog(SDialog.class);
        // The rename field is the last child of the layout holding the dialog's message.
        ViewGroup content = (ViewGroup) rename.messageTv.getParent();
        ((EditText) content.getChildAt(content.getChildCount() - 1)).setText("Cell 7");
        confirm(rename);
        TestSupport.run(200);
        assertEquals("Cell 7", repo().getCurveBeans(machine()).get(0).getTitle());
        assertTrue(shown(row(history, 0)).contains("Cell 7"));
        // Fetched again after the rename, since the row on screen may have been rebound.
        menu = (ViewGroup) ((ViewGroup) row(history, 0)).getChildAt(1);
        menu.getChildAt(1).performClick();
        TestSupport.run(200);
        assertTrue(repo().getCurveBeans(machine()).isEmpty());
    }

    @Test
    public void inADecimalCommaLanguageTheCurveAndWattHoursStillRead() {
        // German writes decimals with a comma, so a total such as 0,012 matches the pattern
        // checked below.
        Locale.setDefault(Locale.GERMAN);
        openCurve(0, 0, 0);
        start(b().newTestIv);
        TestSupport.run(1200);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
        TestSupport.run(1200);
        assertTrue(vm.getTotalWh().get().matches("0,0[1-9]\\d"));
        stop(b().newTestIv);
        ((View) b().analyzerTestSave.getParent()).performClick();
        confirm(dialog(SDialog.class));
        CurveBean saved = repo().getCurveBeans(machine()).get(0);
        // The stored numbers must still read as whole values under the comma locale, for example
        // the first voltage above 4.1 and the second watt-hour above 0.009.
        assertTrue(saved.getVoltageHours().get(0) > 4.1f && saved.getVoltageHours().get(1) > 3.9f);
        assertTrue(saved.getWatHours().get(1) > 0.009f);
    }

    /** What the curve view draws. */
    private AAOptions chart() {
        try {
            // Reads CurveView's private options field. If that field is renamed, every chart
            // assertion fails with an AssertionError.
            java.lang.reflect.Field options = CurveView.class.getDeclaredField("options");
            options.setAccessible(true);
            return (AAOptions) options.get(b().curveView);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private CurveActivityBinding b() {
        return (CurveActivityBinding) TestSupport.binding(curve);
    }

    /** Home's analyzer, its x axis tab and the lipo wheels' cells and current items, then start. */
    private void openCurve(int tab, int cells, int current) {
        // Returns home already connected to the charger configured in setUp.
        MainActivity main = TestSupport.connect(MainActivity.class);
        main.findViewById(R.id.home_analyzer_ll).performClick();
        TestSupport.run(100);
        AnalyzerActivity analyzer = TestSupport.next(AnalyzerActivity.class);
        cover(main);
        TestSupport.run(500);
        ((TabLayout) analyzer.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ((WheelView) analyzer.findViewById(R.id.options2)).setCurrentItem(cells);
        ((WheelView) analyzer.findViewById(R.id.options3)).setCurrentItem(current);
        // Opens the curve screen, which the following TestSupport.next picks up.
        analyzer.findViewById(R.id.charge_start).performClick();
        curve = TestSupport.next(CurveActivity.class);
        cover(analyzer);
        vm = b().getViewModel();
    }

    /** A button of the curve screen (the icon's row), then the battery warning's start. */
    private void start(View icon) {
        ((View) icon.getParent()).performClick();
        // Each start passes through the battery warning; its mStartTv confirms the run.
        dialog(BatteryWarnDialog.class).mStartTv.performClick();
    }

    private void stop(View icon) {
        // Waits before pressing and again afterwards, so the run has closed by the time isOpen is
        // checked.
        TestSupport.run(600);
        ((View) icon.getParent()).performClick();
        TestSupport.run(1500);
        assertFalse(vm.isOpen().get());
    }

    private void open() {
        TestSupport.run(600);
        ViewGroup buttons = (ViewGroup) ((View) b().analyzerTestSave.getParent()).getParent();
        // The third child of the row holding save opens the history for comparing curves.
        buttons.getChildAt(2).performClick();
    }

    private static void save(String title, Float... volts) {
        MachineBean m = machine();
        // Each list is its own ArrayList copy of the same values, so the bean's three series can
        // be changed independently.
        CurveBean bean = new CurveBean(title, new ArrayList<>(Arrays.asList(volts)), new ArrayList<>(Arrays.asList(volts)),
                new ArrayList<>(Arrays.asList(volts)));
        bean.setMac(m.getMac());
        // Mac and port tie the bean to the current machine, so getCurveBeans(machine()) and
        // tearDown find it.
        bean.setPort(m.getPort());
        repo().upgradeOrInsertCurve(bean);
    }

    private static View row(CurveHistoryActivity history, int index) {
        TestSupport.run(100);
        ViewGroup root = (ViewGroup) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the content root is the list. getChildAt counts laid-out rows, so index 0 is
        // the first row on screen.
        return ((RecyclerView) root.getChildAt(1)).getChildAt(index);
    }

    private static String shown(View view) {
        if (view instanceof TextView) {
            // The trailing space keeps neighbouring texts apart, so 0.500 followed by 8.40 reads
            // "0.500 8.40 ".
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        // A view that is neither a TextView nor a group adds nothing to the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
