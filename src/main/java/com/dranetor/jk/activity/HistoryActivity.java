/*
 * Loads a list of history entries from the network and shows them in a two-column staggered grid.
 * initActivity styles the bars and toolbar, puts today's date in the subtitle, and starts a first
 * request when AppUtils.isNetworkInterfaceUp() returns false. The date picker reloads the list for
 * the chosen date. Both loads cut the response text with AppUtils.extractBetween into items, turn
 * each item into a four-entry map in the shared listmap, and bind a new HistoryAdapter over it.
 * Every callback dismisses AppUtils.loadingDialog before doing anything else.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.HistoryAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityHistoryBinding;

import bytetext.StringDecoder;
import app.net.request.UrlRequestBuilder;
import app.media.DispatchCallback;
import app.ui.handlers.ClickDispatcher;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {


    /**
     * Reassigned to a fresh HashMap for each parsed item, so every row in listmap is a separate
     * object and this field holds only the last row built.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown by HistoryAdapter. The date reload clears it before refilling it, while the first
     * load in initActivity only appends to it.
     */
    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /*
     * 打开日期选择器
     */
    private void openDatePicker(View view) {

        // The picker opens in calendar mode with today, in UTC milliseconds, already selected.
        final MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build();
        picker.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The selection arrives as a boxed Long of UTC milliseconds, which is unboxed with (long)
        // l for each format call.
        picker.addOnPositiveButtonClickListener(l -> {
            binding.ctl.setSubtitle(DateFormat.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (long) l));

            // When the check returns true, the listener stops after updating the subtitle and no
            // reload happens. initActivity uses the negation of the same check.
            if (AppUtils.isNetworkInterfaceUp())
                return;

            // 按所选日期重新加载历史记录
            UrlRequestBuilder request = androidx.exifinterface.media.UrlRequestFactory.create(context);
            // The URL text is a fixed prefix followed by the picked date in a second pattern.
            // UrlUtils.concat then combines it with two byte arrays to give the final url.
            StringBuilder urlBuilder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(DateFormat.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (long) l));
            request.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, urlBuilder);
            request.build().enqueue(new StringValueAdapter(1) {

                        @Override
                        public void onSuccess(Object result, int code) {
                            String data = (String) result;
                            // The dialog is dismissed before parsing, so it closes even if parsing
                            // throws.
                            AppUtils.loadingDialog.dismiss();
                            try {
                                // Both are emptied so the picked date's rows replace the earlier
                                // ones instead of being added to them.
                                map.clear();
                                listmap.clear();
                                // The body is narrowed to the text between two markers and then
                                // split, and each piece becomes one row. A body with no separator
                                // yields a single row.
                                for (final String item : AppUtils.extractBetween(data, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    map = new HashMap<>();
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    // The start marker for this value is itself taken from the
                                    // item by another extraction plus a suffix, so it changes from
                                    // item to item.
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(item, AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    // A constant prefix is joined to the extracted text.
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    listmap.add(map);
                                }


                                // The transition starts before the adapter is swapped, so the
                                // change in layout is animated.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                                // A new adapter is built on each load. Item clicks go to
                                // DispatchCallback with this activity and 4.
                                BaseAdapter historyAdapter = new HistoryAdapter(listmap);
                                historyAdapter.setOnItemClickListener(new DispatchCallback(HistoryActivity.this, 4));

                                binding.rv.setLayoutManager(
                                        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                binding.rv.setAdapter(historyAdapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }


                        @Override
                        public void onError(Exception e) {
                            // Only the dialog is closed. The subtitle already shows the picked
                            // date even though the list was not reloaded.
                            AppUtils.loadingDialog.dismiss();
                        }
                    });
        });
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Entry point used by the click listener classes
    public static void showDatePicker(HistoryActivity activity, View view) {
        activity.openDatePicker(view);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // StatusBarUtils.setup applies the toolbar and a transparent colour, and returns the
        // ImmersionBar that is configured below.
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // Dark status-bar text and navigation icons are used unless the whole uiMode value equals
        // 33 exactly.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Today's date is formatted with SimpleDateFormat in the default locale.
        binding.ctl.setSubtitle((new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))).format(new Date()));
        binding.toolbar.setNavigationOnClickListener((this::goBack));
        // Lets up to 999 off-screen item views stay cached instead of being rebound.
        binding.rv.setItemViewCacheSize(999);

        // The first load runs only when the check returns false, the opposite of the case in which
        // the picker skips its reload.
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder request = androidx.exifinterface.media.UrlRequestFactory.create(context);
            request.url = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.build().enqueue(new StringValueAdapter(1) {

                    @Override
                    public void onSuccess(Object result, int code) {
                        String data = (String) result;
                        AppUtils.loadingDialog.dismiss();
                        try {
                            String[] split = AppUtils.extractBetween(data, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // split returns an empty array when the narrowed text is made only of
                            // separators, for example ",,".split(","). In that case no rows are
                            // added, but an adapter is still bound.
                            if (split.length != 0) {
                                for (final String item : split) {
                                    map = new HashMap<>();
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(item, AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(item, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    // listmap is not cleared first, so this load adds to whatever
                                    // the list already holds.
                                    listmap.add(map);
                                }
                            }

                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter historyAdapter = new HistoryAdapter(listmap);
                            historyAdapter.setOnItemClickListener(new DispatchCallback(HistoryActivity.this, 4));

                            binding.rv.setLayoutManager(
                                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            binding.rv.setAdapter(historyAdapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }


                    @Override
                    public void onError(Exception e) {
                        AppUtils.loadingDialog.dismiss();
                    }
                });
        }

        // Clicks on the floating button are handled by ClickDispatcher with this activity and 3.
        binding.fab.setOnClickListener(new ClickDispatcher(this, 3));
    }

}
