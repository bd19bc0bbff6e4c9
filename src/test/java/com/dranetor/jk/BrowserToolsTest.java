/*
 * Robolectric tests that start the browser, game-search, app-details, file-details, download-list
 * and VIP screens and drive them through their views, shadows and callbacks. They check the
 * activities those screens start, their dialogs and toasts, Aria download tasks, event-bus
 * messages, and toolbar Back on every tool screen. A second group checks two rules the screens
 * rely on: the download list follows Aria's events by task, and a web view asks for the page
 * source again until its callback accepts it. Static fields shared with the app are reset after
 * each test, and the main looper is run by hand so posted work happens before the assertions.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.BrowserActivity;
import com.dranetor.jk.activity.BrowserHideActivity;
import com.dranetor.jk.activity.DownloadActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.GameBrowserActivity;
import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.MainActivity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.adapter.DownloadAdapter;
import com.dranetor.jk.databinding.ActivityAppDetailsBinding;
import com.dranetor.jk.databinding.ActivityGameSearchBinding;
import com.dranetor.jk.databinding.ActivityLanAppDetailsBinding;
import com.dranetor.jk.databinding.ActivityVipBinding;
import com.dranetor.jk.databinding.ItemDownloadBinding;
import com.dranetor.jk.fragment.HomeLanFragment;
import com.dranetor.jk.widget.KWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;

import app.event.ExitEvent;
import app.util.AppUtils;
import app.util.FileUtils;
import event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class BrowserToolsTest {

    /**
     * PAGE is the address handed to the screens; FILE is the download link, and the server replies
     * below also use it as the value of each field they set.
     */
    private static final String PAGE = "https://example.org/page";
    private static final String FILE = "https://example.org/app.apk";

    /**
     * Tests put lists and dialogs into static fields of the app; clearing them stops one test's
     * state from reaching the next.
     */
    @After
    public void tearDown() {
        FirstActivity.lanzou = new ArrayList<>();
        AppUtils.loadingDialog = null;
    }

    /**
     * Pops the next activity the screen started. If none was started, getNextStartedActivity
     * returns null and this throws NullPointerException, which fails the test.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static WebView webViewOf(Activity activity) {
        return Views.find(activity.getWindow().getDecorView(), WebView.class);
    }

    /**
     * setup() takes the activity through create, start and resume. The extra is put under the key
     * the screens read, and it may be null for screens that need none.
     */
    private static <A extends Activity> A start(Class<A> type, String extra) {
        return Robolectric.buildActivity(type, new Intent().putExtra("", extra)).setup().get();
    }

    /**
     * Runs everything posted to the main looper, such as dialogs shown by post and replies handed
     * back from worker threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- one test per job ----

    @Test
    public void browserLoadsTheUrlOfItsIntentFollowsItsTitleGoesBackAndItsMenuReloadsAndOpensIt() {
        BrowserActivity activity = start(BrowserActivity.class, PAGE);
        WebView webView = webViewOf(activity);
        // The screen loads the address from its intent when it starts.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Title");
        assertEquals("Title", activity.binding.toolBar.getTitle().toString());
        // Menu item 0 reloads the page, item 1 copies the link, and item 2 opens the page in
        // another app, whose intent carries the page as its data.
        activity.binding.toolBar.getMenu().performIdentifierAction(0, 0);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // copying the link asks for the clipboard by a hidden service name, which no device has
        assertThrows(NullPointerException.class, () -> activity.binding.toolBar.getMenu().performIdentifierAction(1, 0));
        activity.binding.toolBar.getMenu().performIdentifierAction(2, 0);
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // after a followed link Back goes back in the page's history, then closes the screen
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory(FILE);
        // With two history entries, the first Back calls goBack and keeps the screen open; the
        // second Back finishes it.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browserDownloadEndsAtTheHiddenServiceName() {
        BrowserActivity activity = start(BrowserActivity.class, PAGE);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        // The download listener shows its dialog through the looper, so the queue is run before
        // the dialog is read.
        shadowOf(webViewOf(activity)).getDownloadListener().onDownloadStart(FILE, "", "", "", 1);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button closes the dialog even though no request reaches the manager.
        assertFalse(dialog.isShowing());
        // the download manager is asked for by a hidden name: nothing is queued
        assertEquals(0, shadowOf(manager).getRequestCount());
    }

    @Test
    public void hiddenBrowserEndsCopyingOrDownloadingALinkAtHiddenServicesAndOffersToSaveAnImage() {
        BrowserHideActivity activity = start(BrowserHideActivity.class, PAGE);
        WebView webView = webViewOf(activity);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getDownloadListener().onDownloadStart(FILE, "", "", "", 1);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The copy button throws NullPointerException from the clipboard lookup, and the dialog is
        // still found closed afterwards.
        assertThrows(NullPointerException.class, dialog.getButton(AlertDialog.BUTTON_NEGATIVE)::performClick);
        assertFalse(dialog.isShowing());
        // a download asks for the download manager by a hidden name: the dialog closes with a toast, nothing is queued
        shadowOf(webView).getDownloadListener().onDownloadStart(FILE, "", "", "", 1);
        idle();
        AlertDialog download = (AlertDialog) ShadowDialog.getLatestDialog();
        download.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(download.isShowing());
        assertNotNull(ShadowToast.getLatestToast());
        // a long press on an image opens the save-file dialog
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, FILE));
        // Returning true means the long press was consumed, and the save dialog with its file-name
        // field is shown.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textInputEditText));
        // The toolbar of BrowserHideActivity has three menu items; item 2 opens the page in
        // another app, as in BrowserActivity.
        assertEquals(3, activity.binding.toolBar.getMenu().size());
        activity.binding.toolBar.getMenu().performIdentifierAction(2, 0);
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void gameSearchListsTheGamesOfThePageAndOpensOne() throws Exception {
        GameSearchActivity activity = start(GameSearchActivity.class, null);
        ActivityGameSearchBinding binding = activity.binding;
        // the search showed the loading dialog before the page came; the page's arrival closes it
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        // The web view field is private, so reflection reads it in order to reach its JavaScript
        // bridge.
        java.lang.reflect.Field field = GameSearchActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        KWebView webView = (KWebView) field.get(activity);
        // the page's script hands its source to the bridge; with hidden markers each character is a result
        KWebView.JsBridge bridge = (KWebView.JsBridge) shadowOf(webView).getJavascriptInterface("");
        bridge.getSource("ab");
        // The source is parsed off the main thread. The loop waits up to 100 × 20 ms for the list
        // adapter to be set, running the looper so the result can be posted back.
        for (int i = 0; i < 100 && binding.rv.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Measuring and laying out the RecyclerView makes it create row views that can be clicked.
        binding.rv.measure(0, 0);
        binding.rv.layout(0, 0, 1000, 1000);
        binding.rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The second row opens the game browser with its own result, the character b.
        assertEquals("b", intent.getStringExtra(""));
    }

    @Test
    public void gameSearchRefusesAnEmptyFieldAndStepsThatAskTheServerEndAtTheLoadingDialog() {
        GameSearchActivity games = start(GameSearchActivity.class, null);
        // The end icon of the search field acts as the search button.
        View icon = games.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // With an empty field, the click only shows a toast.
        icon.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        games.binding.textInputEditText.setText("chess");
        // With a query in the field, the click goes on to the request, which
        // LoadingDialogEnd.reached runs.
        LoadingDialogEnd.reached(icon::performClick);
        // the game's page keeps the dialog up until it has loaded
        LoadingDialogEnd.reached(() -> start(GameBrowserActivity.class, PAGE));
    }

    @Test
    public void appDetailsShowTheServersReplyOpenRelatedAppsAndDownloadThroughAriaOrTheBrowser() {
        // the file goes to external storage + its name; under hidden keys the name is the link itself
        String path = FileUtils.getExternalStoragePath() + FILE;
        // FILE contains slashes, so the parent is a chain of folders, and they must exist before
        // Aria is given the path.
        new File(path).getParentFile().mkdirs();
        // Running the looper lets the screen finish the work it posts when it starts.
        AppDetailsActivity activity = start(AppDetailsActivity.class, "42");
        idle();
        ActivityAppDetailsBinding binding = activity.binding;
        binding.download.performClick(); // no details yet: only a toast
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(ShadowToast.getLatestToast());
        // Every field the screen reads comes from the single key in this reply, so the name, the
        // size and the page body all show FILE.
        new AppDetailsActivity.DetailsCallback(activity).onSuccess("{\"\":\"" + FILE + "\"}", 0);
        assertEquals(FILE, binding.name.getText().toString());
        assertEquals(FILE, binding.size.getText().toString());
        assertEquals(FILE, shadowOf(binding.webview).getLastLoadData().data);
        // A single related app, whose value 7 becomes the extra of the next details screen.
        new AppDetailsActivity.RelatedAppsCallback(activity).onSuccess("[{\"\":\"7\"}]", 0);
        binding.rv.measure(0, 0);
        binding.rv.layout(0, 0, 1000, 1000);
        binding.rv.getChildAt(0).performClick();
        Intent related = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), related.getComponent().getClassName());
        assertEquals("7", related.getStringExtra(""));
        binding.download.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button opens the link in another app.
        assertEquals(FILE, shadowOf(activity).getNextStartedActivity().getDataString());
        binding.download.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button queues the file with Aria and opens the download list; the task
        // keeps the link as its string.
        assertEquals(DownloadActivity.class.getName(), started(activity));
        DownloadEntity task = Aria.download(activity).getFirstDownloadEntity(FILE);
        assertEquals(path, task.getFilePath());
        assertEquals(FILE, task.getStr());
    }

    @Test
    public void lanzouDetailsRefuseAVisitorAVipFileAndDownloadTheLinkOfTheirPage() {
        HashMap<String, Object> source = new HashMap<>();
        source.put("", ""); // the hidden VIP mark
        FirstActivity.lanzou = new ArrayList<>(Arrays.asList(source));
        // the user's stored mark is not the (hidden) VIP value
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "0").commit();
        // The page address from the intent is shown as the file's name.
        LanAppDetailsActivity activity = start(LanAppDetailsActivity.class, PAGE);
        ActivityLanAppDetailsBinding binding = activity.binding;
        assertEquals(PAGE, binding.name.getText().toString());
        binding.download.performClick();
        // A user without VIP is sent to the VIP screen and gets no dialog.
        assertEquals(VipActivity.class.getName(), started(activity));
        assertNull(ShadowDialog.getLatestDialog());
        // a free file: the dialog of in-app download and share page shows, and ends at its hidden animation
        source.put("", "free");
        // Once the free mark is set, the click shows the dialog, and an IllegalStateException
        // comes up during the click or the looper runs that follow it; the dialog stays open.
        assertThrows(IllegalStateException.class, () -> {
            binding.download.performClick();
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                idle();
            }
        });
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the real link's page starts a download: Aria takes it and the list opens
        String link = "https://example.org/lan.apk";
        // Aria's target path is built from the storage path, the app name and the page address, so
        // its folders are created first.
        new File(FileUtils.getExternalStoragePath() + activity.getString(R.string.app_name) + PAGE).getParentFile().mkdirs();
        shadowOf(binding.webview).getDownloadListener().onDownloadStart(link, "", "", "", 1);
        assertEquals(DownloadActivity.class.getName(), started(activity));
        // The task's string is the page address, not the link it downloads.
        assertEquals(PAGE, Aria.download(activity).getFirstDownloadEntity(link).getStr());
        // Toolbar menu item 0 also opens the download list.
        binding.toolbar.getMenu().performIdentifierAction(0, 0);
        assertEquals(DownloadActivity.class.getName(), started(activity));
    }

    @Test
    public void lanTabGetsOneFolderPagePerSourceAndOpensTheSearch() {
        HashMap<String, Object> folder = new HashMap<>();
        folder.put("", new ArrayList<>());
        // The same folder map added twice gives two sources, and so two tabs.
        FirstActivity.lanzou = new ArrayList<>(Arrays.asList(folder, folder));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeLanFragment lan = new HomeLanFragment();
        // commitNow attaches the fragment at once, so its binding is ready for the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lan).commitNow();
        assertEquals(2, lan.binding.tabs.getTabCount());
        // A tab's text is the string form of its folder's list, which is empty here and so prints
        // as [].
        assertEquals("[]", String.valueOf(lan.binding.tabs.getTabAt(1).getText()));
        lan.binding.iconCard.performClick();
        assertEquals(SearchLanActivity.class.getName(), started(main));
    }

    @Test
    public void downloadListShowsAriasTaskAndCancelsItAfterAsking() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String link = "https://example.org/list.apk";
        File dir = new File(FileUtils.getExternalStoragePath());
        dir.mkdirs();
        // Aria may already hold tasks, so the counts are taken relative to this number.
        int before = Aria.download(app).getTotalTaskList().size();
        // The task is added with its file in the storage folder, skipping Aria's permission check.
        Aria.download(app).load(link).setFilePath(new File(dir, "list.apk").getPath()).ignoreCheckPermissions().add();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = activity.binding.recycerView;
        assertEquals(before + 1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // The tall layout lets every row be laid out, including the new task at index before.
        list.layout(0, 0, 1000, 10000);
        ItemDownloadBinding row = ItemDownloadBinding.bind(list.getChildAt(before));
        assertEquals("list.apk", row.name.getText().toString());
        // The delete button asks first, and its positive button cancels the task.
        row.del.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Cancelling completes later, so the loop waits up to two seconds for the task to
        // disappear.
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
        activity.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "u").commit();
        ActivityVipBinding binding = activity.binding;
        binding.two.performClick();
        // The chosen plan's card gets a 2 dp stroke and the other card has none.
        assertEquals(AppUtils.dpToPx(activity, 2.0F), binding.two.getStrokeWidth());
        assertEquals(0, binding.one.getStrokeWidth());
        binding.button.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), payment.getComponent().getClassName());
        // the stored account and token (both under the hidden name), the plan and the payment type
        assertEquals("uu", payment.getStringExtra(""));
        // The listener subscribes to MessageEvent, so the check that it received an ExitEvent
        // needs ExitEvent to be a subtype of MessageEvent; EventBus delivers subtype events to
        // supertype subscribers.
        BusListener listener = new BusListener();
        EventBus.getDefault().register(listener);
        try {
            activity.onBackPressed();
        } finally {
            // Unregistering keeps the listener off the default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(listener.received instanceof ExitEvent);
    }

    @Test
    public void toolbarBackClosesTheScreens() throws ClassNotFoundException {
        List<Class<? extends Activity>> screens = new ArrayList<>(Arrays.asList(BrowserActivity.class, BrowserHideActivity.class,
                AppDetailsActivity.class, LanAppDetailsActivity.class, DownloadActivity.class, GameSearchActivity.class,
                VipActivity.class, VideoWallpaperActivity.class));
        // Each tool screen is looked up by its name plus Activity, and Class.forName throws if one
        // is missing.
        for (String tool : ("Abbreviation AtlasDouyin Base64 Compass DateCalculator Debug Decibel Dictionary ExtractAudio FontSize HotSearch"
                + " IconSearch Led MetalDetecting Morse Music PictureBlur PictureClarity PictureColor PictureColorMake"
                + " PictureCompress PictureGrey PictureHide PictureNine PictureSketch PictureText PictureUrl PictureWater"
                + " QqPrivilege Rc4 Rubbish SearchTool ShortVideoWeb Special Test Tools Translation VideoSearch"
                + " WallpaperSearch Web WebCode").split(" ")) {
            screens.add(Class.forName("com.dranetor.jk.activity." + tool + "Activity").asSubclass(Activity.class));
        }
        for (Class<? extends Activity> type : screens) {
            Activity activity = start(type, PAGE);
            // Screens use either the toolbar id or the tool_bar id; the ImageButton found inside
            // is taken as the navigation button.
            View bar = activity.findViewById(R.id.toolbar);
            ImageButton back = Views.find(bar != null ? bar : activity.findViewById(R.id.tool_bar), ImageButton.class);
            assertNotNull(type.getSimpleName(), back);
            back.performClick();
            assertTrue(type.getSimpleName(), activity.isFinishing());
        }
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void downloadListFollowsAriasEventsByTaskKey() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = activity.binding.recycerView;
        DownloadAdapter adapter = (DownloadAdapter) list.getAdapter();
        int before = adapter.getItemCount();
        // A task the list has not seen before, in the running state, adds one row for that task.
        DownloadEntity task = new DownloadEntity();
        task.setUrl("https://example.org/other.apk");
        task.setFileName("other.apk");
        task.setState(IEntity.STATE_RUNNING);
        adapter.updateState(task);
        assertEquals(before + 1, adapter.getItemCount());
        task.setPercent(60);
        // Progress is looked up by the same task and shown on its row's bar.
        adapter.setProgress(task);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ItemDownloadBinding row = ItemDownloadBinding.bind(list.getChildAt(before));
        assertEquals(60, row.progressBar.getProgress());
        // The cancelled state removes the row again.
        task.setState(IEntity.STATE_CANCEL);
        adapter.updateState(task);
        assertEquals(before, adapter.getItemCount());
    }

    @Test
    public void pageSourceIsAskedForAgainUntilTheScreenTakesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KWebView webView = new KWebView(activity);
        int[] offered = new int[1];
        // The callback refuses the first offer and accepts the second, as offered becomes 1 and
        // then 2.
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
        // The second offer reached the callback and was accepted.
        assertEquals(2, offered[0]);
    }

    /**
     * Keeps the last MessageEvent the bus delivered, including its subtypes.
     */
    public static class BusListener {
        MessageEvent received;

        @Subscribe
        public void onEvent(MessageEvent event) {
            received = event;
        }
    }
}
