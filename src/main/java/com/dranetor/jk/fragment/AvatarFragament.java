/*
 * Shows avatar images found by keyword in a RecyclerView with pull-to-refresh and load-more,
 * paging by a numeric offset that moves in steps of 30. refreshData sets the offset to 0, builds
 * the request URL from the keyword and offset, reads a list nested two levels deep in the JSON
 * response and installs a new AvatarAdapter. loadMoreData adds 30 to the offset, fetches the next
 * list, appends it to listmap and notifies the existing adapter. The map, listmap and moreListmap
 * fields are shared by both callbacks and overwritten on each response, and load-more does nothing
 * useful until a refresh has set an adapter.
 */
package com.dranetor.jk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dranetor.jk.adapter.AvatarAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentAvatarBinding;

import app.media.FilePickedCallback;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import app.callback.LoadMoreDispatcher;
import app.callback.RefreshDispatcher;
import app.net.request.UrlRequestBuilder;
import bytetext.StringDecoder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AvatarFragament extends BaseFragment<FragmentAvatarBinding> {

    /**
     * Scratch holder for the parsed response: first the outer object, then overwritten with the
     * nested object that holds the list.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * All rows on display; replaced on refresh and appended to on load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest load-more response, kept so its size can mark the inserted range.
     */
    private ArrayList<HashMap<String, Object>> moreListmap = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    
    /**
     * Item offset sent in the URL; it moves 0, 30, 60 and so on as pages load, and falls back by
     * 30 when a load fails.
     */
    private int offset = 0;
    /**
     * Search term built into every URL; it is saved with the instance state and restored in
     * onInitView.
     */
    private String keyword;
    
    /**
     * Used on recreation; keyword stays null until onInitView restores it from the saved state.
     */
    public AvatarFragament() {
    }

    public AvatarFragament(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onInitView.
        outState.putString("keyword", keyword);
    }
    
    private void refreshData(final FragmentAvatarBinding binding, RefreshLayout layout) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Starting over from offset 0 means a later load-more asks for offset 30 next.
            offset = 0;
            UrlRequestBuilder request = new UrlRequestBuilder();
            // Query text alternates fixed pieces with the keyword and the current offset, for
            // example the keyword followed by 0 on refresh.
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(keyword)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(offset);
            request.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
            // The request runs asynchronously; the callbacks below touch the binding only after it
            // completes.
            request.build().enqueue(new StringValueAdapter(1) {
                @Override
                @SuppressLint("SimpleDateFormat")
                public final void onSuccess(Object _param1, int _param2) {
                    String _response = (String)_param1;
                    
                    // The indicator ends before parsing, so a bad body cannot leave it spinning.
                    binding.srl.finishRefresh(true);
                    try{
                        // The response is parsed in two steps, the outer object and then the
                        // object nested in it, and the list is read from that inner object.
                        map = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {}.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                        new TypeToken<HashMap<String, Object>>() {}.getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        // The transition is scoped to the RecyclerView, so only its change is
                        // animated.
                        TransitionManager.beginDelayedTransition(binding.rv,
                        new AutoTransition());
                        // A fresh adapter is built on each refresh, so the whole list is rebound.
                        BaseAdapter avatarAdapter = new AvatarAdapter(listmap);
                        // Item taps are routed to a FilePickedCallback that holds this fragment.
                        avatarAdapter.setOnItemClickListener(new FilePickedCallback(AvatarFragament.this, 6));
                    binding.rv.setAdapter(avatarAdapter);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
            @Override
            public final void onError(final Exception error)
            {
                binding.srl.finishRefresh(false);
            }
        });
        }
    }
    
    private void loadMoreData(final FragmentAvatarBinding binding, RefreshLayout layout) {
        // No adapter means no refresh has succeeded yet, so the load-more is ended as failed.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Advanced before the request, for example from 30 to 60; onError takes it back.
            offset += 30;
            UrlRequestBuilder request = new UrlRequestBuilder();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(keyword)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(offset);
            request.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
            request.build().enqueue(new StringValueAdapter(1) {
                @Override
                @SuppressLint("SimpleDateFormat")
                public final void onSuccess(Object _param1, int _param2) {
                    String _response = (String)_param1;
                    // Finished before parsing, so the indicator stops whatever the parse outcome.
                    binding.srl.finishLoadMore(true);
                    try{
                        map = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {}.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                        new TypeToken<HashMap<String, Object>>() {}.getType());
                        moreListmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        // Appends the new page after the rows already shown.
                        listmap.addAll(moreListmap);
                        TransitionManager.beginDelayedTransition(binding.rv,
                        new AutoTransition());
                        RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
                        // For example, with 30 rows before and 30 new ones, listmap holds 60 and
                        // the range starts at 60 - 30 = 30 with a count of 30.
                        Objects.requireNonNull(adapter)
                        .notifyItemRangeInserted(listmap
                        .size()
                        - 
                        moreListmap
                        .size(),
                        moreListmap
                        .size());
                    }catch(JsonSyntaxException | NullPointerException e){
                        // A parse failure leaves the offset advanced even though nothing was
                        // appended; only a network error rolls it back.
                        e.printStackTrace();
                    }
                }
                @Override
                public final void onError(final Exception error)
                {
                    // Restores the offset the failed request moved forward, for example from 60
                    // back to 30.
                    offset -= 30;
                    binding.srl.finishLoadMore(false);
                }
                });
            }
            }
@Override
public void lazyLoad() {
    // autoRefresh fires the refresh listener set up in onInitView, which triggers the first load.
    binding.srl.autoRefresh();
}

@Override
public void onInitView(Bundle savedInstanceState, final FragmentAvatarBinding binding, FragmentActivity activity) {
    if (savedInstanceState != null) {
        keyword = savedInstanceState.getString("keyword");
    }
    // A very large view cache keeps items that have scrolled off screen bound, so scrolling back
    // does not rebind them.
    binding.rv.setItemViewCacheSize(9999);
    // The dispatchers are given this fragment and the binding so the layout's callbacks can reach
    // refreshData and loadMoreData.
    binding.srl.setOnRefreshListener(new RefreshDispatcher(this, binding, 2));
    binding.srl.setOnLoadMoreListener(new LoadMoreDispatcher(this, binding, 2));
}

/**
 * Static route into the private refreshData, taking the fragment explicitly.
 */
public static void refresh(AvatarFragament instance, final FragmentAvatarBinding binding, RefreshLayout layout) {
    instance.refreshData(binding, layout);
}

/**
 * Static route into the private loadMoreData, taking the fragment explicitly.
 */
public static void loadMore(AvatarFragament instance, final FragmentAvatarBinding binding, RefreshLayout layout) {
    instance.loadMoreData(binding, layout);
}
}
