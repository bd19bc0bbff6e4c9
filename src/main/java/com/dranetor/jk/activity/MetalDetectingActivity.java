/*
 * Reads the magnetometer and shows the field strength, rounded to whole μT, as text and on a
 * progress bar. The listener is registered in onResume and removed in onPause, so readings arrive
 * only while the screen is in front.
 */
package com.dranetor.jk.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;

import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityMetalDetectingBinding;

public class MetalDetectingActivity extends BaseActivity<ActivityMetalDetectingBinding> implements SensorEventListener {
	
	// 进度条满格对应的磁场强度（μT）
	public static final int MAX_FIELD = 200;
	
	private SensorManager sensorManager;
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		binding.progress.setMax(MAX_FIELD);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}
	
	/** Strength of the magnetic field in μT from the three axes of the magnetometer. */
	public static float fieldStrength(float[] values) {
		// The magnitude of the three-axis vector; values must hold at least three elements. For
		// example, (30, 40, 0) gives 50.
		return (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			// Rounding happens before capping, so for example 250 μT shows "250" in the text while
			// the bar stops full at MAX_FIELD.
			int strength = Math.round(fieldStrength(event.values));
			binding.value.setText(String.valueOf(strength) + StringDecoder.decode(new byte[] {}, new byte[]{}));
			binding.progress.setProgress(Math.min(strength, MAX_FIELD));
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	
	@Override
	public void onPause() {
		// Unregistering before super stops sensor events during the pause.
		sensorManager.unregisterListener(this);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		listen(sensorManager, this, Sensor.TYPE_MAGNETIC_FIELD);
	}
	
	/** Registers the listener for each of the sensor types the device has. */
	static void listen(SensorManager sensorManager, SensorEventListener listener, int... types) {
		for (int type : types) {
			Sensor sensor = sensorManager.getDefaultSensor(type);
			if (sensor != null) {
				// Events arrive at the SENSOR_DELAY_UI rate.
				sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
			}
		}
	}
}
