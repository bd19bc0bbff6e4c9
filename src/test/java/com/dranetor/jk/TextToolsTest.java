package com.dranetor.jk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import app.defaults.Rc4Cipher;
import app.util.AppUtils;
import app.util.MorseCode;
import com.dranetor.jk.activity.AppListActivity;
import com.dranetor.jk.activity.Base64Activity;
import com.dranetor.jk.activity.DateCalculatorActivity;
import com.dranetor.jk.activity.DictionaryActivity;
import com.dranetor.jk.activity.DictionaryCallback;
import com.dranetor.jk.activity.DictionaryResponseCallback;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.FontSizeActivity;
import com.dranetor.jk.activity.MorseActivity;
import com.dranetor.jk.activity.Rc4Activity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.activity.SearchLanCallback;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.VideoPlayerHolder;
import com.dranetor.jk.activity.WebActivity;
import com.dranetor.jk.activity.BrowserHideActivity;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A loading dialog is up, as the request that brought the reply left it. */
    private static void showLoading(Activity activity) {
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        AppUtils.loadingDialog.show();
    }

    private static void pickDate(View card, int year, int month, int day) {
        card.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
    public void base64EncodesAndDecodesTheField() {
        Base64Activity activity = start(Base64Activity.class);
        activity.binding.textInputEditText.setText("hello");
        activity.binding.button2.performClick();
        assertEquals("aGVsbG8=", activity.binding.textview.getText().toString().trim());
        activity.binding.textInputEditText.setText("aGVsbG8=");
        activity.binding.button1.performClick();
        assertEquals("hello", activity.binding.textview.getText().toString());
    }

    @Test
    public void rc4EncryptsTheFieldWithTheKeyAsTextAndHex() {
        Rc4Activity activity = start(Rc4Activity.class);
        activity.binding.textInputEditText.setText("Plaintext");
        activity.binding.textInputEditText2.setText("Key");
        activity.binding.button2.performClick();
        assertEquals("bbf316e8d940af0ad3", activity.binding.textview.getText().toString());
        activity.binding.button1.performClick();
        assertEquals(new String(Rc4Cipher.encrypt("Plaintext".getBytes(), "Key")), activity.binding.textview.getText().toString());
    }

    @Test
    public void morseEncodesAndDecodesTheField() {
        MorseActivity activity = start(MorseActivity.class);
        activity.binding.textInputEditText.setText("中");
        activity.binding.button1.performClick();
        assertEquals("-..---...-.--.-/", activity.binding.textview.getText().toString());
        activity.binding.textInputEditText.setText("-..---...-.--.-/");
        activity.binding.button2.performClick();
        assertEquals("中", activity.binding.textview.getText().toString());
    }

    @Test
    public void fontSizeAppliesTheChosenScaleAndResetsIt() throws Exception {
        FontSizeActivity activity = start(FontSizeActivity.class);
        activity.binding.b2.performClick();
        activity.binding.button2.performClick();
        // without the settings permission nothing is written
        assertEquals(-1f, Settings.System.getFloat(activity.getContentResolver(), "", -1f), 0f);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        activity.binding.button2.performClick();
        assertEquals(0.85f, Settings.System.getFloat(activity.getContentResolver(), ""), 0f);
        activity.binding.button1.performClick();
        assertEquals(1.0f, Settings.System.getFloat(activity.getContentResolver(), ""), 0f);
    }

    @Test
    public void specialConvertsAndClearsTheField() {
        SpecialActivity activity = start(SpecialActivity.class);
        activity.binding.textInputEditText.setText("a b c");
        activity.binding.button2.performClick();
        assertEquals("abc", activity.binding.textview.getText().toString());
        activity.binding.button1.performClick();
        assertEquals("", activity.binding.textInputEditText.getText().toString());
    }

    @Test
    public void dateCalculatorCountsDaysBetweenAndAddsDays() {
        DateCalculatorActivity activity = start(DateCalculatorActivity.class);
        pickDate(activity.binding.cardview1, 2024, Calendar.JANUARY, 1);
        pickDate(activity.binding.cardview2, 2024, Calendar.MARCH, 1);
        pickDate(activity.binding.cardview3, 2024, Calendar.FEBRUARY, 25);
        activity.binding.textview5.setText("10");
        activity.binding.cardview4.performClick();
        assertEquals("60", activity.binding.textview3.getText().toString());
        assertEquals(utcDate(2024, Calendar.MARCH, 6), activity.binding.textview6.getText().toString());
    }

    /** The screen's first request callback, which hands its reply on to the second (the test hands that one a reply). */
    private static DictionaryCallback owner(DictionaryActivity activity) {
        return new DictionaryCallback(activity) {
            @Override
            public void onSuccess(Object result, int code) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
    }

    @Test
    public void dictionaryShowsTheWordOfAReply() {
        DictionaryActivity activity = start(DictionaryActivity.class);
        showLoading(activity);
        DictionaryCallback first = owner(activity);
        new DictionaryResponseCallback(first).onSuccess("{\"\":{\"\":{\"\":\"3\"}}}", 0);
        assertFalse(AppUtils.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.rv.getVisibility());
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
        assertEquals("3", String.valueOf(activity.listmap.get(0).get("")));
    }

    @Test
    public void dictionaryShowsTheEntriesOfAListReply() {
        DictionaryActivity activity = start(DictionaryActivity.class);
        showLoading(activity);
        DictionaryCallback first = owner(activity);
        new VideoPlayerHolder(first).onSuccess("[{\"\":\"1\"},{\"\":\"2\"}]", 0);
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void lanzouSearchShowsTheFilesOfAReply() {
        SearchLanActivity activity = start(SearchLanActivity.class);
        showLoading(activity);
        SearchLanCallback first = new SearchLanCallback(activity, 0) {
            @Override
            public void onSuccess(Object result, int code) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        new AppListActivity(first).onSuccess("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}", 0);
        assertFalse(AppUtils.loadingDialog.isShowing());
        assertEquals(2, activity.listmap.size());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void webListsFiltersAndOpensTheSites() {
        FirstActivity.web = new ArrayList<>();
        for (String site : new String[]{"Alpha", "Beta"}) {
            HashMap<String, Object> entry = new HashMap<>();
            entry.put("", site);
            FirstActivity.web.add(entry);
        }
        WebActivity activity = start(WebActivity.class);
        activity.binding.textInputEditText.setText("alp");
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
        activity.binding.textInputEditText.setText("");
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        assertEquals(2, FirstActivity.web.size());
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserHideActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void rc4CipherMatchesKnownVectorsAndUndoesItself() throws Exception {
        assertArrayEquals(new byte[]{(byte) 0xbb, (byte) 0xf3, 0x16, (byte) 0xe8, (byte) 0xd9, 0x40, (byte) 0xaf, 0x0a, (byte) 0xd3},
                Rc4Cipher.encrypt("Plaintext".getBytes(), "Key"));
        byte[] dawn = Rc4Cipher.encrypt("Attack at dawn".getBytes(), "Secret");
        assertEquals(0x45, dawn[0] & 0xff);
        assertEquals(0xf5, dawn[dawn.length - 1] & 0xff);
        assertEquals("Attack at dawn", new String(Rc4Cipher.encrypt(dawn, "Secret")));
        // a named charset maps each byte to one char; an empty one is the platform default
        String latin = Rc4Cipher.encryptString("Plaintext", "Key", "ISO-8859-1");
        assertEquals(9, latin.length());
        assertEquals(0xbb, latin.charAt(0));
        assertEquals(new String(Rc4Cipher.encrypt("Plaintext".getBytes(), "Key")), Rc4Cipher.encryptString("Plaintext", "Key", ""));
    }

    @Test
    public void morseCodeWritesUnlistedCharactersInBinaryAndReadsThemBack() {
        MorseCode morse = new MorseCode();
        assertEquals("-..---...-.--.-/--..-.--....---/", morse.encode("中文"));
        assertEquals("中文", morse.decode("-..---...-.--.-/--..-.--....---/"));
    }

    @Test(expected = NumberFormatException.class)
    public void morseCodeRefusesAnUnknownSign() {
        new MorseCode().decode("x/");
    }
}
