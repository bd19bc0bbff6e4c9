package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.robolectric.RuntimeEnvironment;

import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.chengtao.pianoview.view.PianoView;
import com.dranetor.jk.activity.PianoActivity;
import com.google.android.material.card.MaterialCardView;
import org.robolectric.shadows.ShadowSettings;
import entity.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;

import com.dranetor.jk.activity.DebugActivity;
import com.dranetor.jk.activity.LedActivity;
import com.dranetor.jk.activity.LedShowActivity;
import com.dranetor.jk.activity.LevelActivity;
import com.dranetor.jk.activity.MetalDetectingActivity;
import com.dranetor.jk.activity.RulerActivity;
import com.dranetor.jk.widget.CompassServantView;
import com.dranetor.jk.widget.LevelView;
import com.dranetor.jk.widget.RulerView;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {

    private static final float G = SensorManager.STANDARD_GRAVITY;

    private static Sensor addSensor(Context context, int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(context.getSystemService(SensorManager.class)).addSensor(sensor);
        return sensor;
    }

    private static SensorEvent event(Sensor sensor, float... values) {
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build();
    }

    // ---- one test per job ----

    @Test
    public void levelBubbleFollowsTheAccelerometer() {
        // onResume asks for the sensor service by its hidden name, so the events are handed in directly
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).create().get();
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        double tilt = Math.toRadians(20);
        activity.onSensorChanged(event(mag, 0, 22, -40));
        activity.onSensorChanged(event(acc, (float) (G * Math.sin(tilt)), 0, (float) (G * Math.cos(tilt))));
        LevelView level = activity.binding.levelView;
        assertEquals(20, Math.abs(Math.toDegrees(level.rollAngle)), 0.5);
        assertEquals(0, Math.toDegrees(level.pitchAngle), 0.5);
        assertEquals(String.valueOf((int) Math.toDegrees(level.rollAngle)), activity.binding.tvvHorz.getText().toString());
        assertEquals(level.centerPoint.y, level.targetPoint.y, 0.01f);
        assertTrue(Math.abs(level.targetPoint.x - level.centerPoint.x) > 0);
    }

    @Test
    public void rulerIsInCentimetres() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        RulerView ruler = activity.binding.rulerView;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(RulerView.UNIT_CM, ruler.unitType);
        assertEquals(metrics.ydpi / 2.54f, ruler.unitPixels, 0.01f);
        assertEquals(10, ruler.divisions);
    }

    @Test
    public void metalDetectorShowsFieldStrength() {
        ActivityController<MetalDetectingActivity> controller = Robolectric.buildActivity(MetalDetectingActivity.class).create();
        MetalDetectingActivity activity = controller.get();
        Sensor mag = addSensor(activity, Sensor.TYPE_MAGNETIC_FIELD);
        controller.start().resume().visible();
        shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(event(mag, 30, 40, 120), mag);
        assertEquals("130", activity.binding.value.getText().toString());
        assertEquals(130, activity.binding.progress.getProgress());
    }

    @Test
    public void ledPreviewShowsTextAndColours() {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();
        activity.binding.textInputEditText.setText("LED");
        assertEquals("LED", activity.binding.mv.content);
        assertEquals(Color.WHITE, activity.binding.mv.textColor);
        assertEquals(Color.BLACK, ((ColorDrawable) activity.binding.mv.getBackground()).getColor());
        activity.binding.button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void ledShowUsesItsDefaultsWithoutExtras() {
        LedShowActivity activity = Robolectric.buildActivity(LedShowActivity.class).setup().get();
        assertEquals(Color.WHITE, activity.binding.mv.textColor);
        assertEquals(120, activity.binding.mv.textSize);
        assertEquals(12, activity.binding.mv.textSpeed);
        assertEquals(Color.BLACK, ((ColorDrawable) activity.binding.mv.getBackground()).getColor());
    }

    @Test
    public void debugScreenShowsAndCopiesItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class).putExtra("", "trace");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals("trace", activity.binding.text.getText().toString());
        activity.binding.fab.performClick();
        ClipboardManager cm = activity.getSystemService(ClipboardManager.class);
        assertEquals("trace", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pianoScrollsByArrowsAndAutoPlaysLittleStar() {
        PianoActivity activity = Robolectric.buildActivity(PianoActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        PianoView pv = activity.binding.pv;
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
        long end = System.currentTimeMillis() + 2000;
        while (!c4.pressed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c4.pressed);
    }

    @Test
    public void decibelDialClampsItsRange() {
        CompassServantView dial = new CompassServantView(RuntimeEnvironment.getApplication(), null);
        int[] calls = {0};
        dial.setServantListener(() -> calls[0]++);
        dial.setPointerDecibel(-5);
        assertEquals(0, dial.pointerDecibel);
        dial.setPointerDecibel(150);
        assertEquals(CompassServantView.MAX_DECIBEL, dial.pointerDecibel);
        assertEquals(CompassServantView.START_ANGLE + CompassServantView.SWEEP_ANGLE, dial.getPointerAngle(), 1e-4f);
        assertEquals(2, calls[0]);
    }

    @Test
    public void rulerUnitsInPixels() {
        RulerView ruler = new RulerView(RuntimeEnvironment.getApplication(), null);
        float ydpi = ruler.getResources().getDisplayMetrics().ydpi;
        assertEquals(ydpi, ruler.unitPixels, 0.01f);
        assertEquals(8, ruler.divisions);
        ruler.setUnitType(RulerView.UNIT_CM);
        assertEquals(ydpi / 2.54f, ruler.unitPixels, 0.01f);
    }
}
