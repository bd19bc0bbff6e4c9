/*
 * Runs a bubble level. Accelerometer and magnetometer readings are combined into a device
 * orientation, and its roll and pitch move the bubble inside LevelView and are shown in degrees.
 * onResume registers this activity for both sensors and onPause and onStop unregister it, so
 * readings flow only between those calls. Each sensor event updates the cached vector for its own
 * sensor, then recomputes the orientation from the latest vectors of both.
 */
package com.dranetor.jk.activity;

import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityLevelBinding;
import com.dranetor.jk.widget.LevelView;
import app.listeners.HomeToolsClickListener;

public class LevelActivity extends BaseActivity<ActivityLevelBinding> implements SensorEventListener {
	
	private SensorManager sensorManager;
	private Sensor acc_sensor, mag_sensor;
	
	/**
	 * These hold the latest reading per sensor. Until a sensor first reports, its array stays all
	 * zeros and is still used in the computation.
	 */
	private float[] accValues = new float[3];
	private float[] magValues = new float[3];
	/**
	 * Scratch outputs reused on every event: a 3x3 rotation matrix, and azimuth, pitch and roll in
	 * radians.
	 */
	private float[] rotationMatrix = new float[9];
	private float[] values = new float[3];
	
	/**
	 * Maps roll to x and pitch to y on the LevelView and then redraws it. The view's fields are
	 * written directly, so the view picks up the new state on its next draw.
	 */
	private void onAngleChanged(float fz, float fy, float fx) {
		LevelView levelView = binding.levelView;
		double rollAngle = fz;
		double pitchAngle = fy;
		levelView.pitchAngle = pitchAngle;
		levelView.rollAngle = rollAngle;
		float limitRadius = levelView.ringRadius;
		float maxDistance = limitRadius - levelView.targetRadius;
		// Pixels per radian, chosen so that a 90 degree tilt moves the bubble one ring radius. A
		// ringRadius of 200 gives about 127.3 px per radian, so 0.5 rad of roll shifts x by about
		// 63.7.
		double scale = limitRadius / Math.toRadians(90.0);
		PointF center = levelView.centerPoint;
		double bubbleX = center.x + rollAngle * scale;
		double bubbleY = center.y + scale * pitchAngle;
		levelView.isOutsideCircle(levelView.targetPoint = new PointF((float) bubbleX, (float) bubbleY), maxDistance);
		// keep the bubble on the edge of the limit circle
		if (levelView.isOutsideCircle(levelView.targetPoint, maxDistance)) {
			PointF bubble = levelView.targetPoint;
			double distance = maxDistance;
			PointF centerPoint = levelView.centerPoint;
			// The direction from the center is kept and only the distance is cut to maxDistance.
			// With ringRadius 200 and targetRadius 30 the limit is 170, so an offset of (255, 0)
			// becomes (170, 0). Adding 2π to a negative angle leaves cos and sin unchanged.
			double angle = Math.atan2(bubble.y - centerPoint.y, bubble.x - centerPoint.x);
			if (angle < 0.0) {
				angle += 2 * Math.PI;
			}
			bubble.set((float) (Math.cos(angle) * distance + levelView.centerPoint.x),
			        (float) (Math.sin(angle) * distance + levelView.centerPoint.y));
		}
		levelView.invalidate();
		// Degrees are truncated toward zero by the int cast: 0.5 rad is 28.6 degrees and shows as
		// 28.
		binding.tvvHorz.setText(String.valueOf((int) Math.toDegrees(rollAngle)) + StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.tvvVertical.setText(String.valueOf((int) Math.toDegrees(pitchAngle)) + StringDecoder.decode(new byte[] {}, new byte[]{}));
	}
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new HomeToolsClickListener(this, 2));
		// onResume, onPause and onStop dereference this field, so it has to be assigned before any
		// of them runs.
		sensorManager = (SensorManager)getSystemService(StringDecoder.decode(new byte[] {}, new byte[]{}));
	}
	
	private void onBackClick(View view){
		onBackPressed();
	}
	
	// Entry point used by the click dispatcher
	public static void onBackClick(LevelActivity activity, View view){
		activity.onBackClick(view);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		        case Sensor.TYPE_ACCELEROMETER:
			        accValues = event.values.clone();//事件对应的三轴向重力加速度值
			        break;
		        case Sensor.TYPE_MAGNETIC_FIELD:
			        magValues = event.values.clone();//事件对应的三轴向磁力值
			        break;
		}
		// Each event, from either sensor, pairs the new vector with the other sensor's last cached
		// one.
		SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
		SensorManager.getOrientation(rotationMatrix, values); 
		//输出的是弧度的角度值，加负号是正负值互换
		float fx = values[0];
		float fy = values[1];
		// getOrientation puts azimuth in values[0], pitch in values[1] and roll in values[2]; the
		// negated roll is passed first, as fz.
		float fz = -values[2];
		onAngleChanged(fz, fy, fx);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public void onPause() {
		// unregisterListener with only the listener removes it from every sensor it was registered
		// for.
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onStop() {
		sensorManager.unregisterListener(this);
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Both sensors are looked up again on each resume and registered at normal delay, pairing
		// with the unregister calls in onPause and onStop.
		acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		
		sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_NORMAL);
	}
}
