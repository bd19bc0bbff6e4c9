package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserToolsTest {

    private static final String PAGE = "https://example.org/page";

    /** The screens name their extras and system services with hidden (empty) strings: the test's device knows "" as the clipboard. */
    private static ClipboardManager hiddenClipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", clipboard);
        return clipboard;
    }

    private static WebView webViewOf(Activity activity) {
        return (WebView) find(activity.getWindow().getDecorView(), WebView.class);
    }

    private static android.view.View find(android.view.View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void browserLoadsTheUrlOfItsIntentAndItsMenuCopiesAndOpensIt() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("", PAGE)).setup().get();
        WebView webView = webViewOf(activity);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        ClipboardManager clipboard = hiddenClipboard(activity);
        shadowOf(activity).clickMenuItem(1);
        assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(activity).clickMenuItem(2);
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

}
