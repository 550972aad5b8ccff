/*
 * Walks every layout id in R.layout, maps its name to a generated data-binding class and inflates
 * it through that class's static inflate method. It then checks that every public instance field
 * of the binding is non-null and of its declared type. Failures are collected rather than thrown,
 * so a single run reports every broken layout. The test fails if no layout was checked or if any
 * failure was recorded.
 */
package com.car.portal.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout that has a binding class and checks each bound field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        // Config sets the plain Application class, so the app theme is applied here through a
        // ContextThemeWrapper for views that resolve theme attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> type = bindingClass(layout.getName());
            if (type == null) continue;
            checked++;
            try {
                ViewDataBinding binding;
                // A merge layout has no single root and needs a parent, so it goes through the
                // three-argument inflate with attachToParent set to true.
                if (isMerge(type)) {
                    FrameLayout parent = new FrameLayout(inflater.getContext());
                    Method m = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                    binding = (ViewDataBinding) m.invoke(null, inflater, parent, true);
                } else {
                    binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                }
                for (Field f : type.getDeclaredFields()) {
                    // Only public instance fields are checked; static fields are skipped.
                    if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                    Object value = f.get(binding);
                    if (value == null) {
                        failures.add(layout.getName() + "." + f.getName() + " is null");
                    } else if (!f.getType().isInstance(value)) {
                        failures.add(layout.getName() + "." + f.getName() + " is " + value.getClass().getName());
                    }
                }
            } catch (Throwable e) {
                // Reflection wraps anything thrown inside inflate in an InvocationTargetException,
                // so the cause is reported when there is one.
                Throwable c = e.getCause() != null ? e.getCause() : e;
                failures.add(layout.getName() + ": " + c);
            }
        }
        assertTrue("no binding class found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " layouts:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Builds the class name by splitting the layout name on underscores and capitalising each
     * part, so activity_main becomes com.car.portal.databinding.ActivityMainBinding. Empty parts
     * from doubled underscores are skipped.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.car.portal.databinding.");
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> c = Class.forName(name.append("Binding").toString());
            // The matching Impl class must also load, and the class must extend ViewDataBinding; a
            // failed lookup of either class yields null, so that layout is not counted.
            Class.forName(c.getName() + "Impl");
            return ViewDataBinding.class.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A merge layout's Impl is built from several root views. */
    private static boolean isMerge(Class<?> type) {
        try {
            // Any reflective failure, including a missing constructor or class, is read as a
            // non-merge layout.
            Class.forName(type.getName() + "Impl").getConstructor(androidx.databinding.DataBindingComponent.class, android.view.View[].class);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
