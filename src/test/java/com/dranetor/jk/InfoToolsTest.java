/*
 * Drives the tool screens under Robolectric: the tool lists, search, translation, the short-video
 * probe and the look-up screens. Screens read static lists such as ToolsActivity.title3,
 * HomeTwoFragment.title2 and FirstActivity.shortvideo_api when they are created, so each test
 * fills those before starting a screen. tearDown resets them and AppUtils.loadingDialog so no
 * state leaks into later tests in the same JVM. Steps that send a request are checked through
 * LoadingDialogEnd.reached, which expects the step to throw from AppUtils.showLoadingDialog while
 * the dialog is showing.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.util.AppUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import task.AddressProbeTask;
import com.dranetor.jk.activity.AbbreviationActivity;
import com.dranetor.jk.activity.AtlasDouyinActivity;
import com.dranetor.jk.activity.AtlasKuaishouActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.QqPrivilegeActivity;
import com.dranetor.jk.activity.RubbishActivity;
import com.dranetor.jk.activity.SearchToolActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.ShortVideoActivity;
import com.dranetor.jk.activity.ShortVideoCallback;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.TranslationActivity;
import com.dranetor.jk.activity.WebCodeActivity;
import com.dranetor.jk.databinding.ActivityToolsBinding;
import com.dranetor.jk.fragment.HomeTwoFragment;

/** Tool screens: the tool lists, translation, and the look-up screens whose requests need the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class InfoToolsTest {

    /**
     * Static fields outlive a test, so every field the tests set is put back to empty here.
     */
    @After
    public void tearDown() {
        AppUtils.loadingDialog = null;
        FirstActivity.shortvideo_api.clear();
        HomeTwoFragment.title2 = new String[]{};
        ToolsActivity.title3 = new String[]{};
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so views are laid out and the
     * toolbar menu is inflated before the test touches them.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, such as posted UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolsOpenAndCloseTheirCategoriesAndShowTheirChips() {
        // Two titles should yield exactly two chips in threeGroup, in list order, so the second
        // chip reads "Beta".
        ToolsActivity.title3 = new String[]{"Alpha", "Beta"};
        ToolsActivity tools = start(ToolsActivity.class);
        ActivityToolsBinding b = tools.binding;
        assertEquals(2, b.threeGroup.getChildCount());
        assertEquals("Beta", ((Chip) b.threeGroup.getChildAt(1)).getText().toString());
        // Triggers the tool_search menu item as a tap would; the screen must answer by starting
        // SearchToolActivity.
        b.toolbar.getMenu().performIdentifierAction(R.id.tool_search, 0);
        assertEquals(SearchToolActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
        // Heads and cards are paired by index: every card starts visible and a click on its head
        // hides it.
        View[] heads = {b.one, b.two, b.three, b.four, b.five, b.six, b.seven};
        View[] cards = {b.oneCard, b.twoCard, b.threeCard, b.fourCard, b.fiveCard, b.sixCard, b.sevenCard};
        for (int i = 0; i < heads.length; i++) {
            assertEquals(View.VISIBLE, cards[i].getVisibility());
            heads[i].performClick();
            assertEquals(View.GONE, cards[i].getVisibility());
        }
        // the state is kept (its keys are hidden, so the seven share one): the screen opens closed
        ActivityToolsBinding again = start(ToolsActivity.class).binding;
        assertEquals(View.GONE, again.fiveCard.getVisibility());
        // A click on the head reopens the closed card, so the toggle works in both directions.
        again.five.performClick();
        assertEquals(View.VISIBLE, again.fiveCard.getVisibility());
    }

    @Test
    public void toolSearchFiltersTheToolsByNameAndOpensATappedOne() {
        HomeTwoFragment.title2 = new String[]{"Alpha", "Beta", "Alphabet"};
        SearchToolActivity activity = start(SearchToolActivity.class);
        // Three titles with no filter give three rows.
        assertEquals(3, activity.binding.rv.getAdapter().getItemCount());
        activity.binding.textInputEditText.setText("ALP");
        // "ALP" keeps Alpha and Alphabet but drops Beta, so matching ignores case.
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        activity.binding.textInputEditText.setText("");
        // Clearing the field restores the full list.
        assertEquals(3, activity.binding.rv.getAdapter().getItemCount());
        // a tapped tool opens by its name; the names are hidden, so an empty one matches every tool, the test screen
        // among them, until one's loading dialog ends the run
        HomeTwoFragment.title2 = new String[]{""};
        SearchToolActivity empty = start(SearchToolActivity.class);
        // Measuring and laying out the RecyclerView makes it bind its rows; without this,
        // getChildAt(0) would be null.
        empty.binding.rv.measure(0, 0);
        empty.binding.rv.layout(0, 0, 1000, 1000);
        // The receiver of a bound method reference is evaluated when the reference is created, so
        // the row must already exist on this line, not only when the step runs.
        LoadingDialogEnd.reached(empty.binding.rv.getChildAt(0)::performClick);
        List<String> opened = new ArrayList<>();
        // Drains every activity start the tap queued, in order, until getNextStartedActivity
        // returns null.
        for (Intent next; (next = shadowOf(empty).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.contains(TestActivity.class.getName()));
    }

    /**
     * Relies on the dialog listing languages in the order of Locale.getISOLanguages, so a code's
     * index in that array is its row in the list.
     */
    private static void pickLanguage(View button, String code) {
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int index = Arrays.asList(Locale.getISOLanguages()).indexOf(code);
        dialog.getListView().performItemClick(null, index, index);
    }

    @Test
    public void translationPicksAndSwapsTheLanguages() {
        TranslationActivity activity = start(TranslationActivity.class);
        // Expected button texts are the language names in the default locale.
        String french = new Locale("fr").getDisplayLanguage();
        String german = new Locale("de").getDisplayLanguage();
        pickLanguage(activity.binding.button1, "fr");
        pickLanguage(activity.binding.button2, "de");
        assertEquals(french, activity.binding.button1.getText().toString());
        assertEquals(german, activity.binding.button2.getText().toString());
        // Swap must exchange the two choices, so French and German trade buttons.
        activity.binding.swap.performClick();
        assertEquals(german, activity.binding.button1.getText().toString());
        assertEquals(french, activity.binding.button2.getText().toString());
    }

    @Test
    public void shortVideoCandidateThatAnswersGetsAToastAndItsDownloadButton() throws Exception {
        // One empty map puts one entry in the candidate list the screen reads; tearDown clears it.
        FirstActivity.shortvideo_api.add(new HashMap<>());
        ShortVideoActivity screen = start(ShortVideoActivity.class);
        // the parse request's callback, which starts one task per candidate address
        ShortVideoCallback parse = new ShortVideoCallback(screen) {
            // Both overrides are empty, so any reply routed to them is dropped.
            @Override
            public void onSuccess(Object result, int code) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // The download button has no listener before the probe; gaining one is the signal the wait
        // loop below watches for.
        assertFalse(screen.binding.button2.hasOnClickListeners());
        // Reset so the later toast check sees only a toast raised by this probe.
        ShadowToast.reset();
        // Try-with-resources closes the server once the wait is over.
        try (MockWebServer server = new MockWebServer()) {
            // the task asks the candidate address; its callback (AddressProbeCallback) reads a header of the reply,
            // whose hidden name is empty at run time
            server.enqueue(new MockResponse().addHeaderLenient("", "video/mp4"));
            // run is called directly on the test thread instead of through an executor, and the
            // loop then polls for up to 500 rounds of 10 ms, about 5 s, idling the main looper so
            // the posted UI work is applied.
            new AddressProbeTask(parse, server.url("/a.mp4").toString(), 3).run();
            for (int i = 0; i < 500 && !screen.binding.button2.hasOnClickListeners(); i++) {
                Thread.sleep(10);
                idle();
            }
        }
        assertNotNull(ShadowToast.getLatestToast());
        // After a successful probe a toast is shown but no dialog yet; the dialog appears only
        // when the new download button is clicked.
        assertNull(ShadowDialog.getLatestDialog());
        screen.binding.button2.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- the look-up screens: an empty field is refused, a filled one ends at the loading dialog ----

    @Test
    public void lookUpsRefuseAnEmptyFieldAndReachTheLoadingDialog() {
        // These six screens share one flow: a field in R.id.textInputLayout whose end icon starts
        // the look-up.
        Class<?>[] screens = {QqPrivilegeActivity.class, RubbishActivity.class, WebCodeActivity.class,
                AbbreviationActivity.class, AtlasDouyinActivity.class, AtlasKuaishouActivity.class};
        for (Class<?> type : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<Activity>) type);
            // Reset for each screen, so the toast asserted next belongs to this screen.
            ShadowToast.reset();
            // With the field still empty, tapping the end icon must give a toast and must not
            // create the loading dialog.
            Views.tapEndIcon(activity.getWindow().getDecorView());
            assertNotNull(type.getSimpleName(), ShadowToast.getLatestToast());
            assertNull(AppUtils.loadingDialog);
            ((TextView) ((TextInputLayout) activity.findViewById(R.id.textInputLayout)).getEditText()).setText("https://v.example/1");
            // reached sets AppUtils.loadingDialog back to null when it is done, which is what lets
            // the null check above pass for the next screen in the loop.
            LoadingDialogEnd.reached(() -> Views.tapEndIcon(activity.getWindow().getDecorView()));
        }
        TranslationActivity translation = start(TranslationActivity.class);
        ShadowToast.reset();
        // With no text entered, button3 is refused with a toast, as the look-up screens are.
        translation.binding.button3.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        translation.binding.textInputEditText.setText("text");
        LoadingDialogEnd.reached(() -> translation.binding.button3.performClick());
    }
}
