/*
 * Exercises the firmware upgrade through the SDialog the app shows, both on the main screen and on
 * the NC2200 home screen. On the main screen startFromSystemTab selects the System tab and taps
 * the update row, and accept() checks the offer text and confirms; on the NC2200 the toolbar's
 * version view opens the offer instead. upgrade() then reads the dialog's message every 50 ms,
 * collecting each new text in shown, until it reads the success or failure string; the "N / N"
 * packet counts asserted depend on the model picked through standin.charger.model. Cancel tests
 * observe the view model's upgrading LiveData and require it to stay silent for six seconds.
 * tearDown clears every standin.* property, so each model or failure mode lasts one test.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.confirm;
import static com.lorririx.skyrccharge.TestSupport.connect;
import static com.lorririx.skyrccharge.TestSupport.machine;
import static com.lorririx.skyrccharge.TestSupport.text;

import android.view.View;
import android.view.ViewGroup;

import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.databinding.MainActivityBinding;
import com.lorririx.skyrccharge.databinding.McHomeActivityBinding;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.model.mc_home.McHomeActivity;
import com.lorririx.skyrccharge.model.mc_home.McHomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Firmware upgrade: check, download, send to the charger, for the main family and the NC2200. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /** The progress texts the upgrade dialog showed. */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void optionalUpgradeIsOfferedOnTheSystemTabAndSentIn64BytePackets() {
        MainActivity main = connect(MainActivity.class);
        // Two seconds let the connection settle; the optional offer must not appear before the
        // System tab is opened.
        TestSupport.run(2000);
        assertNull("not offered outside the System tab", dialog());
        String message = upgradeFromSystemTab(main);
        assertEquals(main.getString(R.string.firmware_update_success), message);
        // On failure the message lists every progress text seen, so a wrong packet count is
        // visible.
        assertTrue(shown.toString(), shown.contains("17 / 17"));
        SDialog dialog = dialog();
        // After success the dialog's cancel button reads OK and is used below to close it.
        assertEquals(main.getString(R.string.ok), dialog.cancelTv.getText().toString());
        TestSupport.run(1000);
        dialog.cancelTv.performClick();
        TestSupport.run(3000);
        // Characters 22 to 25 of the code the charger reports must read 010a after the upgrade,
        // alongside the version 1.1 below.
        assertEquals("the charger reports the new version", "010a", machine().getSixteenCode().substring(22, 26));
        assertEquals(1.1f, machine().getVer(), 0.001f);
    }

    @Test
    public void step16ModelSendsItsImageIn16BytePackets() {
        System.setProperty("standin.charger.model", "100104");
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        dialog().cancelTv.performClick(); // no password set-up now
        assertEquals(main.getString(R.string.firmware_update_success), upgradeFromSystemTab(main));
        // This model's image takes 63 packets against 17 for the default model, in line with its
        // 16-byte packets.
        assertTrue(shown.toString(), shown.contains("63 / 63"));
    }

    @Test
    public void step56ModelSendsItsImageIn56BytePackets() {
        System.setProperty("standin.charger.model", "100168");
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        assertEquals(main.getString(R.string.firmware_update_success), upgradeFromSystemTab(main));
        // 19 packets of this model's 56-byte size.
        assertTrue(shown.toString(), shown.contains("19 / 19"));
    }

    @Test
    public void forcedUpgradeIsOfferedAtOnceAndCannotBeDismissed() {
        System.setProperty("standin.firmware.force", "true");
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        SDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.firmware_update_hint), dialog.messageTv.getText().toString());
        assertEquals(View.GONE, dialog.cancelTv.getVisibility());
        // The shadow exposes the cancel-on-touch-outside flag, which must be off so a touch beside
        // the dialog cannot close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void cancelStopsTheUpgrade() {
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        startFromSystemTab(main);
        SDialog dialog = dialog();
        // Packets go out faster than the 50 ms steps: cancel at the first progress from packet 3 on.
        for (int i = 0; i < 100 && packet(dialog) < 3; i++) {
            TestSupport.run(50);
        }
        dialog.cancelTv.performClick();
        // The observer is added after the cancel; LiveData hands a new observer its current value
        // at once, which is why the counter is zeroed before the wait.
        int[] progress = {0};
        ((MainActivityBinding) TestSupport.binding(main)).getViewModel().getUpgrading().observeForever(s -> progress[0]++);
        progress[0] = 0;
        TestSupport.run(6000);
        assertEquals("nothing more is sent", 0, progress[0]);
        // The version stays at 1.0, so the charger never took a new image.
        assertEquals(1.0f, machine().getVer(), 0.001f);
    }

    @Test
    public void cancelBeforeTheImageIsInSendsNothing() {
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        // Here counting starts before the offer is accepted, so any progress post during or after
        // the download fails the test.
        int[] progress = {0};
        ((MainActivityBinding) TestSupport.binding(main)).getViewModel().getUpgrading().observeForever(s -> progress[0]++);
        progress[0] = 0;
        startFromSystemTab(main);
        dialog().cancelTv.performClick(); // the download is still running
        TestSupport.run(6000);
        assertEquals("nothing is sent", 0, progress[0]);
        assertEquals(1.0f, machine().getVer(), 0.001f);
    }

    @Test
    public void failedDownloadShowsFailure() {
        // This property makes the firmware download fail, which must end in the failure message.
        System.setProperty("standin.firmware.missing", "true");
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        assertEquals(main.getString(R.string.firmware_update_failed), upgradeFromSystemTab(main));
    }

    @Test
    public void refusedPacketShowsFailure() {
        // Here the charger refuses a packet instead, with the same failure message expected.
        System.setProperty("standin.charger.refuse", "true");
        MainActivity main = connect(MainActivity.class);
        TestSupport.run(2000);
        assertEquals(main.getString(R.string.firmware_update_failed), upgradeFromSystemTab(main));
    }

    @Test
    public void nc2200ShowsTheNewVersionAndUpgradesIn56BytePackets() {
        McHomeActivity home = nc2200();
        View version = acceptNc2200Offer(home);
        assertEquals(home.getString(R.string.firmware_update_success), upgrade());
        assertTrue(shown.toString(), shown.contains("21 / 21"));
        // After success the version view switches from the new-version text to the firmware
        // version 1.1.
        assertEquals(home.getString(R.string.fwversion) + "1.1", text(version));
        TestSupport.run(1000);
        dialog().cancelTv.performClick(); // OK
        TestSupport.run(500);
        SDialog done = dialog();
        ((ViewGroup) home.findViewById(R.id.main_detail_btn).getParent()).getChildAt(2).performClick(); // check again
        TestSupport.run(1000);
        // dialog() still returns the earlier dialog, so checking again showed no new offer.
        assertSame("no offer of the firmware the charger now has", done, dialog());
    }

    @Test
    public void nc2200CancelStopsTheUpgradeAndTheDashboardPollsAgain() {
        McHomeActivity home = nc2200();
        View version = acceptNc2200Offer(home);
        SDialog dialog = dialog();
        // Cancel once packet 8 shows, waiting at most 200 steps of 50 ms.
        for (int i = 0; i < 200 && packet(dialog) < 8; i++) {
            TestSupport.run(50);
        }
        dialog.cancelTv.performClick();
        McHomeViewModel vm = ((McHomeActivityBinding) TestSupport.binding(home)).getViewModel();
        int[] progress = {0};
        vm.getUpgrading().observeForever(s -> progress[0]++);
        progress[0] = 0;
        // getPosition grows as the dashboard polls; it must move past this value once the upgrade
        // is cancelled.
        int polls = vm.getPosition();
        TestSupport.run(6000);
        assertEquals("nothing more is sent", 0, progress[0]);
        assertTrue("the dashboard polls again", vm.getPosition() > polls);
        assertEquals(1.0f, machine().getVer(), 0.001f);
        // Without the upgrade the view keeps offering 1.1.
        assertEquals(home.getString(R.string.newfwversion) + "1.1", text(version));
    }

    @Test
    public void nc2200CancelBeforeTheImageIsInSendsNothing() {
        McHomeActivity home = nc2200();
        acceptNc2200Offer(home);
        int[] progress = {0};
        ((McHomeActivityBinding) TestSupport.binding(home)).getViewModel().getUpgrading().observeForever(s -> progress[0]++);
        dialog().cancelTv.performClick(); // the download is still running
        TestSupport.run(6000);
        assertEquals("nothing is sent", 0, progress[0]);
    }

    private static McHomeActivity nc2200() {
        // Model 100181 makes the app open McHomeActivity after connecting, so connect waits for
        // that screen.
        System.setProperty("standin.charger.model", "100181");
        return connect(McHomeActivity.class);
    }

    /** The NC2200 toolbar's version offers 1.1: tap it, OK on the offer; returns the version view. */
    private static View acceptNc2200Offer(McHomeActivity home) {
        TestSupport.run(1500);
        // The version view is the second child of btn1's parent; it must offer 1.1 before it is
        // tapped.
        View version = ((ViewGroup) home.findViewById(R.id.btn1).getParent()).getChildAt(1);
        assertEquals(home.getString(R.string.newfwversion) + "1.1", text(version));
        version.performClick();
        TestSupport.run(1000);
        accept();
        return version;
    }

    /** System tab, version row, OK on the offer: returns the dialog's last message. */
    private String upgradeFromSystemTab(MainActivity main) {
        startFromSystemTab(main);
        return upgrade();
    }

    private void startFromSystemTab(MainActivity main) {
        ((MainActivityBinding) TestSupport.binding(main)).bottom.setSelectedItemId(R.id.system);
        main.findViewById(R.id.system_update_rl).performClick();
        // After the tap on the update row, one second lets the offer appear before accept() checks
        // its text.
        TestSupport.run(1000);
        accept();
    }

    /** OK on the upgrade offer. */
    private static void accept() {
        SDialog offer = dialog();
        assertEquals(TestSupport.app().getString(R.string.firmware_update_hint), offer.messageTv.getText().toString());
        confirm(offer);
    }

    /** The upgrade offer or progress dialog, or any other SDialog, shown last. */
    private static SDialog dialog() {
        // Searches from the newest shown dialog backwards and ignores isShowing, so a closed
        // dialog can still be returned; null means no SDialog was ever shown.
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof SDialog) {
                return (SDialog) dialogs.get(i);
            }
        }
        return null;
    }

    /** Runs the upgrade the OK on the offer started, noting each message, until it ends. */
    private String upgrade() {
        SDialog dialog = dialog();
        String success = TestSupport.app().getString(R.string.firmware_update_success);
        String failed = TestSupport.app().getString(R.string.firmware_update_failed);
        String message = "";
        // At most 300 steps, fifteen seconds in all; a run that ends in neither string returns
        // whatever the dialog last showed.
        for (int i = 0; i < 300 && !message.equals(success) && !message.equals(failed); i++) {
            TestSupport.run(50);
            message = dialog.messageTv.getText().toString();
            // Only changes are recorded, so a text shown across many steps appears once in shown.
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(message)) {
                shown.add(message.trim());
            }
        }
        return message;
    }

    /** The packet number the upgrade dialog shows ("N / total"), or 0 before the first. */
    private static int packet(SDialog dialog) {
        // Takes the leading number before " / ", so "5 / 17" gives 5 and any other text gives 0.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d+) / ").matcher(dialog.messageTv.getText());
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }
}
