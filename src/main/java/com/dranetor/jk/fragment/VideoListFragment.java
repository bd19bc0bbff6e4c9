/*
 * Shows a paged list whose rows are parsed out of text responses, starting from the base address
 * in str. The refresh path and the load-more path share the page counter ye, the raw chunk list,
 * and the row list listmap. lazyLoad calls autoRefresh, which fires refreshData through the
 * listener set in onInitView. refreshData fetches the first page, replaces every row and installs
 * a new VideoAdapter. Once that adapter exists, loadMoreData fetches str plus the next page
 * number, appends that page's rows and reports the inserted range to the adapter.
 */
package com.dranetor.jk.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dranetor.jk.adapter.VideoAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentVideoListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import bytetext.StringDecoder;
import app.media.CallbackRouter;
import app.net.request.UrlRequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding> {
    /**
     * Current page number. Refresh resets it to 1, and each load-more advances it before
     * requesting, so the first load-more asks for str + "2".
     */
    private int ye=1;
    /**
     * Rows shown by the list. Refresh clears and refills it, and load-more appends one page's rows
     * to its end.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();//存放最终解析
    /**
     * Rows parsed from the latest load-more page only, kept so their count and start index can be
     * reported to the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1= new ArrayList<>();
    /**
     * Raw chunks of the current response, one per row, produced by splitting the extracted
     * section.
     */
    private ArrayList<String>list=new ArrayList<>();
    private HashMap<String,Object> map=new HashMap<>();
    /**
     * Base address of the list, to which page requests append the page number. It is saved in
     * onSaveInstanceState and restored in onInitView, because recreation goes through the
     * no-argument constructor.
     */
    private String str;
    public VideoListFragment() {
    }

    public VideoListFragment( String str){
        this.str=str;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("str", str);
    }
    /**
     * 加载更多
     * @param binding   bindding
     * @param refreshLayout 刷新
     */
    private void loadMoreData(FragmentVideoListBinding binding,RefreshLayout refreshLayout) {
        // Load-more needs an adapter, and only a successful refresh installs one. Without it the
        // footer is finished as failed and nothing is requested.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        // The request is sent only when AppUtils.isNetworkInterfaceUp() returns false.
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Advance the page before requesting. onError steps it back, so the same page is asked
            // for again next time.
            ye++;
            UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
            requestBuilder.url = str + ye;
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object o, int i) {
                    String response = (String) o;
                    try {
                        // The footer is marked finished before parsing starts, so it stays
                        // finished even if parsing then fails in the catch below.
                        binding.srl.finishLoadMore(true);
                        list.clear();
                        listmap1.clear();
                        // requireContext() throws IllegalStateException once the fragment is
                        // detached. The catch below swallows it, and the rest of the response is
                        // ignored.
                        requireContext();
                        // Cut the list section out of the response between two markers and split
                        // it into one chunk per row.
                        list = new ArrayList<>(Arrays.asList(AppUtils.extractBetween(response, StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            // A fresh map per row, so each appended row is a separate object even
                            // though the field is reused.
                            map = new HashMap<>();
                            requireContext();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(list.get(i1),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                            requireContext();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(list.get(i1),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                            requireContext();
                            requireContext();
                            // The third value is a nested extraction, with inner markers applied
                            // to the result of the outer ones, then wrapped with a fixed prefix
                            // and suffix.
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(AppUtils.extractBetween(list.get(i1),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            listmap1.add(map);
                        }
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                        // The start index is the old size. With 20 rows shown and 10 parsed,
                        // listmap grows to 30, and the range reported starts at 20 with a count of
                        // 10.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(),listmap1.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Exception e) {ye--;binding.srl.finishLoadMore(false);}
            });
        }
    }
    /**
     * 刷新
     *
     * @param binding       bindding
     * @param refreshLayout 刷新
     */
    private void refreshData(FragmentVideoListBinding binding,RefreshLayout refreshLayout) {
        // Same guard as load-more. On success this path replaces all rows and installs a new
        // adapter.
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Reset paging so the next load-more requests page 2.
            ye = 1;
            UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
            StringBuilder builder = new StringBuilder().append(str);
            // 第一页的地址由 str 拼接而成
            requestBuilder.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{-125}, new byte[]{-78, -41}, builder);
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object o, int i) {
                    String response = (String) o;
                    try {
                        binding.srl.finishRefresh(true);
                        list.clear();
                        // Rows are cleared inside the success callback, so the old rows remain
                        // until a response arrives.
                        listmap.clear();
                        requireContext();
                        list = new ArrayList<>(Arrays.asList(AppUtils.extractBetween(response, StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            map = new HashMap<>();
                            requireContext();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(list.get(i1),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                            requireContext();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(list.get(i1),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                            requireContext();
                            requireContext();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(AppUtils.extractBetween(list.get(i1),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            listmap.add(map);
                        }
                        TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                        // A new adapter is built on every refresh. Its item clicks go through
                        // CallbackRouter, carrying a FirstPageReply that holds this fragment.
                        final BaseAdapter baseAdapterGone = new VideoAdapter(listmap);
                        baseAdapterGone.setOnItemClickListener(new CallbackRouter(new FirstPageReply(VideoListFragment.this), 7));
                        binding.rv.setAdapter(baseAdapterGone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Exception e) {
                    // No page rollback is needed here, because ye was already reset to 1 before
                    // the request.
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVideoListBinding binding, FragmentActivity activity) {
        // After recreation the no-argument constructor leaves str null, so it is read back from
        // the saved bundle.
        if (savedInstanceState != null) {
            str = savedInstanceState.getString("str");
        }
        // Keeps up to 999 off-screen item views cached instead of rebinding them when they scroll
        // back into view.
        binding.rv.setItemViewCacheSize(999);
        // The listeners must be in place before lazyLoad, whose autoRefresh reaches refreshData
        // through this refresh listener.
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding,refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding,refreshLayout));
    }
    @Override
    public void lazyLoad() {
        // Starts the refresh indicator and fires the refresh listener, so the first page loads via
        // refreshData.
        binding.srl.autoRefresh();
    }

    /** The video list's first-page reply as its item click (CallbackRouter) receives it. */
    public static final class FirstPageReply {
        /**
         * The fragment that the routed click callback acts on, fixed at construction.
         */
        public final VideoListFragment outer;

        public FirstPageReply(VideoListFragment fragment) {
            this.outer = fragment;
        }
    }
}
