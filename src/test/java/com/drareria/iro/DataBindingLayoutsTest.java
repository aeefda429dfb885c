/*
 * Goes through the data binding mapper's layout list, derives each layout's generated BindingImpl
 * class name, inflates the layout through DataBindingUtil and requires an instance of that class
 * with every view and child-binding field set. Failures are collected instead of thrown, so one
 * run reports every broken layout at once.
 */
package com.drareria.iro;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding layout in the build inflates through DataBindingUtil into its own binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyLayoutInflatesToItsBinding() {
        // The theme wrapper lets layouts that read theme attributes inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Drareria);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int built = 0;
        for (int layout : DataBinderMapperImpl.LAYOUTS) {
            String name = context.getResources().getResourceEntryName(layout);
            StringBuilder className = new StringBuilder("com.drareria.iro.databinding.");
            // Snake case to Pascal case, e.g. item_row gives ItemRow, before BindingImpl is
            // appended.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> impl;
            try {
                // Layouts whose derived class does not exist are skipped and are not counted in
                // built.
                impl = Class.forName(className.append("BindingImpl").toString());
            } catch (ClassNotFoundException e) {
                continue;
            }
            built++;
            try {
                // A FrameLayout is passed as parent for layout params, but the view is not
                // attached to it (false).
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
                if (binding == null || binding.getClass() != impl) {
                    failures.add(name + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                // The fields of the binding superclass and of the Impl itself are both checked.
                List<Field> fields = new ArrayList<>(List.of(impl.getSuperclass().getDeclaredFields()));
                fields.addAll(List.of(impl.getDeclaredFields()));
                for (Field field : fields) {
                    field.setAccessible(true);
                    // Static fields and fields that are neither views nor bindings are ignored.
                    if ((View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))
                            && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + ": no view for " + field.getName());
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException | Error e) {
                // Errors are caught too, so a layout that fails to inflate is recorded instead of
                // ending the loop.
                failures.add(name + ": " + e);
            }
        }
        // The message gives how many layouts were tried and each failure on its own line.
        assertTrue(built + " built, failing:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
