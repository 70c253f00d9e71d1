/*
 * Inflates every layout in R.layout that the data-binding mapper has a binding for, plus
 * module_base's s_dialog, under the app theme, and checks that each one yields the generated
 * *BindingImpl class its name implies. Faults are collected instead of thrown, so a single run
 * reports every broken layout. The final count fixes how many layouts are bound.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /** Each layout the app's binding mapper knows, and module_base's s_dialog, inflates to its *BindingImpl. */
    @Test
    public void everyBoundLayoutInflatesToItsBinding() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(TestSupport.app(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> bound = new ArrayList<>();
        List<String> faults = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // s_dialog's binding class is generated in the module_base package, so its expected
            // class name starts from that package.
            String pkg = name.equals("s_dialog") ? "com.lorririx.module_base" : "com.lorririx.skyrccharge";
            // A result of 0 means the mapper knows no binding for this tag. The "_0" suffix
            // matches the tag data binding gives a layout's root view.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0 && !name.equals("s_dialog")) {
                continue;
            }
            bound.add(name);
            StringBuilder impl = new StringBuilder(pkg + ".databinding.");
            // Snake case becomes Pascal case. For example, "mc_home_activity" becomes
            // "McHomeActivity", so the expected class is
            // com.lorririx.skyrccharge.databinding.McHomeActivityBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                // f.getInt(null) reads the static resource id. The FrameLayout parent lets the
                // root's layout params resolve, and false keeps the view detached.
                ViewDataBinding b = DataBindingUtil.inflate(inflater, f.getInt(null), new FrameLayout(themed), false);
                if (b == null || !b.getClass().getName().equals(impl + "BindingImpl")) {
                    faults.add(name + " gave " + (b == null ? null : b.getClass().getName()));
                }
            } catch (Throwable e) {
                faults.add(name + ": " + e);
            }
        }
        // This count includes s_dialog, so adding or removing any bound layout changes it.
        assertEquals(41, bound.size());
        // Comparing against an empty list makes a failure print every collected fault.
        assertEquals(new ArrayList<String>(), faults);
    }
}
