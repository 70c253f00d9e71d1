package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.cover;
import static com.lorririx.skyrccharge.TestSupport.dialog;
import static com.lorririx.skyrccharge.TestSupport.editText;
import static com.lorririx.skyrccharge.TestSupport.machine;
import static com.lorririx.skyrccharge.TestSupport.tap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.lorririx.module_base.utils.SPUtils;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.databinding.DetailActivityBinding;
import com.lorririx.skyrccharge.databinding.PasswordActivityBinding;
import com.lorririx.skyrccharge.model.analyzer.AnalyzerActivity;
import com.lorririx.skyrccharge.model.detail.DetailActivity;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.model.password.PasswordActivity;
import com.lorririx.skyrccharge.model.startcharge.StartChargeActivity;
import com.lorririx.skyrccharge.model.startmore.StartMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.Charger;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    private static final String D200NEX = "100196";

    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
        // Written after reset, so the next test starts with this password stored for the charger's
        // MAC.
        SPUtils.getInstance().put("password" + Charger.MAC, "5793");
    }

    @Test
    public void portSelectorsSwitchTheChannelShownAndQueried() {
        // Set before connect, as in every test here that shapes the charger.
        System.setProperty("standin.charger.model", D200NEX);
        MainActivity main = TestSupport.connect(MainActivity.class);
        TestSupport.run(2000);
        // Radio button 2 moves the machine to port 2, and the 1000 ms run lets the query for that
        // channel be answered before the assertions.
        main.findViewById(R.id.radioButton2).performClick();
        TestSupport.run(1000);
        assertEquals(2, machine().getPort());
        assertEquals(2, machine().getCurChannel().getState());
        assertTrue(((RadioButton) main.findViewById(R.id.radioButton2)).isChecked());

        main.findViewById(R.id.home_analyzer_ll).performClick();
        TestSupport.run(100);
        cover(main);
        AnalyzerActivity analyzer = TestSupport.next(AnalyzerActivity.class);
        TestSupport.run(1000);
        // The analyzer screen's selector drives the same machine port, here back to 1.
        analyzer.findViewById(R.id.radioButton1).performClick();
        TestSupport.run(1000);
        assertEquals(1, machine().getPort());
        assertTrue(((RadioButton) analyzer.findViewById(R.id.radioButton1)).isChecked());
    }

    @Test
    public void channelPasswordIsAskedUntilRightAndThenRemembered() {
        System.setProperty("standin.charger.model", D200NEX);
        System.setProperty("standin.charger.password", "1234");
        MainActivity main = TestSupport.connect(MainActivity.class);
        TestSupport.run(2000);
        // A wrong password shows input_password_error and leaves isCheckPassWord false; the right
        // one sets it and stores it under password plus MAC.
        enterPassword(main, "1111");
        assertTrue(ShadowToast.showedToast(main.getString(R.string.input_password_error)));
        assertFalse(machine().isCheckPassWord());
        enterPassword(main, "1234");
        assertTrue(machine().isCheckPassWord());
        assertEquals("1234", SPUtils.getInstance().getString("password" + Charger.MAC, null));
    }

    @Test
    public void defaultPasswordOffersSetUpAndSystemRowChangesIt() {
        System.setProperty("standin.charger.model", D200NEX);
        MainActivity main = TestSupport.connect(MainActivity.class);
        TestSupport.run(2000);
        // OK on the default-password prompt opens PasswordActivity in set-up mode (IS_EDIT 0),
        // while the system row below opens it with IS_EDIT 2.
        assertTrue(tap(dialog(SDialog.class).getWindow().getDecorView(), main.getString(R.string.ok)));
        PasswordActivity setUp = TestSupport.next(PasswordActivity.class);
        assertEquals(0, setUp.getIntent().getIntExtra("IS_EDIT", -1));
        // Mismatched entries give password_error and a matching three-digit pair gives
        // password_format; the screen stays open after both.
        save(setUp, "2468", "1357");
        assertTrue(ShadowToast.showedToast(main.getString(R.string.password_error)));
        save(setUp, "246", "246");
        assertTrue(ShadowToast.showedToast(main.getString(R.string.password_format)));
        assertFalse(setUp.isFinishing());

        main.findViewById(R.id.system_change_password_rl).performClick();
        TestSupport.run(100);
        PasswordActivity change = TestSupport.next(PasswordActivity.class);
        assertEquals(2, change.getIntent().getIntExtra("IS_EDIT", -1));
        // A matching four-digit pair is saved: within 1000 ms the screen closes, and both the
        // machine and the stored preference hold 2468.
        save(change, "2468", "2468");
        TestSupport.run(1000);
        assertTrue(change.isFinishing());
        assertEquals("2468", machine().getPassword());
        assertEquals("2468", SPUtils.getInstance().getString("password" + Charger.MAC, null));
    }

    @Test
    public void manualStartTakesTheAdvancedValuesAndOpensDetail() {
        MainActivity main = TestSupport.connect(MainActivity.class);
        TestSupport.run(1000);
        // On the host's 320 x 470 dp screen the Home tab shows the wheels, the start button and the scan box.
        View pager = main.findViewById(R.id.viewpager);
        for (int id : new int[]{R.id.options1, R.id.major_next, R.id.home_scan_ll}) {
            View v = main.findViewById(id);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Each view must be shown, have a height, and end above the pager's bottom edge in
            // window coordinates, meaning it is not cut off below the tab content.
            assertTrue(v.isShown() && v.getHeight() > 0 && at[1] + v.getHeight() <= pager.getBottom());
        }
        StartChargeActivity start = openStart(main);
        start.findViewById(R.id.add).performClick();
        // add starts StartMoreActivity for a result; building it from that same intent and passing
        // its result back through receiveResult plays the round trip the framework would perform.
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        StartMoreActivity advanced = Robolectric.buildActivity(StartMoreActivity.class, asked.intent).setup().get();
        assertTrue(tap(advanced.getWindow().getDecorView(), advanced.getString(R.string.save)));
        TestSupport.run(200);
        assertTrue(advanced.isFinishing());
        Intent result = shadowOf(advanced).getResultIntent();
        // Save hands the advanced settings back as a serializable BEAN extra.
        assertNotNull(result.getSerializableExtra("BEAN"));
        shadowOf(start).receiveResult(asked.intent, shadowOf(advanced).getResultCode(), result);
        assertNotNull(start(start));
        assertEquals(1, machine().getCurChannel().getState());
    }

    @Test
    public void startOnAChannelNotReadyGivesTheExitTip() {
        System.setProperty("standin.charger.state", "6");
        StartChargeActivity start = openStart(TestSupport.connect(MainActivity.class));
        start.findViewById(R.id.charge_start).performClick();
        TestSupport.run(1000);
        Dialog tip = dialog(SDialog.class);
        assertEquals(start.getString(R.string.needs_to_exit_page), ((SDialog) tip).messageTv.getText().toString());
        assertTrue(tap(tip.getWindow().getDecorView(), start.getString(R.string.ok)));
        assertTrue(start.isFinishing());
    }

    @Test
    public void startThatNeverGetsAReadyChannelPromptsOnTheScreen() {
        // With state 5 no ready channel ever arrives, and within 8000 ms an AlertDialog with
        // charger_disconnted appears.
        System.setProperty("standin.charger.state", "5");
        StartChargeActivity start = openStart(TestSupport.connect(MainActivity.class));
        start.findViewById(R.id.charge_start).performClick();
        TestSupport.run(8000);
        AlertDialog prompt = dialog(AlertDialog.class);
        assertEquals(start.getString(R.string.charger_disconnted), shadowOf(prompt).getMessage().toString());
        // A dialog gets a window token only from an activity; an Application context has none.
        assertNotNull(prompt.getWindow().getAttributes().token);
    }

    @Test
    public void detailShowsTheRunningChargeEverySecondAndStopEndsIt() {
        // start waits 5000 ms for the start screen to finish before it picks up DetailActivity.
        DetailActivity detail = start(openStart(TestSupport.connect(MainActivity.class)));
        TestSupport.run(2000);
        DetailActivityBinding b = (DetailActivityBinding) TestSupport.binding(detail);
        assertEquals(detail.getString(R.string.charge), b.detailsOperation.getText().toString());
        assertEquals("LiPo", b.detailsTypeValue.getText().toString());
        assertEquals("0.10A", b.detailsCurrentValue.getText().toString());
        assertTrue(b.detailsVoltageValue.getText().toString().startsWith("3.7"));
        // Internal temperature is shown in both units: 30 ℃ gives 30 × 9/5 + 32 = 86 ℉.
        assertEquals("30℃  86℉", b.detailsInttempValue.getText().toString());
        assertEquals(View.VISIBLE, b.detailsBattery.getVisibility());
        // The duration text is captured, then compared after two more seconds, which shows that
        // detail keeps refreshing while the charge runs.
        String duration = b.detailsDurationValue.getText().toString();
        TestSupport.run(2000);
        assertNotEquals(duration, b.detailsDurationValue.getText().toString());

        b.detailsStop.performClick();
        TestSupport.run(1500);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void errorOnThePolledChannelOpensDetailWithItsMessage() {
        // With state 4 on the polled channel, connecting leads to DetailActivity without any tap,
        // and it shows the last entry of errorInfo.
        System.setProperty("standin.charger.state", "4");
        MainActivity main = TestSupport.connect(MainActivity.class);
        TestSupport.run(3000);
        cover(main);
        DetailActivity detail = TestSupport.next(DetailActivity.class);
        TestSupport.run(2000);
        String[] errors = detail.getResources().getStringArray(R.array.errorInfo);
        assertEquals(errors[errors.length - 1], ((DetailActivityBinding) TestSupport.binding(detail)).detailsOperation.getText().toString());
        // Switching to port 2 from detail keeps the channel in state 4, and the selector follows
        // the switch.
        detail.findViewById(R.id.radioButton2).performClick();
        TestSupport.run(1500);
        assertEquals(2, machine().getPort());
        assertEquals(4, machine().getCurChannel().getState());
        assertTrue(((RadioButton) detail.findViewById(R.id.radioButton2)).isChecked());
    }

    @Test
    public void finishedChargePostsOneNotification() {
        MainActivity main = TestSupport.connect(MainActivity.class);
        // Connecting asks for POST_NOTIFICATIONS through a started activity that carries the list
        // in its permission extra.
        Intent ask = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, ask.getStringArrayExtra("permission"));
        DetailActivity detail = start(openStart(main));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        TestSupport.run(3000);
        assertEquals(detail.getString(R.string.finish), ((DetailActivityBinding) TestSupport.binding(detail)).detailsOperation.getText().toString());
        TestSupport.run(2000);
        List<Notification> posted = shadowOf(detail.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification after further polling means the finished state does not post
        // again.
        assertEquals(1, posted.size());
        assertEquals(detail.getString(R.string.ch_finish), shadowOf(posted.get(0)).getContentTitle().toString());
    }

    /** Types into the channel password dialog and confirms. */
    private static void enterPassword(MainActivity main, String password) {
        View dialog = dialog(SDialog.class).getWindow().getDecorView();
        editText(dialog).setText(password);
        assertTrue(tap(dialog, main.getString(R.string.ok)));
        // 1500 ms lets the check reply arrive before the caller asserts on the toast and
        // isCheckPassWord.
        TestSupport.run(1500);
    }

    /**
     * Fills both fields of the password screen and presses OK; the 600 ms run covers the toast or
     * the send to the charger.
     */
    private static void save(PasswordActivity screen, String password, String again) {
        PasswordActivityBinding b = (PasswordActivityBinding) TestSupport.binding(screen);
        b.editPasswordPassword.setText(password);
        b.editPasswordConfirmPassword.setText(again);
        b.editPasswordOk.performClick();
        TestSupport.run(600);
    }

    /** Home tab: the picked battery type, cells and mode go on to the current screen. */
    private static StartChargeActivity openStart(MainActivity main) {
        // This first wait lets the Home tab load its values before major_next is pressed.
        TestSupport.run(1000);
        main.findViewById(R.id.major_next).performClick();
        cover(main);
        StartChargeActivity start = TestSupport.next(StartChargeActivity.class);
        TestSupport.run(500);
        return start;
    }

    private static DetailActivity start(StartChargeActivity start) {
        start.findViewById(R.id.charge_start).performClick();
        TestSupport.run(5000);
        // start passes only if the start screen finishes within 5000 ms of run time.
        assertTrue(start.isFinishing());
        return TestSupport.next(DetailActivity.class);
    }
}
