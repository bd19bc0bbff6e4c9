/*
 * Two date tools on one screen: the whole days between a first and a second date, and a base date
 * moved by a typed number of days. The three dates are UTC-midnight Calendars. Each card click
 * hands one of them to pickDate, which writes the picked day into that Calendar and shows it in
 * the card's text view. calculate then reads all three, so a day count always comes out whole.
 */
package com.dranetor.jk.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.view.View;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.ActivityClickListener3;
import app.ui.handlers.ClickDispatcher;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDateCalculatorBinding;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateCalculatorActivity extends BaseActivity<ActivityDateCalculatorBinding> {

	/**
	 * Storing and formatting in UTC keeps daylight-saving shifts out of both the day counts and
	 * the shown dates.
	 */
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	// first and second date of the difference, and the date the days are added to
	private final Calendar startDate = today();
	private final Calendar endDate = today();
	private final Calendar baseDate = today();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
		binding.cardview1.setOnClickListener(v -> pickDate(startDate, binding.textview1));
		binding.cardview2.setOnClickListener(v -> pickDate(endDate, binding.textview2));
		binding.cardview3.setOnClickListener(v -> pickDate(baseDate, binding.textview4));
		binding.cardview4.setOnClickListener(new ActivityClickListener3(this, 2));
		binding.textview1.setText(format(startDate));
		binding.textview2.setText(format(endDate));
		binding.textview4.setText(format(baseDate));
	}

	/**
	 * Takes year, month and day from the device's local zone and sets them on a cleared UTC
	 * Calendar, so the result is midnight UTC of the local date.
	 */
	private static Calendar today() {
		Calendar now = Calendar.getInstance();
		Calendar day = Calendar.getInstance(UTC);
		day.clear();
		day.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		return day;
	}

	private static String format(Calendar date) {
		DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
		// A UTC midnight formatted in a zone behind UTC would show the previous day, so the
		// formatter gets UTC too.
		format.setTimeZone(UTC);
		return format.format(date.getTime());
	}

	/**
	 * The dialog opens on the date's current day, and on confirm it overwrites that same Calendar,
	 * so later calculations see the new day.
	 */
	private void pickDate(Calendar date, TextView view) {
		new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
			date.set(year, month, dayOfMonth);
			view.setText(format(date));
		}, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
	}

	private void calculate(View view) {
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		// Both dates are UTC midnights, so the gap is an exact multiple of a day. For example, 1
		// Mar to 31 Mar is 2,592,000,000 ms, which is 30 days. abs makes the order of the two
		// dates irrelevant.
		long days = TimeUnit.MILLISECONDS.toDays(Math.abs(endDate.getTimeInMillis() - startDate.getTimeInMillis()));
		binding.textview3.setText(String.valueOf(days));
		try {
			// Empty text, non-digits or a value beyond int range throw NumberFormatException and
			// end in the toast, but the day count above is already shown.
			int offset = Integer.parseInt(String.valueOf(binding.textview5.getText()).trim());
			// The clone leaves baseDate as picked, so each tap counts from it. For example, 30 Jan
			// with offset 2 rolls into the next month and gives 1 Feb.
			Calendar result = (Calendar) baseDate.clone();
			result.add(Calendar.DAY_OF_MONTH, offset);
			binding.textview6.setText(format(result));
		} catch (NumberFormatException e) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		}
	}

	private void goBack(View view) {
		onBackPressed();
	}

	// Entry points used by the click listener classes
	public static void onViewClick(DateCalculatorActivity activity, View view) {
		activity.goBack(view);
	}

	public static void onCalculateClick(DateCalculatorActivity activity, View view) {
		activity.calculate(view);
	}
}
