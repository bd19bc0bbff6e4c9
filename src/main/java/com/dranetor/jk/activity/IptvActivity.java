/*
 * Shows a searchable two-column list of channel rows parsed from a line-based text response.
 * initActivity styles the bars and toolbar, may fetch the list, and in the callback turns each
 * line into a two-entry map stored in listmap before binding IptvAdapter. The text watcher then
 * swaps the adapter data between listmap and a filtered copy built by filter. Both the watcher and
 * filter depend on iptvAdapter, list and listmap, which only the success callback fills, so they
 * do nothing before it runs.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.callback.ActivityActionHandler;
import app.listeners.ActivityClickListener4;
import bytetext.StringDecoder;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.IptvAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityIptvBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {
    
    /**
     * Working map for the line being parsed; a fresh instance is made per line so each row added
     * to listmap stays distinct.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    /**
     * Full set of parsed rows, one per response line, restored whenever the search box is emptied.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Currently shown rows: the same object as listmap after loading, then a new filtered list
     * after each search.
     */
    private ArrayList<HashMap<String, Object>> arrayList;
    /**
     * Raw response lines; filter compares its size with listmap.
     */
    private ArrayList<String> list = new ArrayList<>();
    private IptvAdapter iptvAdapter;
    
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(IptvActivity.this),
                binding.toolbar, android.R.color.transparent);
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly 0x21.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener4(this, 3));
        
        // RecyclerView keeps up to this many off-screen item views before recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // The request is only sent when isNetworkInterfaceUp returns false; otherwise no adapter
        // is created and the search box has no effect.
        if (!AppUtils.isNetworkInterfaceUp()) {
            AppUtils.showLoadingDialog(this);
            UrlRequestBuilder urlRequestBuilder = new UrlRequestBuilder();
            urlRequestBuilder.url = StringDecoder.decode(new byte[]{}, new byte[]{});
            urlRequestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(final Object o, final int n) {
                    final String s = (String) o;
                    // Dismissed before parsing, so the dialog closes even if parsing throws.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // Cleared first so a repeated response replaces rather than appends to the
                        // rows.
                        map.clear();
                        list.clear();
                        listmap.clear();
                        // One entry per line of the downloaded list
                        list = new ArrayList<>(Arrays.asList(s.split("\n")));
                        for (int i = 0; i < list.size(); i++) {
                            map = new HashMap<>();
                            // Each row gets two keys: one value from extractBetween with an empty
                            // start bound, the other with an empty end bound.
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    AppUtils.extractBetween(list.get(i), "", StringDecoder.decode(new byte[]{}, new byte[]{})));
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    AppUtils.extractBetween(list.get(i), StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            listmap.add(map);
                        }
                        // Aliases listmap itself, not a copy.
                        arrayList = listmap;
                        TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                        // Two columns with orientation 1, which is
                        // StaggeredGridLayoutManager.VERTICAL.
                        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                        iptvAdapter = new IptvAdapter(listmap);
                        // Item clicks go to ActivityActionHandler with code 2 and a
                        // ChannelListReply wrapping this activity.
                        iptvAdapter.setOnItemClickListener(new ActivityActionHandler(new ChannelListReply(IptvActivity.this),2));
                        binding.rv.setAdapter(iptvAdapter);
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
                
                @Override
                public final void onError(final Exception ex) {
                    // On failure only the dialog closes; listmap stays empty and iptvAdapter stays
                    // null.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }
            
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any non-empty text filters; clearing the box shows every row again.
                if (!TextUtils.isEmpty(charSequence)) {
                    filter(String.valueOf(charSequence));
                }else if (iptvAdapter != null) {
                    iptvAdapter.refreshData(listmap);
                }
            }
        });
    }
    
    
    public void filter(String text) {
        // A new list each call, so listmap is never changed by filtering.
        arrayList = new ArrayList<>();
        // Filters only when every line produced a row, e.g. 3 lines giving 3 rows.
        if (listmap.size()==list.size()){
            for (int i = 0; i<listmap.size(); i++) {
                // Case-insensitive substring match on one key, so "news" matches "BBC News HD".
                if (String.valueOf(listmap.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{}))).toLowerCase().contains(text.toLowerCase())) {
                    arrayList.add(listmap.get(i));
                }
            }
            if (iptvAdapter != null) {
                iptvAdapter.refreshData(arrayList);
            }
        }
    }
    
    

    // Entry point used by the click dispatcher
    public static void onNavigationClick(IptvActivity activity, View v) {
        // Closes the screen the same way as the back button.
        activity.onBackPressed();
    }

    /** The channel-list reply as a channel click (ActivityActionHandler) receives it. */
    public static final class ChannelListReply {
        /**
         * Lets the click handler reach the activity that owns the list.
         */
        public final IptvActivity activity;

        public ChannelListReply(IptvActivity activity) {
            this.activity = activity;
        }
    }
}
