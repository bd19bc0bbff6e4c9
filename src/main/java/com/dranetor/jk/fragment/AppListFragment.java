/*
 * Shows a paged list of app entries fetched over HTTP for a search keyword, in a RecyclerView
 * inside a pull-to-refresh layout. onInitView hooks refresh and load-more listeners to the layout,
 * and the static refresh and loadMore methods forward to refreshData and loadMoreData. refreshData
 * resets the page counter, fetches the first page, reverses it and installs a new AppListAdapter.
 * loadMoreData advances the page, appends the results to the shared listmap and tells the existing
 * adapter which range was inserted. Load-more depends on an earlier refresh, because it stops when
 * no adapter is set, and lazyLoad starts that refresh through the layout.
 */
package com.dranetor.jk.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dranetor.jk.adapter.AppListAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentAppListBinding;

import app.media.CallbackDispatcher;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import app.callback.LoadMoreDispatcher;
import app.callback.RefreshDispatcher;
import app.net.http.FormRequest;
import app.net.http.HttpCall;
import bytetext.StringDecoder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    /**
     * Rows on display: refreshData replaces this reference and loadMoreData appends to it in
     * place, so the inserted range it reports is computed from this list's size after appending.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Page number kept as text; loadMoreData parses it with Integer.parseInt, so it must always
     * hold a decimal integer string.
     */
    private String page = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Search term sent with every request; it is saved in onSaveInstanceState and read back in
     * onInitView.
     */
    private String keyword;

    /**
     * Used when the fragment is recreated; keyword is then null until onInitView restores it from
     * the saved state.
     */
    public AppListFragment() {
    }

    public AppListFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "keyword" must match the one read in onInitView, or the term is lost on
        // recreation.
        outState.putString("keyword", keyword);
    }

    /**
     * Fetches the next page and appends it, keeping page in step with what was requested.
     */
    private void loadMoreData(final FragmentAppListBinding binding, RefreshLayout layout) {
        // Without an adapter there is no list to append to, so the load-more indicator is ended as
        // failed.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            // The page is advanced before the request, for example from "2" to "3"; onError moves
            // it back so the next attempt asks for the same page.
            page = String.valueOf((Integer.parseInt(page) + 1));
            ArrayList<HashMap<String, Object>> _files = new ArrayList<>();
            String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            // LinkedHashMap keeps the form fields in insertion order, keyword first and page
            // second.
            Map params = new LinkedHashMap();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyword);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
            new HttpCall(new FormRequest(url, params, null, _files)).enqueue(new StringValueAdapter(1) {
        @Override
        public final void onSuccess(Object _param1, int _param2) {
            String _response = (String)_param1;
            // The indicator is finished before parsing, so it stops even when the body turns out
            // to be malformed.
            binding.srl.finishLoadMore(true);
            try{
                HashMap<String, Object> map = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {}.getType());
                // The nested value is serialized and parsed again to turn Gson's generic map and
                // list objects into a typed list; a missing field gives null here.
                ArrayList<HashMap<String, Object>> moreListmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                if (moreListmap != null) {
                    listmap.addAll(moreListmap);
                    TransitionManager.beginDelayedTransition(binding.getRoot(),
                    new AutoTransition());
                    // For example, with 20 rows before and 10 new ones, listmap holds 30 and the
                    // range starts at 30 - 10 = 20 with a count of 10.
                    Objects.requireNonNull(binding.rv.getAdapter())
                    .notifyItemRangeInserted(listmap
                    .size() 
                    - 
                    moreListmap
                    .size(),
                    moreListmap
                    .size());
                }
            }catch(JsonSyntaxException | NullPointerException e){
                // Malformed JSON, or a null top-level map making map.get throw, is only logged;
                // listmap and the adapter stay as they were.
                e.printStackTrace();
            }
        }
        @Override
        public final void onError(final Exception error)
        {
        // Undoes the increment made before the request, for example "3" back to "2".
        page = String.valueOf(Integer.parseInt(page) - 1);
        binding.srl.finishLoadMore(false);
        }
    });
    }
    }
    
    /**
     * Loads the first page again and rebuilds the adapter from it.
     */
    private void refreshData(final FragmentAppListBinding binding, RefreshLayout layout) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Resets the page counter to its starting value so later load-more calls count up from
            // the first page.
            page = StringDecoder.decode(new byte[]{}, new byte[]{});
            ArrayList<HashMap<String, Object>> _files = new ArrayList<>();
            String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            Map params = new LinkedHashMap();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyword);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            new HttpCall(new FormRequest(url, params, null, _files)).enqueue(new StringValueAdapter(1) {
        @Override
        public final void onSuccess(Object _param1, int _param2) {
            String _response = (String)_param1;
            // Ends the refresh indicator before parsing, so a parse failure does not leave it
            // spinning.
            binding.srl.finishRefresh(true);
            try{
                HashMap<String, Object> map = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {}.getType());
                // When the field is missing, this yields null and Collections.reverse below throws
                // NullPointerException, which the catch logs while the old adapter stays in place.
                listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson()
                                                                                                                                                            .toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                // The server's order is flipped before display, so its last element is shown
                // first.
                Collections.reverse(listmap);
                TransitionManager.beginDelayedTransition(binding.getRoot(),
                new AutoTransition());
                // A new adapter is built on every refresh, so the whole list is rebound instead of
                // patched.
                BaseAdapter adapter = new AppListAdapter(listmap);
                // Item taps go through CallbackDispatcher with a ListReply wrapping this fragment,
                // which gives the handler a reference to it.
                adapter.setOnItemClickListener(new CallbackDispatcher(new ListReply(AppListFragment.this), 9));
                binding.rv.setAdapter(adapter);
            }catch(JsonSyntaxException | NullPointerException e){
                e.printStackTrace();
            }
        }
        @Override
        public final void onError(final Exception error)
        {
        // Only the indicator is finished; page and the current list keep their values.
        binding.srl.finishRefresh(false);
        }
    });
    }
}

@Override
public void lazyLoad() {
    // autoRefresh fires the refresh listener set in onInitView, which starts the first load.
    binding.srl.autoRefresh();
}

@Override
public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
    if (savedInstanceState != null) {
        keyword = savedInstanceState.getString("keyword");
    }
    // Each dispatcher is handed this fragment and the binding so the layout's callbacks can reach
    // the refresh and load-more code.
    binding.srl.setOnRefreshListener(new RefreshDispatcher(this, binding, 3));
    binding.srl.setOnLoadMoreListener(new LoadMoreDispatcher(this, binding, 3));
}

/**
 * Static entry point that takes the fragment explicitly and calls its private refreshData.
 */
public static void refresh(AppListFragment instance, final FragmentAppListBinding binding, RefreshLayout layout) {
    instance.refreshData(binding, layout);
}

/**
 * Static entry point that takes the fragment explicitly and calls its private loadMoreData.
 */
public static void loadMore(AppListFragment instance, final FragmentAppListBinding binding, RefreshLayout layout) {
    instance.loadMoreData(binding, layout);
}

    /** AppListFragment's list reply as CallbackDispatcher receives it on a tap. */
    public static final class ListReply {
        /**
         * Final, so the reply always points at the fragment it was built for.
         */
        public final AppListFragment fragment;

        public ListReply(AppListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
