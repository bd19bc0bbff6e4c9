package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.AppDetailsActivity$1;
import com.dranetor.jk.activity.BrowserActivity;
import com.dranetor.jk.activity.BrowserHideActivity;
import com.dranetor.jk.activity.DownloadActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.GameBrowserActivity;
import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.adapter.DownloadAdapter;
import com.dranetor.jk.databinding.ActivityAppDetailsBinding;
import com.dranetor.jk.databinding.ActivityDownloadBinding;
import com.dranetor.jk.databinding.ActivityGameSearchBinding;
import com.dranetor.jk.databinding.ActivityLanAppDetailsBinding;
import com.dranetor.jk.databinding.ActivityVipBinding;
import com.dranetor.jk.databinding.ItemDownloadBinding;
import com.dranetor.jk.widget.KWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.event.ExitEvent;
import app.util.AppUtils;
import app.util.FileUtils;
import event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class BrowserToolsTest {

    private static final String PAGE = "https://example.org/page";
    private static final String FILE = "https://example.org/app.apk";

    // The app names its extras, keys and system services with hidden strings, all empty: the extras
    // go under "", and the test's device knows "" as the clipboard.
    private static ClipboardManager hiddenClipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", clipboard);
        return clipboard;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebView webViewOf(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    private static <A extends Activity> A start(Class<A> type, String extra) {
        return Robolectric.buildActivity(type, new Intent().putExtra("", extra)).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- one test per job ----

    @Test
    public void browserLoadsTheUrlOfItsIntentAndItsMenuCopiesAndOpensIt() {
        BrowserActivity activity = start(BrowserActivity.class, PAGE);
        assertEquals(PAGE, shadowOf(webViewOf(activity)).getLastLoadedUrl());
        ClipboardManager clipboard = hiddenClipboard(activity);
        shadowOf(activity).clickMenuItem(1);
        assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(activity).clickMenuItem(2);
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void hiddenBrowserCopiesTheLinkOfADownload() {
        BrowserHideActivity activity = start(BrowserHideActivity.class, PAGE);
        WebView webView = webViewOf(activity);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        ClipboardManager clipboard = hiddenClipboard(activity);
        shadowOf(webView).getDownloadListener().onDownloadStart(FILE, "", "", "", 1);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(FILE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void gameSearchListsTheGamesOfThePageAndOpensOne() throws Exception {
        GameSearchActivity activity = start(GameSearchActivity.class, null);
        ActivityGameSearchBinding binding = (ActivityGameSearchBinding) activity.binding;
        // the search showed the loading dialog before the page came; the page's arrival closes it
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        java.lang.reflect.Field field = GameSearchActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        KWebView webView = (KWebView) field.get(activity);
        // the page's script hands its source to the bridge; with hidden markers each character is a result
        KWebView.JsBridge bridge = (KWebView.JsBridge) shadowOf(webView).getJavascriptInterface("");
        bridge.getSource("ab");
        for (int i = 0; i < 100 && binding.rv.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // activity_game_search.xml names no layout manager yet: the rows are laid out in one here
        binding.rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        binding.rv.measure(0, 0);
        binding.rv.layout(0, 0, 1000, 1000);
        binding.rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("b", intent.getStringExtra(""));
    }

    @Test
    public void appDetailsShowTheServersReplyAndDownloadThroughAria() {
        // the file goes to external storage + its name; under hidden keys the name is the link itself
        String path = FileUtils.getExternalStoragePath() + FILE;
        new File(path).getParentFile().mkdirs();
        AppDetailsActivity activity = start(AppDetailsActivity.class, "42");
        idle();
        new AppDetailsActivity$1(activity).onSuccess("{\"\":\"" + FILE + "\"}", 0);
        ActivityAppDetailsBinding binding = (ActivityAppDetailsBinding) activity.binding;
        assertEquals(FILE, binding.name.getText().toString());
        binding.download.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DownloadEntity task = Aria.download(activity).getFirstDownloadEntity(FILE);
        assertEquals(path, task.getFilePath());
        assertEquals(FILE, task.getStr());
    }

    @Test
    public void lanzouDetailsSendAUserWithoutVipToTheVipScreen() {
        HashMap<String, Object> vipOnly = new HashMap<>();
        vipOnly.put("", "");
        FirstActivity.lanzou = new ArrayList<>();
        FirstActivity.lanzou.add(vipOnly);
        // the user's stored mark is not the (hidden) VIP value
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "0").commit();
        LanAppDetailsActivity activity = start(LanAppDetailsActivity.class, PAGE);
        ((ActivityLanAppDetailsBinding) activity.binding).download.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadListShowsAriasTaskAndCancelsItAfterAsking() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String link = "https://example.org/list.apk";
        File dir = new File(FileUtils.getExternalStoragePath());
        dir.mkdirs();
        int before = Aria.download(app).getTotalTaskList().size();
        Aria.download(app).load(link).setFilePath(new File(dir, "list.apk").getPath()).ignoreCheckPermissions().add();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = ((ActivityDownloadBinding) activity.binding).recycerView;
        assertEquals(before + 1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        ItemDownloadBinding row = ItemDownloadBinding.bind(list.getChildAt(before));
        assertEquals("list.apk", row.name.getText().toString());
        row.del.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && Aria.download(app).taskExists(link); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(Aria.download(app).taskExists(link));
        assertEquals(before, list.getAdapter().getItemCount());
    }

    @Test
    public void vipScreenMarksTheChosenPlanOpensThePaymentPageAndTellsTheBusOnReturn() {
        VipActivity activity = start(VipActivity.class, null);
        ActivityVipBinding binding = (ActivityVipBinding) activity.binding;
        binding.two.performClick();
        assertEquals(AppUtils.dpToPx(activity, 2.0F), binding.two.getStrokeWidth());
        assertEquals(0, binding.one.getStrokeWidth());
        binding.button.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), payment.getComponent().getClassName());
        assertNotNull(payment.getStringExtra(""));
        BusListener listener = new BusListener();
        EventBus.getDefault().register(listener);
        try {
            activity.onBackPressed();
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(listener.received instanceof ExitEvent);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void downloadListFollowsAriasEventsByTaskKey() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = ((ActivityDownloadBinding) activity.binding).recycerView;
        DownloadAdapter adapter = (DownloadAdapter) list.getAdapter();
        int before = adapter.getItemCount();
        DownloadEntity task = new DownloadEntity();
        task.setUrl("https://example.org/other.apk");
        task.setFileName("other.apk");
        task.setState(IEntity.STATE_RUNNING);
        adapter.updateState(task);
        assertEquals(before + 1, adapter.getItemCount());
        task.setPercent(60);
        adapter.setProgress(task);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ItemDownloadBinding row = ItemDownloadBinding.bind(list.getChildAt(before));
        assertEquals(60, row.progressBar.getProgress());
        task.setState(IEntity.STATE_CANCEL);
        adapter.updateState(task);
        assertEquals(before, adapter.getItemCount());
    }

    @Test
    public void pageSourceIsAskedForAgainUntilTheScreenTakesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KWebView webView = new KWebView(activity);
        int[] offered = new int[1];
        webView.setHtmlCallback(html -> ++offered[0] > 1);
        KWebView.JsBridge bridge = (KWebView.JsBridge) shadowOf(webView).getJavascriptInterface("");
        bridge.getSource("<html>");
        // refused: after the poll's delay the page is asked for its source again (the hidden script)
        for (int i = 0; i < 100 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("", shadowOf(webView).getLastLoadedUrl());
        bridge.getSource("<html>");
        assertEquals(2, offered[0]);
    }

    public static class BusListener {
        MessageEvent received;

        @Subscribe
        public void onEvent(MessageEvent event) {
            received = event;
        }
    }
}
