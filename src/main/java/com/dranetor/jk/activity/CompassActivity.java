/*
 * Shows a compass heading from the accelerometer and the magnetometer. Each sensor event stores a
 * copy of the latest reading, then combines both into a rotation matrix that becomes a 0 to 360
 * degree heading for the compass view and a text label. initActivity must run first, since it
 * fetches the sensor manager that onResume and onPause use.
 */
package com.dranetor.jk.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.view.View;

import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityCompassBinding;
import app.listeners.HomeToolsClickListener;

public class CompassActivity extends BaseActivity<ActivityCompassBinding> implements SensorEventListener {
	
	private SensorManager sensorManager;
	
	/**
	 * Latest readings, all zero until each sensor reports; with a zero vector getRotationMatrix
	 * fails, so no heading is shown before both have arrived.
	 */
	private float[] accValues = new float[3];
	private float[] magValues = new float[3];
	private float[] rotationMatrix = new float[9];
	private float[] values = new float[3];
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new HomeToolsClickListener(this, 1));
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}
	
	public static void onBackClick(CompassActivity activity, View view) {
		activity.onBackPressed();
	}
	
	/** Heading in degrees (0 = north, clockwise) of the device's top edge, from the rotation matrix. */
	public static float headingOf(float[] rotationMatrix, float[] orientation) {
		SensorManager.getOrientation(rotationMatrix, orientation);
		float degrees = (float) Math.toDegrees(orientation[0]);
		// getOrientation gives the azimuth in -180..180 degrees; adding 360 before the modulo
		// folds negatives, e.g. -90 gives 270 and 45 gives 405 % 360 = 45.
		return (degrees + 360) % 360;
	}
	
	private void onHeadingChanged(float heading) {
		binding.compass.setDirectionAngle(heading);
		// The cast truncates, so 359.7 shows as 359.
		binding.direction.setText(String.valueOf((int) heading) + StringDecoder.decode(new byte[] {}, new byte[]{}));
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
			case Sensor.TYPE_ACCELEROMETER:
				// The framework may reuse the event's values array, so a copy is kept.
				accValues = event.values.clone();
				break;
			case Sensor.TYPE_MAGNETIC_FIELD:
				magValues = event.values.clone();
				break;
		}
		// 需要重力和磁场两组数据才能得到方向
		if (SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues)) {
			onHeadingChanged(headingOf(rotationMatrix, values));
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	
	@Override
	public void onPause() {
		// Unregistering stops sensor events for the paused screen.
		sensorManager.unregisterListener(this);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MetalDetectingActivity.listen(sensorManager, this, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
	}
}
