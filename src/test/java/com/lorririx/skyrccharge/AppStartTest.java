/*
 * Exercises the app's start path under Robolectric: the cover screen launched from the launcher
 * intent, the first-start consent dialog, the animated later start, the Bluetooth and permission
 * branches, language switching that must survive a restart, and the two ways the process ends
 * (back on search and an uncaught crash). Each test begins with the preferences singleton cleared
 * by reflection followed by TestSupport.standIns, and ends with TestSupport.reset, so values
 * stored in one test do not reach the next. A custom shadow makes android.os.Process.killProcess
 * record the kill and then throw, so exit paths can be asserted without stopping the JVM. launch
 * and laterStart are the two ways in, and pick and shownIn drive the language checks.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.lorririx.skyrccharge.TestSupport.find;
import static com.lorririx.skyrccharge.TestSupport.tap;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;

import com.clj.fastble.BleManager;
import com.lorririx.module_base.utils.ActivityManager;
import com.lorririx.module_base.utils.LanguageUtil;
import com.lorririx.module_base.utils.SPUtils;
import com.lorririx.module_base.utils.Utils;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.app.MyApp;
import com.lorririx.skyrccharge.data.Repository;
import com.lorririx.skyrccharge.databinding.CoverActivityBinding;
import com.lorririx.skyrccharge.databinding.MainActivityBinding;
import com.lorririx.skyrccharge.model.cover.CoverActivity;
import com.lorririx.skyrccharge.model.language.LanguageActivity;
import com.lorririx.skyrccharge.model.main.MainActivity;
import com.lorririx.skyrccharge.model.search.SearchActivity;
import com.lorririx.skyrccharge.utils.CrashHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * Registers KillDoesNotReturn for every test in the class, so any killProcess call from app code
 * goes through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.KillDoesNotReturn.class)
public class AppStartTest {
    /**
     * On a phone killProcess does not return. Here it is recorded (ShadowProcess.wasKilled) and does not
     * return either: it throws, so Repository.exit never reaches its System.exit and the test JVM lives.
     */
    @Implements(android.os.Process.class)
    public static class KillDoesNotReturn extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            // Delegating to ShadowProcess first is what makes ShadowProcess.wasKilled(pid) true
            // for the exit assertions; the throw comes after, so the kill is already recorded.
            ShadowProcess.killProcess(pid);
            throw new IllegalStateException("process " + pid + " killed");
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh install: the app's preferences singleton still holds the previous test's file.
        java.lang.reflect.Field sp = SPUtils.class.getDeclaredField("instance");
        // setAccessible lets the set below succeed whatever the field's access modifier is.
        sp.setAccessible(true);
        // A null static field means the next SPUtils.getInstance() builds a new instance, so
        // FIRST_LOCATION reads as its default true unless a test stores it.
        sp.set(null, null);
        TestSupport.standIns();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void firstStartShowsConsentAndAgreeOpensSearch() {
        // Both checks run before any activity starts, so they show that the repository and the
        // crash handler are in place from application start.
        assertTrue(Utils.getRepository() instanceof Repository);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        CoverActivity cover = launch();
        // The cast to SDialog is needed to reach messageTv, whose text carries the policy link as
        // a URLSpan.
        SDialog dialog = (SDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "Welcome to Charger Link"));
        // getSpans over the whole text length returns every URLSpan, and the test expects the
        // first one to be the policy link.
        URLSpan[] links = ((Spanned) dialog.messageTv.getText()).getSpans(0, dialog.messageTv.length(), URLSpan.class);
        assertEquals("https://example.com/privacy", links[0].getURL());
        tap(dialog.getWindow().getDecorView(), cover.getString(R.string.agree));
        // Agreeing stores FIRST_LOCATION as false, the same value laterStart writes directly to
        // skip the dialog.
        assertFalse(SPUtils.getInstance().getBoolean("FIRST_LOCATION", true));
        assertNotNull(TestSupport.next(SearchActivity.class));
        assertTrue(cover.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        CoverActivity cover = launch();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cover.getString(R.string.disagree));
        assertTrue(cover.isFinishing());
        // With no next started activity, disagree only finished the cover screen; FIRST_LOCATION
        // stays true, so the dialog shows again at the next start.
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        assertTrue(SPUtils.getInstance().getBoolean("FIRST_LOCATION", true));
    }

    @Test
    public void laterStartAnimatesThenOpensSearch() {
        CoverActivity cover = laterStart();
        CoverActivityBinding binding = (CoverActivityBinding) TestSupport.binding(cover);
        assertEquals(View.VISIBLE, binding.coverLine.getVisibility());
        assertEquals(View.INVISIBLE, binding.coverLineDot.getVisibility());
        assertNotNull(TestSupport.next(SearchActivity.class));
        assertTrue(cover.isFinishing());
    }

    @Test
    public void bluetoothOffAsksToEnableAndOkOpensSearch() {
        // With the adapter off, the cover screen asks for Bluetooth with ACTION_REQUEST_ENABLE
        // before going on, and receiveResult hands the user's answer back to the activity.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        CoverActivity cover = laterStart();
        Intent request = shadowOf(cover).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        shadowOf(cover).receiveResult(request, Activity.RESULT_OK, null);
        assertNotNull(TestSupport.next(SearchActivity.class));
    }

    @Test
    public void bluetoothLeftOffShowsRationale() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        CoverActivity cover = laterStart();
        Intent request = shadowOf(cover).getNextStartedActivityForResult().intent;
        // Cancelling keeps the cover screen open, and after 500 ms of run time a toast shows the
        // permission rationale instead of search opening.
        shadowOf(cover).receiveResult(request, Activity.RESULT_CANCELED, null);
        TestSupport.run(500);
        assertEquals(cover.getString(R.string.permission_rationale), ShadowToast.getTextOfLatestToast());
        assertFalse(cover.isFinishing());
    }

    @Test
    public void deniedPermissionOpensSearchWithoutAskingForBluetooth() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // With scan and location permissions denied, the enable request is skipped even though the
        // adapter is off, and search opens directly.
        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        laterStart();
        assertNotNull(TestSupport.next(SearchActivity.class));
    }

    @Test
    public void pickedLanguageShowsTheScreensInItAndStaysAtTheNextStart() {
        // Each pick starts from the code the button shows (EN, then FR, then JP), and the last
        // pick ends on French so the restart check below has a stored language that differs from
        // the phone's.
        pick("EN", "Français");
        assertEquals("fr", LanguageUtil.getLanguage());
        shownIn("FR", "Rechercher un chargeur", "Accueil", "Accepter");
        pick("FR", "日本語");
        shownIn("JP", "充電器を検索", "ホーム", "同意する");
        pick("JP", "Français");
        // The next start: a new process begins in the phone's language, and MyApp applies the stored one.
        Configuration phone = TestSupport.app().getResources().getConfiguration();
        phone.setLocale(Locale.US);
        TestSupport.app().getResources().updateConfiguration(phone, null);
        ((MyApp) TestSupport.app()).onCreate();
        assertEquals("fr", TestSupport.app().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertNotNull(find(TestSupport.search().getWindow().getDecorView(), "Rechercher un chargeur"));
    }

    @Test
    public void backOnSearchExitsTheApp() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Back on the search screen must finish it, empty the app's activity list and kill the
        // process.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(search.isFinishing());
        assertTrue(ActivityManager.getInstance().getActivitys().isEmpty());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void crashEndsTheChargerLinkAndTheApp() {
        MainActivity main = TestSupport.connect(MainActivity.class);
        Repository repository = TestSupport.repo();
        // The device is read before the crash because the repository's machine is null afterwards.
        com.clj.fastble.data.BleDevice device = repository.getMachine().getDevice();
        // Calls the installed CrashHandler directly on the test thread; it must finish the open
        // screen, clear the machine and drop the BLE link before the kill.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
        assertTrue(main.isFinishing());
        assertNull(repository.getMachine());
        assertFalse(BleManager.getInstance().isConnected(device));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** The app as the launcher starts it: its MAIN/LAUNCHER activity, from that intent. */
    private static CoverActivity launch() {
        Intent intent = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        // Fails if the manifest's launcher entry stops pointing at CoverActivity.
        assertEquals(CoverActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible, so the consent
        // dialog or the animations begin inside this call.
        return Robolectric.buildActivity(CoverActivity.class, intent).setup().get();
    }

    /** A start after the consent was given, run through the logo and dot animations. */
    private static CoverActivity laterStart() {
        // Written before launch, because the cover screen chooses between the consent dialog and
        // the animations when it starts.
        SPUtils.getInstance().put("FIRST_LOCATION", false);
        // Robolectric's choreographer advances the clock frame by frame, so the animations end here.
        CoverActivity cover = launch();
        // No dialog at all confirms that the consent branch was skipped.
        assertNull(ShadowDialog.getLatestDialog());
        return cover;
    }

    /** On the search screen, taps the language button that shows code, then the language named. */
    private static void pick(String code, String language) {
        SearchActivity search = TestSupport.search();
        tap(search.getWindow().getDecorView(), code);
        // Idling the main looper lets the started LanguageActivity be picked up by
        // TestSupport.next, and after the language tap it lets the switch take effect before
        // reset.
        shadowOf(Looper.getMainLooper()).idle();
        tap(TestSupport.next(LanguageActivity.class).getWindow().getDecorView(), language);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.reset();
    }

    /** The search screen, the main screen's first tab and the first-start dialog show these words. */
    private static void shownIn(String code, String findCharger, String home, String agree) {
        View searchScreen = TestSupport.search().getWindow().getDecorView();
        assertNotNull(find(searchScreen, code));
        assertNotNull(find(searchScreen, findCharger));
        MainActivity main = TestSupport.connect(MainActivity.class);
        // The bottom bar's first menu item is the Home tab, and its title must be in the picked
        // language.
        assertEquals(home, ((MainActivityBinding) TestSupport.binding(main)).bottom.getMenu().getItem(0).getTitle().toString());
        TestSupport.reset();
        // FIRST_LOCATION goes back to true so launch shows the consent dialog, whose agree button
        // gives the third word checked.
        SPUtils.getInstance().put("FIRST_LOCATION", true);
        launch();
        assertNotNull(find(TestSupport.dialog(SDialog.class).getWindow().getDecorView(), agree));
    }
}
