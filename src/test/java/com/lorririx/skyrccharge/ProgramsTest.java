/*
 * Exercises saved charging programs on MainActivity with a connected charger. It covers creating a
 * program through ProgramSelectActivity and ProgramEditActivity, editing and deleting from a row's
 * action sheet, starting on a channel, the QR dialog, and scanning that QR back in. Scans run
 * CaptureActivity on the intent the screen started and feed its result back, with the picture's
 * path put in standin.scan.file beforehand. The MainActivity controller is paused while another
 * screen covers it and resumed on return. tearDown clears the Room tables, closes activities and
 * resets shared state.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.app;
import static com.lorririx.skyrccharge.TestSupport.machine;
import static com.lorririx.skyrccharge.TestSupport.next;
import static com.lorririx.skyrccharge.TestSupport.repo;
import static com.lorririx.skyrccharge.TestSupport.run;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorririx.module_base.utils.ActivityManager;
import com.lorririx.skyrccharge.app.DeviceNotify;
import com.lorririx.skyrccharge.bean.ChannelInfo;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.data.dao.AppDatabase;
import com.lorririx.skyrccharge.databinding.MainActivityBinding;
import com.lorririx.skyrccharge.databinding.MainFragmentHomeBinding;
import com.lorririx.skyrccharge.databinding.MainFragmentProgramBinding;
import com.lorririx.skyrccharge.databinding.ProgramEditActivityBinding;
import com.lorririx.skyrccharge.model.detail.DetailActivity;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.model.main.home.HomeFragment;
import com.lorririx.skyrccharge.model.main.home.HomeViewModel;
import com.lorririx.skyrccharge.model.main.program.ProgramFragment;
import com.lorririx.skyrccharge.model.main.program.ProgramItemViewModel;
import com.lorririx.skyrccharge.model.main.program.ProgramViewModel;
import com.lorririx.skyrccharge.model.programedit.ProgramEditActivity;
import com.lorririx.skyrccharge.model.programselect.ProgramSelectActivity;
import com.lorririx.skyrccharge.model.scanselect.ScanSelectActivity;
import com.lorririx.skyrccharge.modules.BatteryItemModule;
import com.lorririx.skyrccharge.utils.FileUtils;
import com.lorririx.skyrccharge.utils.ZxingUtils;
import com.lorririx.skyrccharge.view.pickerView.WheelView;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import standin.Charger;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {
    /**
     * Set by connect(). The pause and resume calls on it track whether the main screen is on top.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        // Without clearing the tables, programs saved in one test would still be there in the
        // next, and that test's get(0) could pick them up.
        AppDatabase.getInstance(app()).clearAllTables();
        ActivityManager.getInstance().exit();
        TestSupport.reset();
    }

    @Test
    public void aNewProgramIsListedForThatChargerAndPort() {
        connect();
        create(2, 1, "Pack A");
        // create(2, 1, ..) stores 3 cells and model 1: the cells wheel index plus one gives the
        // cell count.
        ProgramBean p = repo().getProgramBeans(machine()).get(0);
        assertEquals(Charger.MAC, p.getMac());
        assertEquals(1, p.getPort());
        assertEquals(3, p.getCells());
        assertEquals(1, p.getModel());
        List<ProgramItemViewModel> rows = programs().getMDatas().get();
        assertEquals(1, rows.size());
        assertEquals("Pack A", rows.get(0).bean.getName());
        // The row's major text joins the battery type and the mode name with two spaces.
        assertEquals("LiPo  Balance", rows.get(0).major);
        // The other port has none.
        ((MainActivityBinding) TestSupport.binding(main.get())).getViewModel().getListener().execute(2);
        run(200);
        assertTrue(programs().getMDatas().get().isEmpty());
    }

    @Test
    public void editSavesBackUnderTheSameIdAndDeleteRemovesTheProgram() {
        connect();
        create(2, 0, "Pack A");
        // The id is kept to show that editing updates the same row instead of adding one.
        Long id = repo().getProgramBeans(machine()).get(0).getId();
        more().findViewById(R.id.window_edit).performClick();
        run(50);
        // The main screen is paused while the edit screen covers it.
        main.pause();
        ProgramEditActivity edit = next(ProgramEditActivity.class);
        assertEquals("Pack A", edit.<EditText>findViewById(R.id.item_edit_name).getText().toString());
        // The first row is the charge current, 1.0 A as saved; one step up.
        View current = edit.findViewById(R.id.item_edit_bt);
        assertEquals("1.0", current.<TextView>findViewById(R.id.button_value).getText().toString());
        run(350);
        current.findViewById(R.id.button_add).performClick();
        save(edit, "Pack B");
        List<ProgramBean> saved = repo().getProgramBeans(machine());
        assertEquals(1, saved.size());
        assertEquals(id, saved.get(0).getId());
        assertEquals("Pack B", saved.get(0).getName());
        // The saved 1.0 A is stored as 1000 mA. One add step gives 1100, so each step is 0.1 A.
        assertEquals(1100, saved.get(0).getChargeCurrent());

        more().findViewById(R.id.window_delete).performClick();
        run(300);
        assertTrue(programs().getMDatas().get().isEmpty());
    }

    @Test
    public void startSendsTheProgramToTheChannelAndTheDetailScreenFollows() {
        connect();
        create(3, 1, "Pack A");
        // Start sends the program to the current channel. awaitDetail then waits for the detail
        // screen to open.
        more().findViewById(R.id.window_start).performClick();
        awaitDetail();
        assertRuns(machine().getCurChannel());
    }

    @Test
    public void aStartOnAChannelThatNeverGetsReadyGivesUp() {
        System.setProperty("standin.charger.state", "6");
        connect();
        create(3, 1, "Pack A");
        more().findViewById(R.id.window_start).performClick();
        // Six seconds covers the give-up. No CHANNEL_INFO events in the following 3 s then shows
        // the stop-and-query rounds have ended, with the channel still in state 6.
        run(6000);
        assertEquals("no more stop and query rounds", 0, TestSupport.events(DeviceNotify.CHANNEL_INFO, 3000));
        assertEquals(6, machine().getCurChannel().getState());
    }

    @Test
    public void theQrDialogShowsTheProgramAndSavesItsPicture() {
        connect();
        // A charger whose mode list is not in position order: the row and the dialog find the mode by position.
        List<BatteryItemModule> modes = machine().getDeviceModule().getBatterys().get(0).getModel();
        Collections.reverse(modes);
        try {
            create(2, 3, "Pack A");
            assertEquals("LiPo  Charge", programs().getMDatas().get().get(0).major);
            programs().getMDatas().get().get(0).qrcodeCommand.execute();
            run(100);
            Dialog qr = ShadowDialog.getLatestDialog();
            assertEquals("LiPo  Charge", TestSupport.text(qr.findViewById(R.id.window_type)));
            // The operation line prints the cell count, the charge current in amps and the voltage
            // with two decimals.
            assertEquals("Cells:3 Charge current:1.0A Voltage:4.20V", TestSupport.text(qr.findViewById(R.id.window_operation)));
            assertTrue(TestSupport.text(qr.findViewById(R.id.window_battery_id)).startsWith("Pack A\n0103"));
            // save returns the file the dialog wrote, and a non-zero length shows a picture was
            // written.
            assertTrue(save(qr).length() > 0);
        } finally {
            Collections.reverse(modes);
        }
    }

    /**
     * Native graphics gives the saved PNG real pixels, so the scanner has an image it can decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedProgramStartsAOneChannelCharger() {
        // With this model the scan goes straight to starting the program, while the default model
        // in the next test asks for a slot first.
        System.setProperty("standin.charger.model", "100168");
        connect();
        create(3, 1, "Pack A");
        // share() saves the first row's QR picture, and its path goes to the scanner through this
        // property.
        System.setProperty("standin.scan.file", share().getPath());
        home().getScanCommand().execute();
        scan(main.get());
        awaitDetail();
        assertRuns(machine().getCurChannel());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAChargerWithMoreChannelsTheScanAsksForTheSlotFirst() {
        connect();
        create(3, 1, "Pack A");
        System.setProperty("standin.scan.file", share().getPath());
        home().getScanCommand().execute();
        run(50);
        ScanSelectActivity slots = next(ScanSelectActivity.class);
        main.pause();
        // Tapping channel_d leads to port 2 and the second channel, as asserted below.
        slots.findViewById(R.id.channel_d).performClick();
        scan(slots);
        awaitDetail();
        run(2500);
        assertEquals(2, machine().getPort());
        assertRuns(machine().getChannels().get(1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCodeWithAnEmptySerialOrNoProgramIsRefused() throws Exception {
        System.setProperty("standin.charger.model", "100168");
        connect();
        android.app.Application app = app();
        // A QR with an empty serial is refused with scan_failed. Text that is not a program code
        // gives code_failure.
        scanText(ZxingUtils.setQRCode(app.getString(R.string.sn_name), "", "0F"));
        assertEquals(app.getString(R.string.scan_failed), ShadowToast.getTextOfLatestToast());
        scanText("a shop's web address");
        assertEquals(app.getString(R.string.code_failure), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** TestSupport.connect(MainActivity.class), with the controller that pauses and resumes the screen as others cover it. */
    private void connect() {
        // A quarter second lets the first replies arrive before any tab is used.
        main = TestSupport.controller(TestSupport.connect(MainActivity.class));
        run(250);
    }

    /** Program tab, (+), a Li type with 3 cells and the given mode, a name, Save; back on the tab. */
    private void create(int cellsIndex, int modeIndex, String name) {
        MainActivity activity = main.get();
        activity.<BottomNavigationView>findViewById(R.id.bottom).setSelectedItemId(R.id.program);
        activity.findViewById(R.id.program_add).performClick();
        run(50);
        // The main screen is paused while the selection screen covers it.
        main.pause();
        ProgramSelectActivity select = next(ProgramSelectActivity.class);
        // The wheels are set directly here, with no touch, unlike pick in the charger tests.
        select.<WheelView>findViewById(R.id.options2).setCurrentItem(cellsIndex);
        select.<WheelView>findViewById(R.id.options3).setCurrentItem(modeIndex);
        select.findViewById(R.id.major_next).performClick();
        save(next(ProgramEditActivity.class), name);
    }

    /** Types the name in the edit screen, saves and returns to the main screen. */
    private void save(ProgramEditActivity edit, String name) {
        EditText field = edit.findViewById(R.id.item_edit_name);
        field.requestFocus();
        field.setText(name);
        ((ProgramEditActivityBinding) TestSupport.binding(edit)).getViewModel().rightTextOnClick.execute();
        run(50);
        assertTrue(edit.isFinishing());
        // The main screen is resumed because the edit screen has finished and the main screen is
        // on top again.
        main.resume();
        run(50);
    }

    /** Taps the first program row: the action sheet. */
    private Dialog more() {
        programs().getMDatas().get().get(0).clickCommand.execute();
        run(50);
        return ShadowDialog.getLatestDialog();
    }

    /** The first row's QR icon, then Save in the dialog: the picture it wrote. */
    private File share() {
        programs().getMDatas().get().get(0).qrcodeCommand.execute();
        run(100);
        return save(ShadowDialog.getLatestDialog());
    }

    /**
     * The picture's file name is the battery id text plus ".png", inside the FileUtils directory.
     */
    private static File save(Dialog qr) {
        String name = TestSupport.text(qr.findViewById(R.id.window_battery_id));
        qr.findViewById(R.id.window_save).performClick();
        run(50);
        return new File(FileUtils.getDir(app()), name + ".png");
    }

    /** Home tab, shown as a user opens it to scan. */
    private HomeViewModel home() {
        main.get().<BottomNavigationView>findViewById(R.id.bottom).setSelectedItemId(R.id.home);
        return ((MainFragmentHomeBinding) tab(HomeFragment.class)).getViewModel();
    }

    private ProgramViewModel programs() {
        return ((MainFragmentProgramBinding) tab(ProgramFragment.class)).getViewModel();
    }

    /**
     * Searches the loaded fragments for the given type and returns its view's binding. It fails
     * with AssertionError when that tab is not loaded.
     */
    private ViewDataBinding tab(Class<? extends Fragment> type) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return DataBindingUtil.getBinding(f.requireView());
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Runs the scanner that the screen started, as the system would, and hands its result back. */
    private static void scan(Activity screen) {
        // The request is taken off the queue, so each scan() handles one started scanner.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no scanner started", request);
        // setup() takes the scanner through create, start and resume. Its result code and intent
        // are read afterwards and handed back to the screen.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        run(100);
    }

    /** Home's scan of a QR picture holding the text. */
    private void scanText(String text) throws Exception {
        // PNG ignores the quality argument, so 100 only fills the parameter. The temp file's path
        // is then given to the scanner.
        File png = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            ZxingUtils.createBitmap(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("standin.scan.file", png.getPath());
        home().getScanCommand().execute();
        scan(main.get());
    }

    private static void awaitDetail() {
        // Polls for up to 80 × 100 ms = 8 s. peekNextStartedActivity leaves the intent in place,
        // so next() can still take the detail screen afterwards.
        for (int i = 0; i < 80; i++) {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(DetailActivity.class.getName())) {
                break;
            }
            run(100);
        }
        next(DetailActivity.class);
    }

    /** The charger runs the program: 4 cells, mode 1 (created with create(3, 1, ..)). */
    private static void assertRuns(ChannelInfo channel) {
        // The status poll may open the detail screen before the channel query brings the new cells.
        for (int i = 0; i < 50 && channel.getCell() != 4; i++) {
            run(100);
        }
        assertEquals(1, channel.getState());
        assertEquals(4, channel.getCell());
        assertEquals(1, channel.getModel());
    }
}
