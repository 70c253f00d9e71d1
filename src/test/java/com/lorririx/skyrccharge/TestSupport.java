package com.lorririx.skyrccharge;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.clj.fastble.BleManager;
import com.lorririx.module_base.utils.SPUtils;
import com.lorririx.module_base.utils.Utils;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.data.Repository;
import com.lorririx.skyrccharge.model.search.SearchActivity;
import com.lorririx.skyrccharge.model.search.SearchItemViewModel;
import com.lorririx.skyrccharge.model.search.SearchViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Servers;

/** Drives the app as a user would: the stand-ins answer, screens are opened from the intents the app starts. */
public final class TestSupport {
    /** The controllers of the screens next() opened, oldest first; reset() stops and forgets them. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's repository. */
    public static Repository repo() {
        return (Repository) Utils.getRepository();
    }

    /** The charger the app has picked (connected, or being connected). */
    public static MachineBean machine() {
        return repo().getMachine();
    }

    /** The stand-in servers, Bluetooth and location on, and the permissions a user grants. */
    public static void standIns() throws java.io.IOException {
        Servers.start();
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        android.location.LocationManager lm = app().getSystemService(android.location.LocationManager.class);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    /** Runs the main looper for ms of its clock, in real time too, so the app's wall-clock throttles pass. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the looper for ms, as run does, and counts the charger's notifications of the property id meanwhile. */
    public static int events(int id, long ms) {
        int[] count = {0};
        Observable.OnPropertyChangedCallback counter = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == id) {
                    count[0]++;
                }
            }
        };
        machine().addOnPropertyChangedCallback(counter);
        run(ms);
        machine().removeOnPropertyChangedCallback(counter);
        return count[0];
    }

    /** Opens the screen the app started last, as the system would, and keeps its controller. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("not started: " + expected.getSimpleName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        screens.add(controller);
        run(50); // its first frame: the layout binds its view model
        return controller.get();
    }

    /** The controller of a screen next() opened, for a test that moves it through its lifecycle itself. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T screen) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == screen) {
                return (ActivityController<T>) controller;
            }
        }
        throw new AssertionError("not opened by next(): " + screen);
    }

    /** What the system does to a screen that a new one covers: pause, then stop it (its polls end). */
    public static void cover(Activity screen) {
        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen);
        if (stage == Stage.RESUMED) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        }
        if (stage == Stage.RESUMED || stage == Stage.PAUSED) {
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performStop",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "covered"));
        }
    }

    /** The search screen of a later start (the consent given), after its first scan. */
    public static SearchActivity search() {
        SPUtils.getInstance().put("FIRST_LOCATION", false);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        run(1500);
        return search;
    }

    /** From the search screen: scan, tap the stand-in charger, and wait for the app to open its screen. */
    public static <T extends Activity> T connect(Class<T> screen) {
        SearchViewModel vm = searchViewModel(search());
        if (vm.mDatas.isEmpty()) {
            throw new AssertionError("scan found no charger");
        }
        SearchItemViewModel item = vm.mDatas.get(0);
        item.getClickCommand().execute();
        for (int i = 0; i < 60 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            run(100);
        }
        return next(screen);
    }

    public static SearchViewModel searchViewModel(SearchActivity activity) {
        return ((com.lorririx.skyrccharge.databinding.SearchActivityBinding) binding(activity)).getViewModel();
    }

    /** The data binding of a screen's content view. */
    public static androidx.databinding.ViewDataBinding binding(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The last shown dialog of this type that is still showing (screens left open keep theirs). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** Taps an SDialog's last item, the one that confirms. */
    public static void confirm(SDialog dialog) {
        dialog.clickLay.getChildAt(dialog.clickLay.getChildCount() - 1).performClick();
    }

    /** The text a TextView shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first EditText in the view or under it, or null. */
    public static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown TextView under root whose text is text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text, on itself or on the clickable row that holds it: true if a listener took the tap. */
    public static boolean tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view.performClick();
    }

    /** Stops the screens next() opened, as leaving the app does, and ends the charger link, so the next test starts unconnected. */
    public static void reset() {
        for (ActivityController<? extends Activity> controller : screens) {
            cover(controller.get());
        }
        screens.clear();
        // Screens the app asked for that no test opened are not opened later.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            continue;
        }
        BleManager.getInstance().destroy();
        // The stand-ins' settings a test set (README) end with it.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("standin.")) {
                System.clearProperty(name);
            }
        }
    }
}
