/*
 * Finds every view-binding class the build generated for the app by listing the class directories
 * of the databinding package. It then calls each class's static inflate(LayoutInflater) with a
 * themed inflater and collects every failure, so a single run reports all layouts that cannot be
 * inflated.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.databinding.ActivityLedBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/** Inflates every binding class of the app through its own inflate(LayoutInflater). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // A package can sit in several classpath roots. Only file: URLs are listed, so bindings
        // packed in a jar are skipped.
        Enumeration<URL> dirs = ActivityLedBinding.class.getClassLoader().getResources("com/dranetor/jk/databinding");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        // Guards against a scan that found nothing, which would let the loop pass without checking
        // anything.
        assertTrue(names.contains("ActivityLedBinding"));
        // AppTheme is applied so that layouts using theme attributes can resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName("com.dranetor.jk.databinding." + name);
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (((ViewBinding) binding).getRoot() == null) {
                    failed.add(name + ": no root");
                }
            } catch (Throwable e) {
                // Reflection wraps errors in InvocationTargetException, so the innermost cause is
                // the one that names the real inflation error.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertTrue(names.size() + " bindings, failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
