/*
 * Drives each tool screen of the app under Robolectric through its public view bindings. A test
 * fills fields, taps buttons, cards or list rows, and idles the main looper where the tap posts
 * work. It then checks the shown text, the clipboard, toasts, dialogs or the next started
 * activity. Screens that read shared lists get them through static fields of FirstActivity, set
 * before the screen starts, and callbacks that end a request are checked against the static
 * AppUtils.loadingDialog that showLoading puts up. Replies are not fetched: a test hands a JSON
 * string straight to the callback that parses it, and several tests assert where a job stops, by
 * an empty result or a thrown exception.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.TimeZone;

import app.defaults.Rc4Cipher;
import app.util.AppUtils;
import com.dranetor.jk.activity.LanAppListCallback;
import com.dranetor.jk.activity.Base64Activity;
import com.dranetor.jk.activity.DateCalculatorActivity;
import com.dranetor.jk.activity.DictionaryActivity;
import com.dranetor.jk.activity.DictionaryCallback;
import com.dranetor.jk.activity.DictionaryResponseCallback;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.FontSizeActivity;
import com.dranetor.jk.activity.LanFloderActivity;
import com.dranetor.jk.activity.MorseActivity;
import com.dranetor.jk.activity.Rc4Activity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.activity.SearchLanCallback;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.VideoPlayerHolder;
import com.dranetor.jk.activity.WebActivity;
import com.dranetor.jk.activity.BrowserHideActivity;

/**
 * Robolectric runs the activities on the JVM with shadow classes in place, which is what lets
 * ShadowDialog, ShadowToast and ShadowMediaPlayer report the latest dialog, the toast count and
 * playback here.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its binding and
     * views exist and are attached before a test touches them.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A loading dialog is up, as the request that brought the reply left it. */
    private static void showLoading(Activity activity) {
        // The field is static and shared by every screen, so a fresh dialog is set right before a
        // reply is fed; the later isShowing check can then only pass if the callback under test
        // dismissed this one.
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        AppUtils.loadingDialog.show();
    }

    /**
     * Month is zero-based, as Calendar's constants are. The tap must open a DatePickerDialog or
     * the cast fails; the positive button runs the screen's date listener, and idling the looper
     * runs what it posted before the next date is picked.
     */
    private static void pickDate(View card, int year, int month, int day) {
        card.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the text the screen is expected to show: clear() drops the time fields so the instant
     * is midnight UTC, and the formatter also works in UTC with the default locale's medium style,
     * so the day cannot shift on a machine in another zone.
     */
    private static String utcDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(year, month, day);
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date.getTime());
    }

    // ---- one test per job ----

    @Test
    public void base64EndsAtItsHiddenCharset() {
        // the charset is asked for by a hidden name: the conversion fails and the result is empty
        Base64Activity activity = start(Base64Activity.class);
        activity.binding.textInputEditText.setText("hello");
        // The placeholder goes in first so that an empty result proves the tap wrote the view,
        // rather than the view simply staying empty.
        activity.binding.textview.setText("-");
        activity.binding.button2.performClick();
        assertEquals("", activity.binding.textview.getText().toString());
        activity.binding.textInputEditText.setText("aGVsbG8=");
        activity.binding.textview.setText("-");
        // The decode direction on button1 ends the same way.
        activity.binding.button1.performClick();
        assertEquals("", activity.binding.textview.getText().toString());
    }

    @Test
    public void rc4EncryptsTheFieldWithTheKeyAsTextAndHex() {
        Rc4Activity activity = start(Rc4Activity.class);
        activity.binding.textInputEditText.setText("Plaintext");
        activity.binding.textInputEditText2.setText("Key");
        activity.binding.button2.performClick();
        // Nine plaintext bytes give eighteen lowercase hex digits, the widely quoted RC4 result
        // for key Key and plaintext Plaintext.
        assertEquals("bbf316e8d940af0ad3", activity.binding.textview.getText().toString());
        activity.binding.button1.performClick();
        // Compared with the library's own encryption turned into a String with the platform
        // default charset rather than with a literal, because raw cipher bytes need not form valid
        // text.
        assertEquals(new String(Rc4Cipher.encrypt("Plaintext".getBytes(), "Key")), activity.binding.textview.getText().toString());
    }

    @Test
    public void morseEncodesAndDecodesTheField() {
        MorseActivity activity = start(MorseActivity.class);
        activity.binding.textInputEditText.setText("中");
        activity.binding.button1.performClick();
        // The expected code is U+4E2D in binary, 100111000101101, with a dash for each 1 and a dot
        // for each 0, closed by a slash.
        assertEquals("-..---...-.--.-/", activity.binding.textview.getText().toString());
        activity.binding.textInputEditText.setText("-..---...-.--.-/");
        activity.binding.button2.performClick();
        assertEquals("中", activity.binding.textview.getText().toString());
        // The copy button puts the decoded result, not the input, on the clipboard, so the clip
        // read back is the single character.
        activity.binding.copy.performClick();
        assertEquals("中", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void fontSizeEndsAtItsHiddenSettingsPermission() {
        FontSizeActivity activity = start(FontSizeActivity.class);
        activity.binding.b2.performClick();
        activity.binding.button2.performClick();
        // the settings permission is checked by a hidden name: nothing is written
        assertEquals(-1f, Settings.System.getFloat(activity.getContentResolver(), "", -1f), 0f);
        // and the card asks for it by that name
        assertThrows(IllegalArgumentException.class, activity.binding.qx::performClick);
    }

    @Test
    public void specialConvertsAndClearsTheField() {
        SpecialActivity activity = start(SpecialActivity.class);
        activity.binding.textInputEditText.setText("a b c");
        activity.binding.button2.performClick();
        // The only difference between input and output here is the two spaces, which the
        // conversion removes.
        assertEquals("abc", activity.binding.textview.getText().toString());
        activity.binding.button1.performClick();
        // button1 empties the input field, not the result.
        assertEquals("", activity.binding.textInputEditText.getText().toString());
    }

    @Test
    public void dateCalculatorCountsDaysBetweenAndAddsDays() {
        DateCalculatorActivity activity = start(DateCalculatorActivity.class);
        // Between the first two dates lie 31 days of January and 29 of February in the leap year
        // 2024, which is the 60 asserted below.
        pickDate(activity.binding.cardview1, 2024, Calendar.JANUARY, 1);
        pickDate(activity.binding.cardview2, 2024, Calendar.MARCH, 1);
        // The third date plus the 10 days typed below runs through 25 to 29 February and on to 6
        // March.
        pickDate(activity.binding.cardview3, 2024, Calendar.FEBRUARY, 25);
        activity.binding.textview5.setText("10");
        // One tap on the fourth card fills both the day count and the shifted date.
        activity.binding.cardview4.performClick();
        assertEquals("60", activity.binding.textview3.getText().toString());
        assertEquals(utcDate(2024, Calendar.MARCH, 6), activity.binding.textview6.getText().toString());
    }

    /** The screen's first request callback, which hands its reply on to the second (the test hands that one a reply). */
    private static DictionaryCallback owner(DictionaryActivity activity) {
        // Both overrides are empty, so this layer only carries the activity; the test delivers the
        // reply one layer further in, to the callback built around it.
        return new DictionaryCallback(activity) {
            @Override
            public void onSuccess(Object result, int code) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
    }

    /** Taps the speaker of the first entry, whose sound is at the given address. */
    private static boolean playsOnTap(DictionaryActivity activity, String sound) {
        // ShadowMediaPlayer only accepts a data source registered in advance; this MediaInfo gives
        // it a 1000 ms length and no preparing delay, so the player is ready as soon as the screen
        // prepares it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Idling lets the RecyclerView lay out its rows; before that the holder at position 0 is
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview2).performClick();
        // Runs the preparing and start work the tap posted, so isPlaying reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.mediaPlayer.isPlaying();
    }

    @Test
    public void dictionaryShowsTheWordOfAReplyAndPlaysIt() {
        DictionaryActivity activity = start(DictionaryActivity.class);
        showLoading(activity);
        DictionaryCallback first = owner(activity);
        // The reply nests one value, "3", two objects deep; the checks below show it becomes a
        // single row holding "3", and the same string is the source playsOnTap registers and
        // expects to play.
        new DictionaryResponseCallback(first).onSuccess("{\"\":{\"\":{\"\":\"3\"}}}", 0);
        assertFalse(AppUtils.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.rv.getVisibility());
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
        // String.valueOf turns a missing value into the text null, so a wrong row fails the
        // comparison instead of throwing.
        assertEquals("3", String.valueOf(activity.listmap.get(0).get("")));
        assertTrue(playsOnTap(activity, "3"));
    }

    @Test
    public void dictionaryShowsTheEntriesOfAListReplyAndPlaysThem() {
        DictionaryActivity activity = start(DictionaryActivity.class);
        showLoading(activity);
        DictionaryCallback first = owner(activity);
        // A top-level array gives one row per element; the first row's value, "1", is what the tap
        // should play.
        new VideoPlayerHolder(first).onSuccess("[{\"\":\"1\"},{\"\":\"2\"}]", 0);
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        assertTrue(playsOnTap(activity, "1"));
    }

    @Test
    public void lanzouSearchAsksForAShareThenListsAndOpensTheFiles() {
        HashMap<String, Object> share = new HashMap<>();
        share.put("", "https://share/s/1");
        // The list must be in place before the screen starts; the share dialog below lists exactly
        // this one entry.
        FirstActivity.lanzou = new ArrayList<>(Collections.singletonList(share));
        SearchLanActivity activity = start(SearchLanActivity.class);
        TextInputLayout field = activity.findViewById(R.id.text_input_layout);
        // The field is still empty, so this tap only flags it with an error.
        activity.findViewById(R.id.fab).performClick();
        assertTrue(field.isErrorEnabled());
        field.getEditText().setText("app");
        // Typing into the field turns the error off again without another tap.
        assertFalse(field.isErrorEnabled());
        activity.findViewById(R.id.fab).performClick();
        AlertDialog shares = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, shares.getListView().getCount());
        // the chosen share's page is asked for behind the loading dialog, whose colours are hidden
        shares.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure comes out of the posted work that idle runs, after the positive button has
        // already stored the chosen share's address, which the next line checks.
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("https://share/s/1", activity.url);
        // With the page request stopped, the test shows its own loading dialog and feeds a
        // file-list reply straight to the second callback, as in the dictionary tests.
        showLoading(activity);
        SearchLanCallback first = new SearchLanCallback(activity, 0) {
            @Override
            public void onSuccess(Object result, int code) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // An object holding an array of two entries gives two rows.
        new LanAppListCallback(first).onSuccess("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}", 0);
        assertFalse(AppUtils.loadingDialog.isShowing());
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Lays out the rows so the holder at position 0 exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity returns the intent the tap recorded, so only its target class is
        // compared.
        assertEquals(LanFloderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webListsFiltersAndOpensTheSites() {
        // A fresh list replaces whatever an earlier test left in the static field.
        FirstActivity.web = new ArrayList<>();
        for (String site : new String[]{"Alpha", "Beta"}) {
            HashMap<String, Object> entry = new HashMap<>();
            entry.put("", site);
            FirstActivity.web.add(entry);
        }
        WebActivity activity = start(WebActivity.class);
        activity.binding.textInputEditText.setText("alp");
        // A count of 1 means Alpha matched although the typed text starts with a small a, so this
        // filter does not go by case.
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
        activity.binding.textInputEditText.setText("");
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        // Filtering narrows the shown rows only; the shared source list keeps both sites.
        assertEquals(2, FirstActivity.web.size());
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserHideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void copiesAndTheLookUpEndAtHiddenNames() {
        // copying asks for the clipboard service by a hidden name
        assertThrows(NullPointerException.class, start(Base64Activity.class).binding.copy::performClick);
        assertThrows(NullPointerException.class, start(Rc4Activity.class).binding.copy::performClick);
        assertThrows(NullPointerException.class, start(SpecialActivity.class).binding.copy::performClick);
        // a word is looked up behind the loading dialog
        DictionaryActivity dictionary = start(DictionaryActivity.class);
        assertTrue(dictionary.binding.textInputLayout.isEndIconVisible());
        dictionary.binding.textInputEditText.setText("word");
        View search = dictionary.findViewById(com.google.android.material.R.id.text_input_end_icon);
        // Here the tap itself throws, while in the search test the same exception type comes out
        // of the looper.
        assertThrows(StringIndexOutOfBoundsException.class, search::performClick);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void emptyOrWrongFieldsAreRefusedWithAMessage() {
        Base64Activity base64 = start(Base64Activity.class);
        // Nothing has been typed, so the encoding tap is refused.
        Views.refusedWithAToast(base64.binding.button2);
        Rc4Activity rc4 = start(Rc4Activity.class);
        rc4.binding.textInputEditText.setText("Plaintext");
        // The plaintext is filled in but the key is not.
        Views.refusedWithAToast(rc4.binding.button1);
        DateCalculatorActivity date = start(DateCalculatorActivity.class);
        // Kept so the refused calculation can be shown to leave the shifted date untouched.
        String before = date.binding.textview6.getText().toString();
        date.binding.textview5.setText("ten");
        Views.refusedWithAToast(date.binding.cardview4);
        Views.refusedWithAToast(start(DictionaryActivity.class).findViewById(com.google.android.material.R.id.text_input_end_icon));
        // The refused taps wrote nothing: both results are still empty and the date text is as
        // before.
        assertEquals("", base64.binding.textview.getText().toString());
        assertEquals("", rc4.binding.textview.getText().toString());
        assertEquals(before, date.binding.textview6.getText().toString());
    }
}
