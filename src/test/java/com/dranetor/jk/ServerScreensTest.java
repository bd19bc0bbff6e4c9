/*
 * Starts the server-backed screens and fragments under Robolectric and checks where each start
 * ends, which screen each list row opens and with which extra, how list pages are requested from a
 * MockWebServer, and that fragments come back after the activity is recreated. Screens whose start
 * reaches the loading dialog are built through endsAtLoading, which runs the controller's setup
 * inside LoadingDialogEnd.reached. Row clicks are driven either by laying a RecyclerView out and
 * clicking a view holder, or by calling the app's listener and callback classes directly with a
 * one-entry row map. AppUtils.loadingDialog and the FirstActivity video and announcement lists are
 * static and outlive each test, so tearDown resets them.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.jk.activity.*;
import com.dranetor.jk.adapter.WallpaperTwoAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.fragment.*;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.callback.ActivityActionHandler;
import app.callback.LiveItemClickListener;
import app.media.CallbackDispatcher;
import app.media.CallbackHandler;
import app.media.CallbackRouter;
import app.media.DispatchCallback;
import app.media.ItemClickListener;
import app.util.AppUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Screens served by the app's server. Hidden strings are empty: intent and JSON keys are "", URLs too. */
@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {
    /**
     * Row value used as the string extra for detail screens; tests compare it with the extra of
     * the intent the screen starts.
     */
    private static final String ITEM = "item-1";

    @After
    public void tearDown() {
        // These are static, so a dialog or rows left by one test would otherwise be seen by the
        // next; the yellow test also relies on the dialog being null before its channel page
        // shows.
        AppUtils.loadingDialog = null;
        FirstActivity.video.clear();
        FirstActivity.gong.clear();
    }

    private static HashMap<String, Object> row(String value) {
        // Builds a one-entry map under the empty key, the key the screens read row values with.
        HashMap<String, Object> row = new HashMap<>();
        row.put("", value);
        return row;
    }

    private static String started(Activity activity, String extra) {
        // Consumes the next started intent, so a second call returns the one after it; when
        // nothing was started the null intent makes the next line throw NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Passing null as the expected extra checks that the intent carries no string under the
        // key, as with the home screen.
        assertEquals(extra, next.getStringExtra(""));
        return next.getComponent().getClassName();
    }

    /** Starts the screen; its start must end at the loading dialog's hidden colour, with the dialog up. */
    private static <A extends Activity> A endsAtLoading(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        // setup runs create, start, resume and visible inside reached, so the check covers the
        // whole start sequence.
        LoadingDialogEnd.reached(controller::setup);
        return controller.get();
    }

    /** Lays the rows out and taps one. */
    private static void tapRow(RecyclerView list, int position) {
        // Measuring and laying out in a 1000 by 1000 box creates the visible view holders; without
        // a layout findViewHolderForAdapterPosition can return null and the click would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertSaveDialogShows() {
        // The save dialog is recognised by its text input; it is dismissed so it is closed before
        // the next screen is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textInputEditText));
        ShadowDialog.getLatestDialog().dismiss();
    }

    // ---- one test per job ----

    /** Taps the back icon of the screen's toolbar: the screen closes. */
    private static void closesByBack(Activity activity) {
        // The back icon is found as the toolbar's ImageButton; the screen's class name in the
        // failure message tells which screen did not close.
        Views.find(activity.findViewById(R.id.toolbar), android.widget.ImageButton.class).performClick();
        assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
    }

    @Test
    public void serverScreensStartedAsTheirCallersDoEndAtTheLoadingDialogAndCloseByBack() {
        // the tool menu and the home tools start these with a bare intent
        for (Class<?> type : new Class<?>[]{AvatarActivity.class, HistoryActivity.class, IptvActivity.class, NewsActivity.class,
                RandomArticleActivity.class, VideoWallpaperOneActivity.class, WallpaperOneActivity.class}) {
            // asSubclass turns Class<?> into Class<? extends Activity> so the generic helper
            // accepts it; each of these screens starts with an empty intent.
            closesByBack(endsAtLoading(type.asSubclass(Activity.class), new Intent()));
        }
        // list rows start these with the row's strings under the hidden key
        for (Class<?> type : new Class<?>[]{InformDetailsActivity.class, LanFloderActivity.class, LiveListActivity.class,
                VideoActivity.class, VideoDetailsActivity.class, VideoWallpaperTwoActivity.class, WallpaperTwoActivity.class}) {
            // Each of these screens gets ITEM under the empty key, as a row would pass it.
            closesByBack(endsAtLoading(type.asSubclass(Activity.class), new Intent().putExtra("", ITEM)));
        }
    }

    @Test
    public void yellowOpensTheConfiguredVideosRefusesVipOnesToAVisitorLoadsItsChannelsWhenShownAndOpensOne() {
        // an entry whose mark is the hidden VIP value needs the user's stored mark to match
        FirstActivity.video.add(row(ITEM));
        // This row's mark equals the empty value, so it counts as the VIP entry; tapping it later
        // must start nothing.
        FirstActivity.video.add(row(""));
        YellowActivity yellow = Robolectric.buildActivity(YellowActivity.class).setup().get();
        // Clearing the preferences removes any stored mark, so the user counts as a visitor when
        // the VIP row is tapped.
        yellow.getSharedPreferences("", 0).edit().clear().commit();
        // Only BaseFragment pages are kept so other fragments of the manager do not shift the
        // indexes: index 0 is the video page and index 1 the channel page.
        Fragment[] pages = yellow.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof BaseFragment).toArray(Fragment[]::new);
        // the channels' page asks the server only once it is shown
        assertNull(AppUtils.loadingDialog);
        // Switching to page 1 and idling the main looper runs that page's first showing, which
        // must reach the loading dialog; the dialog was still null just before, so nothing had
        // asked earlier.
        LoadingDialogEnd.reached(() -> {
            yellow.binding.viewpager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
        });
        RecyclerView videos = ((YellowOneFragment) pages[0]).binding.rv;
        tapRow(videos, 0);
        // The first row carries ITEM and opens VideoActivity with it as the extra.
        assertEquals(VideoActivity.class.getName(), started(yellow, ITEM));
        tapRow(videos, 1);
        // The VIP row starts nothing for a visitor and shows a toast instead.
        assertNull(shadowOf(yellow).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
        // the live channels' reply goes to their click listener with the list
        ArrayList<HashMap<String, Object>> channels = new ArrayList<>(Arrays.asList(row("a"), row("b")));
        // The listener gets the whole channel list and is called with the second channel at
        // position 1, so the started LiveListActivity must receive that channel's value, b.
        new LiveItemClickListener(new YellowTwoFragment.ChannelListReply((YellowTwoFragment) pages[1]), channels)
                .onItemClick(new View(yellow), channels.get(1), 1);
        assertEquals(LiveListActivity.class.getName(), started(yellow, "b"));
        closesByBack(yellow);
    }

    @Test
    public void videoDetailsTabListsTheEpisodesOfItsSectionAndAnEpisodeLoadsItsPage() {
        VideoDetailsActivity details = endsAtLoading(VideoDetailsActivity.class, new Intent().putExtra("", ITEM));
        TabLayout.Tab tab = details.binding.tabs.newTab().setText("a");
        // a section follows its title in the reply: after "x" come "a" and "b", after "a" only "b"
        new VideoDetailsTabListener(details, "xab").onTabSelected(tab);
        // A fresh listener reads the same reply text for each selection; the adapter's count is
        // the number of sections found after the tab's title, one for a and two for x.
        assertEquals(1, details.binding.rv.getAdapter().getItemCount());
        new VideoDetailsTabListener(details, "xab").onTabSelected(tab.setText("x"));
        assertEquals(2, details.binding.rv.getAdapter().getItemCount());
        // Tapping the second episode requests its page, so the tap must end at the loading dialog.
        LoadingDialogEnd.reached(() -> tapRow(details.binding.rv, 1));
        // a section without the start mark gives no text
        assertEquals("", AppUtils.extractBetween("abc", "x", "c"));
        // extractBetween returns the text between its start and end marks: in abc, between a and c
        // lies b.
        assertEquals("b", AppUtils.extractBetween("abc", "a", "c"));
    }

    @Test
    public void loginRepliesStoreTheUserAndOpenTheHomeScreen() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // An error reply to the launch callback must start no screen.
        new FirstLaunchCallback(new FirstActivity.ConfigReply(first)).onError(new Exception());
        assertNull(shadowOf(first).getNextStartedActivity());
        // the skip button's auto-login: every stored field has the same hidden name
        new FirstLaunchCallback(new FirstActivity.ConfigReply(first)).onSuccess("{\"\":\"8\"}", 0);
        // A success body with one empty-named field set to 8 starts MainActivity with no string
        // extra and stores 8 in the preferences under the empty name.
        assertEquals(MainActivity.class.getName(), started(first, null));
        assertEquals("8", first.getSharedPreferences("", 0).getString("", null));
    }

    @Test
    public void wallpaperAndChannelRowsOpenOrSaveTheirItem() {
        WallpaperOneActivity categories = endsAtLoading(WallpaperOneActivity.class, new Intent());
        // The listener is built with a null first argument and code 4; clicking row c must start
        // WallpaperTwoActivity carrying c.
        new ItemClickListener(null, 4).onItemClick(new View(categories), row("c"), 0);
        assertEquals(WallpaperTwoActivity.class.getName(), started(categories, "c"));
        // a wallpaper's tap and a video wallpaper's long press offer to save it
        WallpaperTwoActivity wallpapers = endsAtLoading(WallpaperTwoActivity.class, new Intent().putExtra("", "c"));
        // CallbackRouter with code 6 on the wallpaper screen handles the tap by showing the save
        // dialog.
        new CallbackRouter(wallpapers, 6).onItemClick(new View(wallpapers), row(ITEM), 0);
        assertSaveDialogShows();
        VideoWallpaperTwoActivity videos = endsAtLoading(VideoWallpaperTwoActivity.class, new Intent().putExtra("", ITEM));
        // The video wallpaper reply wrapped in DispatchCallback with code 7 must also show the
        // save dialog on click.
        new DispatchCallback(new VideoWallpaperTwoActivity.PageReply(videos), 7).onItemClick(new View(videos), row(ITEM), 0);
        assertSaveDialogShows();
        // a channel plays live in the player
        IptvActivity iptv = endsAtLoading(IptvActivity.class, new Intent());
        // A channel click starts PlayerActivity with the boolean extra true, the player's live
        // flag.
        new ActivityActionHandler(new IptvActivity.ChannelListReply(iptv), 2).onItemClick(new View(iptv), row(ITEM), 0);
        Intent channel = shadowOf(iptv).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), channel.getComponent().getClassName());
        assertTrue(channel.getBooleanExtra("", false));
    }

    @Test
    public void fragmentListsEndInTheirRequestsErrorPathAndTheirRowsOpenTheirScreens() throws Exception {
        // MainActivity only hosts the fragments; each is added to the content frame with commitNow
        // so its view exists on the next line.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoListFragment videos = new VideoListFragment("");
        AppListFragment apps = new AppListFragment("q");
        LanAppListFragment files = new LanAppListFragment("", 2, new ArrayList<>());
        // Each fragment's first showing starts a request for its key, and the test expects that
        // request to fail.
        for (BaseFragment<?> list : new BaseFragment<?>[]{videos, apps, new AvatarFragament("q"), new InformListFragment("1"), files}) {
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            SmartRefreshLayout srl = list.getView().findViewById(R.id.srl);
            // the first showing starts the refresh; the request's error ends it with no list
            assertTrue(srl.getState() != RefreshState.None);
            // Polls up to 200 times, sleeping 10 ms for the request thread and advancing the main
            // looper by 50 ms, until the refresh state returns to None.
            for (int i = 0; i < 200 && srl.getState() != RefreshState.None; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            assertEquals(RefreshState.None, srl.getState());
            // A failed request leaves the list without an adapter.
            assertNull(((RecyclerView) list.getView().findViewById(R.id.rv)).getAdapter());
        }
        View rowView = new View(main);
        // Code 3 opens InformDetailsActivity with the row's value, 9.
        new ItemClickListener(null, 3).onItemClick(rowView, row("9"), 0);
        assertEquals(InformDetailsActivity.class.getName(), started(main, "9"));
        // A row is added to the fragment's list before the click; the default true given to
        // getBooleanExtra means the false result shows the extra is present and set to false.
        videos.listmap.add(row("ep"));
        new CallbackRouter(new VideoListFragment.FirstPageReply(videos), 7).onItemClick(rowView, row(ITEM), 0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(play.getBooleanExtra("", true));
        new CallbackDispatcher(new AppListFragment.ListReply(apps), 9).onItemClick(rowView, row("42"), 0);
        assertEquals(AppDetailsActivity.class.getName(), started(main, "42"));
        // CallbackHandler on the LAN file list opens LanFloderActivity and passes the fragment's
        // position, 2, as an int extra.
        new CallbackHandler(files, 0).onItemClick(rowView, row("d"), 0);
        Intent folder = shadowOf(main).getNextStartedActivity();
        assertEquals(LanFloderActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(2, folder.getIntExtra("", 0));
    }

    @Test
    public void listPagesComeBackWithTheirKeysWhenTheScreenIsMadeAgain() {
        // setup returns the controller itself, kept so recreate can rebuild the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<HashMap<String, Object>> top = new ArrayList<>(Arrays.asList(row("t")));
        Fragment[] pages = {new VideoListFragment("v"), new AppListFragment("q"), new AvatarFragament("q"),
                new InformListFragment("1"), new LanAppListFragment("u", 2, top)};
        for (int i = 0; i < pages.length; i++) {
            // Each page is tagged p0 to p4 so it can be found again after recreation.
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages[i], "p" + i).commitNow();
        }
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // tagged pages from saved state as new instances of each class.
        controller.recreate();
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i].getClass(), controller.get().getSupportFragmentManager().findFragmentByTag("p" + i).getClass());
        }
        LanAppListFragment files = (LanAppListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("p4");
        // The restored LAN page must still hold the key u and the position 2 given to its
        // constructor.
        assertEquals("u", files.str);
        assertEquals(2, files.position);
    }

    /** Asks the screen's load-more dispatcher for the next page and lets its reply arrive. */
    private static void loadMore(WallpaperTwoActivity wallpapers) throws InterruptedException {
        // Code 10 calls the screen's load more; the loop then spends about a second of real time,
        // idling the main looper every 10 ms so the reply can arrive.
        new DispatchCallback(wallpapers, 10).onLoadMore(wallpapers.binding.srl);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wallpapersLoadMoreOnlyAfterTheFirstPageAndAskForAFailedPageAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two failures then a body whose empty key maps to an empty object: the first two page
        // requests fail and the third succeeds with no list.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"\":{}}"));
        try {
            // the category row's value leads the pages' address, the offset ends it
            WallpaperTwoActivity wallpapers = endsAtLoading(WallpaperTwoActivity.class, new Intent().putExtra("", server.url("/w?start=").toString()));
            loadMore(wallpapers);
            // Before the first page shows the list has no adapter, and load more sends nothing.
            assertEquals(0, server.getRequestCount());
            // once the first page shows, a failed page is asked for again
            wallpapers.binding.rv.setAdapter(new WallpaperTwoAdapter(new ArrayList<>()));
            loadMore(wallpapers);
            loadMore(wallpapers);
            // Both failed attempts ask for offset 30, so a failure leaves the offset where it was.
            assertEquals("/w?start=30", server.takeRequest(10, TimeUnit.SECONDS).getPath());
            assertEquals("/w?start=30", server.takeRequest(10, TimeUnit.SECONDS).getPath());
            // a page past the last, with no list in its reply, adds nothing
            loadMore(wallpapers);
            assertEquals("/w?start=30", server.takeRequest(10, TimeUnit.SECONDS).getPath());
            // The third request again asks for offset 30 since the second failed; its reply adds
            // no rows.
            assertEquals(0, wallpapers.binding.rv.getAdapter().getItemCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void videoListPullToRefreshAsksForItsPagesFromTheFirstAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 4; i++) {
            // Four replies with body ab, one for each request the loop expects.
            server.enqueue(new MockResponse().setBody("ab"));
        }
        try {
            // the list's address leads its pages, the page number ends it (the first has none)
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The address ends in p= so the page number is appended directly to it.
            VideoListFragment videos = new VideoListFragment(server.url("/v?p=").toString());
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
            SmartRefreshLayout srl = videos.getView().findViewById(R.id.srl);
            for (String path : new String[]{"/v?p=", "/v?p=2", "/v?p=", "/v?p=2"}) {
                // The first request comes from the fragment's first showing; later ones are
                // triggered, a path ending in = by refresh and any other by load more.
                if (server.getRequestCount() > 0) {
                    if (path.endsWith("=")) srl.autoRefresh(); else srl.autoLoadMore();
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                // After a refresh the next request goes back to the bare address, then load more
                // asks for page 2 again.
                assertEquals(path, server.takeRequest(10, TimeUnit.SECONDS).getPath());
                // Waits until the refresh ends and the adapter exists, so each trigger starts from
                // an idle layout with the list shown.
                for (int i = 0; i < 100 && (srl.getState() != RefreshState.None || videos.binding.rv.getAdapter() == null); i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                }
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void announcementsGetOneTabPerConfiguredBoard() {
        // The two boards are configured before MainActivity starts, so they are in place when its
        // announcement page is built.
        FirstActivity.gong.add(row("A"));
        FirstActivity.gong.add(row("B"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab adds the announcement fragment under tag 3; idling lets that
        // transaction run.
        main.findViewById(R.id.tab_xianbao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = ((HomeXianbaoFragment) main.getSupportFragmentManager().findFragmentByTag("3")).binding.tabs;
        // One tab per board, in order, so the second tab carries B.
        assertEquals(2, tabs.getTabCount());
        assertEquals("B", String.valueOf(tabs.getTabAt(1).getText()));
    }
}
