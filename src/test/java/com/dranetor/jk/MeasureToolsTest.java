/*
 * Checks the measuring and display tools by feeding sensor events, clicks and seekbar values into
 * each activity, then reading fields of their custom views, drawn pixels, window flags or started
 * intents. Sensors must be registered on the shadow SensorManager before resume, because that is
 * when activities look them up and register listeners. addSensor and event build those inputs.
 * Several tests pin the exceptions a screen raises when it reaches one of its hidden names, so a
 * change in those outcomes shows up as a failure.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.chengtao.pianoview.view.PianoView;
import com.dranetor.jk.activity.ClockActivity;
import com.dranetor.jk.activity.CompassActivity;
import com.dranetor.jk.activity.DebugActivity;
import com.dranetor.jk.activity.DecibelActivity;
import com.dranetor.jk.activity.LedActivity;
import com.dranetor.jk.activity.LedShowActivity;
import com.dranetor.jk.activity.LevelActivity;
import com.dranetor.jk.activity.MetalDetectingActivity;
import com.dranetor.jk.activity.PianoActivity;
import com.dranetor.jk.activity.RulerActivity;
import com.dranetor.jk.activity.ScreenActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.widget.LevelView;
import com.dranetor.jk.widget.MarqueeView;
import com.dranetor.jk.widget.RulerView;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;


import app.util.AppUtils;
import entity.Key;
import floatwindow.ViewFinder;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {

    /**
     * Standard gravity, 9.80665 m/s², gives the accelerometer vectors below a realistic magnitude.
     */
    private static final float G = SensorManager.STANDARD_GRAVITY;

    /**
     * Creates a shadow sensor of the given type and registers it with the context's SensorManager,
     * so the activity finds it when it asks for a default sensor of that type.
     */
    private static Sensor addSensor(Context context, int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(context.getSystemService(SensorManager.class)).addSensor(sensor);
        return sensor;
    }

    private static SensorEvent event(Sensor sensor, float... values) {
        // Values are x, y, z in sensor order; the fixed timestamp of 1 is the same for every
        // event.
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build();
    }

    // ---- one test per job ----

    @Test
    public void compassShowsHeadingFromSensorEvents() {
        // Only create runs here, so both sensors can be added before resume looks them up.
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).create();
        CompassActivity activity = controller.get();
        Sensor acc = addSensor(activity, Sensor.TYPE_ACCELEROMETER);
        Sensor mag = addSensor(activity, Sensor.TYPE_MAGNETIC_FIELD);
        controller.start().resume().visible();
        SensorManager sm = activity.getSystemService(SensorManager.class);
        // lying flat, top edge facing west (azimuth -90): the field's horizontal part points along +x
        shadowOf(sm).sendSensorEventToListeners(event(acc, 0, 0, G), acc);
        // Worked case: gravity lies along +z, so the phone is flat, and the field (22, 0, -40) has
        // its horizontal part along +x. The azimuth is -90 degrees, which the screen shows as -90
        // + 360 = 270.
        shadowOf(sm).sendSensorEventToListeners(event(mag, 22, 0, -40), mag);
        assertEquals(270f, activity.binding.compass.directionAngle, 0.5f);
        assertTrue(activity.binding.direction.getText().toString().startsWith("270"));
    }

    @Test
    public void levelBubbleFollowsTheAccelerometer() {
        // onResume asks for the sensor service by its hidden name, so the events are handed in directly
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).create().get();
        // LevelView's radii and points are read straight from its fields.
        LevelView level = activity.binding.levelView;
        // the ring's size comes from the layout's attributes
        assertEquals(AppUtils.dpToPx(activity, 120), level.ringRadius, 0.5f);
        // Round radii make the expected bubble offsets easy to compute by hand.
        level.ringRadius = 100;
        level.targetRadius = 50;
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        double tilt = Math.toRadians(20);
        // The magnetic event goes first so the accelerometer event finds a field reading when the
        // angles are computed.
        activity.onSensorChanged(event(mag, 0, 22, -40));
        // A tilt of 20 degrees about y puts G·sin20 ≈ 3.35 on x and G·cos20 ≈ 9.22 on z, so roll
        // is ±20 degrees (the sign is not checked) and pitch is 0.
        activity.onSensorChanged(event(acc, (float) (G * Math.sin(tilt)), 0, (float) (G * Math.cos(tilt))));
        assertEquals(20, Math.abs(Math.toDegrees(level.rollAngle)), 0.5);
        assertEquals(0, Math.toDegrees(level.pitchAngle), 0.5);
        // The label shows the roll in degrees cut to an int, so 19.9 would read "19".
        assertEquals(String.valueOf((int) Math.toDegrees(level.rollAngle)), activity.binding.tvvHorz.getText().toString());
        // a ring of 100 px is 90 degrees from the centre: 20 degrees moves the bubble 22.2 px sideways
        assertEquals(100 * 20 / 90f, Math.abs(level.targetPoint.x - level.centerPoint.x), 0.3f);
        // With pitch 0 the bubble moves only sideways, so its y stays on the centre.
        assertEquals(level.centerPoint.y, level.targetPoint.y, 0.01f);
        // 60 degrees would be 66.7 px out; the bubble stops on the edge, 100 - 50 px from the centre
        tilt = Math.toRadians(60);
        activity.onSensorChanged(event(acc, (float) (G * Math.sin(tilt)), 0, (float) (G * Math.cos(tilt))));
        // The limit is ringRadius minus targetRadius, 100 - 50 = 50 px, so the bubble stays inside
        // the ring.
        assertEquals(50f, Math.abs(level.targetPoint.x - level.centerPoint.x), 0.01f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rulerMarksCentimetresAndMillimetresAtTheirRealLength() {
        // NATIVE graphics mode makes draw write real pixels, which the getPixel checks below read.
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        RulerView ruler = activity.binding.rulerView;
        // Pixels per centimetre are ydpi / 2.54; for example, at 160 ydpi a centimetre is about 63
        // px, the bitmap is 136 px tall and 3 mm is about 19 px.
        float cm = activity.getResources().getDisplayMetrics().ydpi / 2.54f;
        int height = Math.round(2 * cm) + 10;
        ruler.layout(0, 0, 400, height);
        Bitmap drawn = Bitmap.createBitmap(400, height, Bitmap.Config.ARGB_8888);
        ruler.draw(new Canvas(drawn));
        // one centimetre down a mark reaches a quarter of the width, three millimetres down only a tenth
        int mm = Math.round(3 * cm / 10);
        // x = 90 is under a quarter of 400 (100), so the centimetre mark covers it; x = 30 is
        // under a tenth (40), so the millimetre mark covers it, while at the 3 mm row x = 90 stays
        // blank.
        assertTrue(Color.alpha(drawn.getPixel(90, Math.round(cm))) > 0);
        assertTrue(Color.alpha(drawn.getPixel(30, mm)) > 0);
        assertEquals(0, Color.alpha(drawn.getPixel(90, mm)));
    }

    @Test
    public void metalDetectorShowsFieldStrength() {
        // Same order as the compass: add the sensor after create and before resume.
        ActivityController<MetalDetectingActivity> controller = Robolectric.buildActivity(MetalDetectingActivity.class).create();
        MetalDetectingActivity activity = controller.get();
        Sensor mag = addSensor(activity, Sensor.TYPE_MAGNETIC_FIELD);
        controller.start().resume().visible();
        // The shown strength is the vector's length: sqrt(30² + 40² + 120²) = sqrt(16900) = 130,
        // used both as the label and as the progress value.
        shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(event(mag, 30, 40, 120), mag);
        assertEquals("130", activity.binding.value.getText().toString());
        assertEquals(130, activity.binding.progress.getProgress());
    }

    @Test
    public void screenTestStepsThroughColoursThenCloses() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // Each click must advance the background to the next colour in this order.
        int[] colours = {0xFF00FF01, 0xFF0000FE, Color.WHITE};
        for (int colour : colours) {
            activity.binding.linear1.performClick();
            assertEquals(colour, ((ColorDrawable) activity.binding.linear1.getBackground()).getColor());
        }
        assertFalse(activity.isFinishing());
        // A click after the last colour finishes the activity.
        activity.binding.linear1.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clockRunsFullScreenAndKeepsTheScreenOn() {
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        ClockActivity activity = controller.get();
        // Only the keep-screen-on flag is checked among the window flags.
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Driving the clock through pause, stop and destroy makes the test fail if tearing the
        // screen down throws.
        controller.pause().stop().destroy();
    }

    /** Types the colour into the picker the card opens and selects it. */
    private static void pickColour(LedActivity activity, View card, String argb) {
        card.performClick();
        // Idling lets the pending fragment transaction run, so the picker's dialog exists before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getDialog();
        EditText hex = picker.findViewById(R.id.cpv_hex);
        hex.requestFocus();
        hex.setText(argb);
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again delivers the picked colour to the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ledPreviewFollowsTextSizeAndColoursThenShowsFullScreen() {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();
        MarqueeView mv = activity.binding.mv;
        activity.binding.textInputEditText.setText("LED");
        // Typing updates the preview's content at once, with no extra step.
        assertEquals("LED", mv.content);
        // the preview starts at half the show's size and at its speed
        assertEquals(60, mv.textSize);
        assertEquals(12, mv.textSpeed);
        // The preview shows half the size slider's value: 200 gives 100.
        activity.binding.seekbar1.setProgress(200);
        assertEquals(100, mv.textSize);
        // Speed is the speed slider's value unchanged.
        activity.binding.seekbar2.setProgress(20);
        assertEquals(20, mv.textSpeed);
        pickColour(activity, activity.binding.selectColor1, "FF112233");
        assertEquals(0xFF112233, mv.textColor);
        pickColour(activity, activity.binding.selectColor2, "FF445566");
        // The second picker sets the preview's background instead of its text colour.
        assertEquals(0xFF445566, ((ColorDrawable) mv.getBackground()).getColor());
        activity.binding.button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The show is built from the exact intent the button started, so its extras are what
        // LedShowActivity reads.
        LedShowActivity show = Robolectric.buildActivity(LedShowActivity.class, started).setup().get();
        // the extras share one hidden key: the last one put, the size, is what the show reads for each
        assertEquals(200, show.binding.mv.textSize);
        assertEquals(200, show.binding.mv.textSpeed);
    }

    @Test
    public void decibelAsksForTheMicrophoneOrCloses() {
        Robolectric.buildActivity(DecibelActivity.class).setup().get();
        // setup shows a dialog that asks for the microphone before anything is measured.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the microphone permissions are asked for by their hidden names
        assertThrows(IllegalArgumentException.class, dialog.getButton(DialogInterface.BUTTON_POSITIVE)::performClick);
        // The dialog is dismissed even though the positive click threw.
        assertFalse(dialog.isShowing());
        DecibelActivity refusing = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Refusing with the negative button finishes the screen.
        assertTrue(refusing.isFinishing());
    }

    @Test
    public void anUncaughtErrorOpensTheDebugScreenWhichCopiesItsTrace() throws InterruptedException {
        // An uncaught exception on a background thread must reach the app's default handler, which
        // the test expects to start DebugActivity from the application context.
        Thread failing = new Thread(() -> {
            throw new IllegalStateException("broken");
        });
        failing.start();
        failing.join();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        // The trace is shown as text and must begin with the exception's class and message.
        String trace = activity.binding.text.getText().toString();
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: broken"));
        // The floating button copies the whole shown trace to the clipboard.
        activity.binding.fab.performClick();
        ClipboardManager cm = activity.getSystemService(ClipboardManager.class);
        assertEquals(trace, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @Config(qualifiers = "w800dp-h1000dp")
    public void pianoScrollsByArrowsAndAutoPlaysLittleStar() {
        PianoActivity activity = Robolectric.buildActivity(PianoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        PianoView pv = activity.binding.pv;
        // One page is the visible width as a percentage of the full piano width; the right arrow
        // moves the seekbar by one page and the left arrow back to 0.
        int page = pv.getLayoutWidth() * 100 / pv.getPianoWidth();
        assertTrue(page > 0);
        activity.binding.ivRightArrow.performClick();
        assertEquals(page, activity.binding.sb.getProgress());
        activity.binding.ivLeftArrow.performClick();
        assertEquals(0, activity.binding.sb.getProgress());
        activity.binding.ivMusic.performClick();
        assertTrue(pv.autoPlaying);
        // the tune starts on middle C
        Key c4 = pv.findKey(Key.Type.WHITE, 4, 0);
        // Polls for up to 2 s of wall-clock time, idling the main looper so the tune's posted key
        // presses run.
        long end = System.currentTimeMillis() + 2000;
        while (!c4.pressed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c4.pressed);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void testWindowFollowsTheSliders() {
        // Granting the overlay permission lets button2 open the floating window.
        ShadowSettings.setCanDrawOverlays(true);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.binding.button2.performClick();
        View window = ViewFinder.findView("");
        MaterialCardView card = window.findViewById(R.id.card);
        // Width follows seekbar1 in dp.
        activity.binding.seekbar1.setProgress(90);
        assertEquals(AppUtils.dpToPx(activity, 90), card.getLayoutParams().width);
        activity.binding.seekbar2.setProgress(40);
        assertEquals(AppUtils.dpToPx(activity, 40), card.getLayoutParams().height);
        // corners of half the height make a pill
        RectF bounds = new RectF(0, 0, 100, 100);
        // With a 40 dp height, a corner of half the height is 20 dp.
        assertEquals(AppUtils.dpToPx(activity, 20), card.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(bounds), 0.5f);
        activity.binding.seekbar3.setProgress(8);
        // seekbar3 sets the card's top margin in dp.
        assertEquals(AppUtils.dpToPx(activity, 8), ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).topMargin);
        // the first button asks for its permissions: the list is empty, all are granted and no settings page opens
        activity.binding.button1.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void levelBatteryAndPicturesEndAtHiddenNames() {
        // the level asks for the sensor service by a hidden name when it resumes
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(LevelActivity.class).setup());
        ShadowSettings.setCanDrawOverlays(true);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.binding.button2.performClick();
        // a picked picture's path is read through hidden schemes: the window keeps its picture
        ImageView image = ViewFinder.findView("").findViewById(R.id.image);
        // The drawable before the pick is kept to show that the window's picture does not change.
        Object before = image.getDrawable();
        activity.binding.left.performClick();
        // The left button starts a GET_CONTENT pick for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A successful result with a file URI is handed back as if a picture had been chosen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        assertSame(before, image.getDrawable());
        // the window's battery receiver asks for the battery service by a hidden name
        activity.sendBroadcast(new Intent(""));
        // The receiver runs only when the main looper is idled, so the exception surfaces from
        // idle and not from sendBroadcast.
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }
}
