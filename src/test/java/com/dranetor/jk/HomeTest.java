/*
 * Robolectric tests that drive the splash, the login, and the home activity's tabs and dialogs
 * through real activity lifecycles. After each click or setup, `idle()` runs the main looper so
 * posted work finishes before the assertions. `startedClass` reads started intents from the
 * activity shadow, and `openTab` clicks a tab and returns its fragment's binding. Tests that fill
 * the static lists or map on `FirstActivity` reset them in `finally`, so later tests start with
 * them empty.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dranetor.jk.activity.BrowserActivity;
import com.dranetor.jk.activity.ConfigCallback;
import com.dranetor.jk.activity.ConfigTimerTask;
import com.dranetor.jk.activity.DownloadActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.LoginActivity;
import com.dranetor.jk.activity.MainActivity;
import com.dranetor.jk.activity.SearchActivity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeLanBinding;
import com.dranetor.jk.databinding.FragmentHomeMeBinding;
import com.dranetor.jk.databinding.FragmentHomeOneBinding;
import com.dranetor.jk.databinding.FragmentHomeThreeBinding;
import com.dranetor.jk.databinding.FragmentHomeTwoBinding;
import com.dranetor.jk.fragment.HomeThreeFragment;
import com.dranetor.jk.fragment.HomeTwoFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.listeners.PermissionDismissListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start of the app and its home screen: splash, login, the tabs and the jobs of the home fragments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTest {

    /**
     * Runs the tasks queued on the main looper, so fragment transactions and posted callbacks have
     * completed when the next assertion reads the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * `getNextStartedActivity` removes the intent it returns from the shadow's queue, so
     * successive calls see successive starts. It returns null once no further start has been
     * recorded.
     */
    private static String startedClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // ---- splash and login ----

    @Test
    public void splashStaysWhenTheSettingsRequestFails() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // the request to the hidden address ends in its error path: no settings, no countdown, no skip button
        assertTrue(FirstActivity.config.isEmpty());
        // The duration is still at its starting value of 5 because no countdown tick ran.
        assertEquals(5, first.duration);
        assertFalse(first.binding.materialbutton1.hasOnClickListeners());
        assertNull(startedClass(first));
    }

    @Test
    public void countdownSendsAVisitorWithoutAccountToLogin() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // With a duration of 2, the first run only counts down to 1 and starts nothing, and the
        // second run ends the countdown and opens the login.
        first.duration = 2;
        // The task is run directly on the test thread rather than from a timer, and `idle()` then
        // flushes whatever it posted.
        new ConfigTimerTask(first).run();
        idle();
        assertEquals(1, first.duration);
        assertNull(startedClass(first));
        new ConfigTimerTask(first).run();
        idle();
        assertEquals(LoginActivity.class.getName(), startedClass(first));
    }

    @Test
    public void countdownEndWithAStoredUserLogsInAndItsReplyOpensTheHomeScreen() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Stores a user value first, so that the end of the countdown takes the auto-login path
        // instead of opening the login screen.
        first.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "u").commit();
        // A duration of 1 means a single run ends the countdown.
        first.duration = 1;
        ConfigTimerTask countdown = new ConfigTimerTask(first);
        countdown.run();
        idle();
        // the auto-login goes to the hidden address and its error path leaves the splash as it is
        assertEquals(0, first.duration);
        assertNull(startedClass(first));
        // Feeds a successful reply straight into the callback built on the countdown task. The
        // home screen must then be the next start, and the reply's value must replace the stored
        // user.
        new ConfigCallback(countdown).onSuccess("{\"\":\"8\"}", 0);
        assertEquals(MainActivity.class.getName(), startedClass(first));
        assertEquals("8", first.getSharedPreferences("", Context.MODE_PRIVATE).getString("", null));
    }

    @Test
    public void loginAgainstAFailingServerStoresNoUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.textInputEditText.setText("user");
        login.binding.textInputEditText1.setText("secret");
        login.binding.button.performClick();
        idle();
        assertNull(startedClass(login));
        // `getAll().isEmpty()` checks the whole preference file, so a write under any key would
        // fail the test.
        assertTrue(login.getSharedPreferences("", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    // ---- the home screen ----

    private static MainActivity startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Fragment tab(MainActivity main, int index) {
        // Fragments are looked up by a tag equal to their index as text, so the index passed here
        // must match the tag used when the fragment was added.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    /**
     * Clicks the tab, idles so the fragment transaction commits, then returns the fragment's
     * binding as whatever type the caller assigns it to. The cast is unchecked, so a wrong type
     * shows up as a `ClassCastException` at the caller's assignment.
     */
    private static <B> B openTab(MainActivity main, int tabId, int index) {
        main.findViewById(tabId).performClick();
        idle();
        @SuppressWarnings("unchecked")
        B binding = (B) ((BaseFragment<?>) tab(main, index)).binding;
        return binding;
    }

    @Test
    public void tabsAndTheSettingsButtonShowOneFragmentAndHideTheOthers() {
        MainActivity main = startHome();
        // Tab 0 exists straight after startup without any click, so it is the tab shown first.
        assertTrue(tab(main, 0) instanceof HomeTwoFragment);
        assertTrue(tab(main, 0).isVisible());
        openTab(main, R.id.tab_three, 5);
        assertTrue(tab(main, 5) instanceof HomeThreeFragment);
        assertTrue(tab(main, 5).isVisible());
        assertTrue(tab(main, 0).isHidden());
        openTab(main, R.id.tab_xianbao, 3);
        assertTrue(tab(main, 3).isVisible());
        assertTrue(tab(main, 5).isHidden());
        // the touched bubble is the selected one, the first tab's is not
        assertTrue(main.findViewById(R.id.tab_xianbao).isSelected());
        assertFalse(main.findViewById(R.id.tab_two).isSelected());
    }

    @Test
    public void toolCategoryCardOpensAndCloses() {
        MainActivity main = startHome();
        FragmentHomeTwoBinding two = openTab(main, R.id.tab_two, 0);
        // The test compares against the starting visibility rather than a fixed value, so it holds
        // whichever state the card starts in. Two clicks must bring it back.
        int before = two.oneCard.getVisibility();
        two.one.performClick();
        idle();
        assertNotEquals(before, two.oneCard.getVisibility());
        two.one.performClick();
        idle();
        assertEquals(before, two.oneCard.getVisibility());
    }

    @Test
    public void profileOfAVisitorOffersTheVipPage() {
        MainActivity main = startHome();
        // the hidden preference names and keys are all empty: the card states HomeTwo stored would stand where
        // the profile reads the user, so this visitor starts with nothing stored
        main.getSharedPreferences("", Context.MODE_PRIVATE).edit().clear().commit();
        FragmentHomeMeBinding me = openTab(main, R.id.tab_me, 4);
        me.materialbutton1.performClick();
        assertEquals(VipActivity.class.getName(), startedClass(main));
    }

    @Test
    public void profileRowsOpenTheirPagesAndRefuseAnEmptyCardKey() {
        MainActivity main = startHome();
        SharedPreferences prefs = main.getSharedPreferences("", Context.MODE_PRIVATE);
        prefs.edit().putString("", "someone").commit();
        FragmentHomeMeBinding me = openTab(main, R.id.tab_me, 4);
        // Because `startedClass` consumes each intent, each row's assertion sees only the activity
        // that row started.
        me.xiazai.performClick();
        assertEquals(DownloadActivity.class.getName(), startedClass(main));
        me.liuyan.performClick();
        assertEquals(BrowserActivity.class.getName(), startedClass(main));
        me.kami.performClick();
        idle();
        // `getLatestDialog` returns the most recently shown dialog, here the one opened by the key
        // row.
        androidx.appcompat.app.AlertDialog key = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with the field left empty must set an error on the input layout and keep the
        // dialog open.
        key.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) key.findViewById(R.id.kari1)).isErrorEnabled());
        assertTrue(key.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLoggedOutUserPassesNoVipGate() throws Exception {
        // a second home screen stands open: after the log-out a new one would end at the hidden keys' clash
        MainActivity main = startHome();
        MainActivity home = startHome();
        SharedPreferences prefs = main.getSharedPreferences("", Context.MODE_PRIVATE);
        prefs.edit().putString("", "someone").commit();
        ((FragmentHomeMeBinding) openTab(main, R.id.tab_me, 4)).download.performClick();
        // log-out stores the empty value under the user's key and goes back to the login
        assertEquals("", prefs.getString("", null));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        // the me tab shows the badge of no VIP
        FragmentHomeMeBinding me = openTab(home, R.id.tab_me, 4);
        // Polls up to 200 times with 10 ms sleeps, about two seconds, because the badge drawable
        // is set some time after the tab opens. Each pass idles so that the delivery can run.
        for (int i = 0; i < 200 && me.vipImg.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // The drawable is painted into a 24 by 24 bitmap and its centre pixel is compared with the
        // placeholder colour. Native graphics mode makes Robolectric render real pixels for this.
        Bitmap badge = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Drawable shown = me.vipImg.getDrawable();
        shown.setBounds(0, 0, 24, 24);
        shown.draw(new Canvas(badge));
        assertEquals(home.getColor(R.color.placeholder), badge.getPixel(12, 12));
        // the toolbox tab ends at its cards' colours before it wires its buttons: its VIP-only button's dispatcher
        assertThrows(StringIndexOutOfBoundsException.class, () -> openTab(home, R.id.tab_tools, 1));
        // The listener is built on the toolbox fragment and clicked with a null view, since the
        // tab's buttons were not wired before the exception.
        new PermissionDismissListener(tab(home, 1), 16).onClick(null);
        assertEquals(VipActivity.class.getName(), startedClass(home));
        // the app store's VIP file sends the user to the VIP page
        HashMap<String, Object> source = new HashMap<>();
        source.put("", "");
        // A one-entry store list lets the details activity find its source. The `finally` block
        // puts back an empty list.
        FirstActivity.lanzou = new ArrayList<>(Arrays.asList(source));
        try {
            // The details activity is started with an intent carrying one string extra.
            LanAppDetailsActivity details = Robolectric.buildActivity(LanAppDetailsActivity.class, new Intent().putExtra("", "u")).setup().get();
            details.binding.download.performClick();
            assertEquals(VipActivity.class.getName(), startedClass(details));
        } finally {
            FirstActivity.lanzou = new ArrayList<>();
        }
    }

    @Test
    public void appStoreGetsOneTabPerConfiguredFolderAndOpensItsSearch() {
        HashMap<String, Object> folder = new HashMap<>();
        folder.put("", new ArrayList<>());
        // The same map is added twice, giving two folders. The tab count must follow the list
        // size.
        FirstActivity.lanzou = new ArrayList<>(Arrays.asList(folder, folder));
        try {
            MainActivity main = startHome();
            FragmentHomeOneBinding one = openTab(main, R.id.tab_one, 2);
            assertEquals(2, one.tabs.getTabCount());
            // `"[]"` is the text of the folder's empty list, so each tab's title comes from its
            // folder's value.
            assertEquals("[]", String.valueOf(one.tabs.getTabAt(1).getText()));
            one.iconCard.performClick();
            assertEquals(SearchLanActivity.class.getName(), startedClass(main));
        } finally {
            FirstActivity.lanzou = new ArrayList<>();
        }
    }

    @Test
    public void toolboxTabEndsAtItsCardsHiddenColours() {
        MainActivity main = startHome();
        main.findViewById(R.id.tab_tools).performClick();
        // The method reference makes the exception surface while the looper runs the click's
        // posted work, not during the click itself.
        assertThrows(StringIndexOutOfBoundsException.class, HomeTest::idle);
    }

    @Test
    public void themeSwitchIsSavedAndClosesTheApp() {
        MainActivity main = startHome();
        FragmentHomeThreeBinding three = openTab(main, R.id.tab_three, 5);
        // The test reads the current state first, so it works whichever theme is saved. The later
        // read defaults to `before`, so a missing write fails the assertion.
        boolean before = three.theme.isChecked();
        three.theme.performClick();
        assertEquals(!before, main.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("", before));
        assertTrue(main.isFinishing());
    }

    @Test
    public void donationDialogOpensTheConfiguredLinkOrAnswersARefusal() {
        // The link is put in the static settings map before the home screen starts. The `finally`
        // block clears the map.
        FirstActivity.config.put("", "https://pay.test/me");
        try {
            MainActivity main = startHome();
            FragmentHomeThreeBinding three = openTab(main, R.id.tab_three, 5);
            three.donate.performClick();
            idle();
            androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            // The negative answer must close the dialog and show a toast. The next click opens a
            // new dialog, so it is fetched again.
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertFalse(ask.isShowing());
            assertNotNull(ShadowToast.getLatestToast());
            three.donate.performClick();
            idle();
            ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertFalse(ask.isShowing());
            // The positive answer starts an activity whose data is exactly the configured link.
            assertEquals("https://pay.test/me", String.valueOf(shadowOf(main).getNextStartedActivity().getData()));
        } finally {
            FirstActivity.config.clear();
        }
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity main = startHome();
        // Back shows a confirmation instead of leaving. The negative answer dismisses it, and the
        // activity keeps running.
        main.onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        main.onBackPressed();
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(main.isFinishing());
        // Only the positive answer on the second dialog finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNoticeInTheSettingsIsShownOnTheHomeScreenAndEitherAnswerClosesIt() {
        FirstActivity.config.put("", "notice");
        try {
            // Each answer gets its own freshly started home screen, because the notice is shown at
            // startup.
            for (int answer : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                MainActivity home = startHome();
                androidx.appcompat.app.AlertDialog notice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
                // The notice text is read from the dialog's message view, so it must match the
                // configured string exactly.
                assertEquals("notice", ((android.widget.TextView) notice.findViewById(android.R.id.message)).getText().toString());
                notice.getButton(answer).performClick();
                assertFalse(notice.isShowing());
                assertFalse(home.isFinishing());
            }
        } finally {
            FirstActivity.config.clear();
        }
    }

    @Test
    public void appTabGetsOneListPerConfiguredAppEntryAndOpensTheAppSearch() {
        HashMap<String, Object> entry = new HashMap<>();
        entry.put("", "games");
        // Two entries must give two tabs, each titled with its entry's value. The `finally` block
        // restores an empty list.
        FirstActivity.app = new ArrayList<>(Arrays.asList(entry, entry));
        try {
            MainActivity main = startHome();
            FragmentHomeLanBinding apps = openTab(main, R.id.tab_app, 6);
            assertEquals(2, apps.tabs.getTabCount());
            assertEquals("games", String.valueOf(apps.tabs.getTabAt(1).getText()));
            apps.iconCard.performClick();
            // The icon card on this tab opens the app search, not the store search used by tab 2.
            assertEquals(SearchActivity.class.getName(), startedClass(main));
        } finally {
            FirstActivity.app = new ArrayList<>();
        }
    }
}
