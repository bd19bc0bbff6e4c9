package com.dranetor.jk.activity;

import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import bytetext.StringDecoder;
import app.menu.ToolLauncher;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.ToolAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivitySearchToolBinding;
import com.dranetor.jk.fragment.HomeTwoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import app.listeners.GenericClickListener;
import app.media.CallbackDispatcher;

public class SearchToolActivity extends BaseActivity<ActivitySearchToolBinding> {

    private ToolAdapter toolAdapter;
    private java.util.ArrayList<java.util.HashMap<String, Object>> listmap= new ArrayList<>();
    private java.util.ArrayList<String> list = new ArrayList<>();
    private java.util.HashMap<String, Object> map= new HashMap<>() ;
    private java.util.ArrayList<java.util.HashMap<String, Object>> arrayList;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        var immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(!(this.getResources().getConfiguration().uiMode == 0x00000021));
        immersionBar.navigationBarDarkIcon(!(this.getResources().getConfiguration().uiMode == 0x00000021));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 9));
        binding.rv.setItemViewCacheSize(9999);
        try {
            {
                map.clear();
                list.clear();
                listmap.clear();
                java.util.Collections.addAll(list, HomeTwoFragment.title1);
                java.util.Collections.addAll(list, HomeTwoFragment.title2);
                java.util.Collections.addAll(list, HomeTwoFragment.title3);
                java.util.Collections.addAll(list, HomeTwoFragment.title4);
                java.util.Collections.addAll(list, HomeTwoFragment.title5);
                java.util.Collections.addAll(list, HomeTwoFragment.title6);
                java.util.Collections.addAll(list, HomeTwoFragment.title7);
                for (int index = 0; index < list.size(); index++) {
                    map = new HashMap<>();
                    map.put(StringDecoder.decode(new byte[]{},new byte[]{}), list.get(index));
                    listmap.add(map);
                }
                arrayList = listmap;
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                toolAdapter = new ToolAdapter(listmap);
                toolAdapter.setOnItemClickListener(new CallbackDispatcher(this, 6));
                binding.rv.setAdapter(toolAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    filter(String.valueOf(charSequence));
                } else {
                    toolAdapter.refreshData(listmap);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public static void onNavigationClick(SearchToolActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    public static void onResultItemClick(SearchToolActivity activity, android.view.View view, HashMap item, int position) {
        ToolLauncher.launchTool(activity.context, String.valueOf(item.get(StringDecoder.decode(new byte[]{},new byte[]{}))));
    }

    public void filter(String text) {
        arrayList = new java.util.ArrayList<>();
        // Only filter once every title has been turned into an entry
        if (listmap.size() == list.size()) {
            for (int index = 0; index < listmap.size(); index++) {
                if (String.valueOf(listmap.get(index).get(StringDecoder.decode(new byte[]{},new byte[]{}))).toLowerCase().contains(text.toLowerCase())) {
                    arrayList.add(listmap.get(index));
                }
            }
            toolAdapter.refreshData(arrayList);
        }
    }
}
