/*
 * Shows a wallpaper search screen: the text typed into the input field goes into a request URL
 * together with a page offset, and the JSON reply is parsed into a list of maps that feeds a
 * WallpaperTwoAdapter on the RecyclerView. A search resets the offset to zero and installs a fresh
 * adapter over a new list. Load-more advances the offset by 30, parses the next page and appends
 * it to that same list. The fields map, listmap, listmap1 and ye are shared by both request
 * callbacks, so load-more only has something to extend after a search has set an adapter.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.WallpaperTwoAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityWallpaperSearchBinding;

import app.clicks.SearchClickListener;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.listeners.PermissionDismissListener;
import app.media.CallbackHandler;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
    /**
     * Scratch map overwritten at each parsing step; after a reply it holds the inner object the
     * row list was taken from.
     */
    private HashMap<String,Object> map=new HashMap<>();
    /**
     * Rows of the current result set; a search replaces it and load-more appends to it.
     */
    private ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();
    /**
     * Only the rows of the most recently loaded page, kept so their count gives the range to
     * announce as inserted.
     */
    private ArrayList<HashMap<String,Object>> listmap1=new ArrayList<>();
    /**
     * Offset placed at the end of the request URL; it moves in steps of 30 (0, 30, 60) and steps
     * back by 30 when a load-more request fails.
     */
    private int ye=0;//0代表第一页

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBarWallpaperSearch = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),binding.toolbar, android.R.color.transparent);//toolbar颜色透明

        immersionBarWallpaperSearch.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);

        immersionBarWallpaperSearch.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);

        immersionBarWallpaperSearch.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{},new byte[]{}));

        //导航返回
        binding.toolbar.setNavigationOnClickListener(new PermissionDismissListener(this,14));

        //加大条目视图缓存
        binding.rv.setItemViewCacheSize(9999);

        //搜索
        binding.textInputLayout.setEndIconOnClickListener(new SearchClickListener(this,12));

        //加载更多监听
        binding.srl.setOnLoadMoreListener(new androidx.constraintlayout.core.state.CallbackAdapter(this, 5));

    }

    private void onSearchClick(View v){
        //如果没怎样内容
        if (TextUtils.isEmpty(binding.textInputEditText.getText())){
            android.support.v4.media.ToastUtils.showToast(new byte[]{},new byte[]{},context);
        }else if (!AppUtils.isNetworkInterfaceUp()){

            //显示一个加载阴影
            AppUtils.showLoadingDialog(context);

            //加载第一页
            ye=0;

            //设置参数
            UrlRequestBuilder urlRequestBuilder = new UrlRequestBuilder();
            String bytesUrlWallpaperSearch = StringDecoder.decode(new byte[]{},new byte[]{});
            // The URL is built from the decoded prefix, the query text as typed, another decoded
            // part and the offset, joined in that order.
            StringBuilder urlWallpaperSearch = new StringBuilder().append(bytesUrlWallpaperSearch).append(binding.textInputEditText.getText()).append(StringDecoder.decode(new byte[]{},new byte[]{})).append(ye);
            urlRequestBuilder.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, urlWallpaperSearch);//第1页

            //开始请求
                   urlRequestBuilder.build().enqueue(new StringValueAdapter(1){
                       //请求成功(处理数据)
                       @SuppressLint("SimpleDateFormat")
                       @Override
                       public void onSuccess(Object response, int id) {
                           String string = (String) response;
                           //关闭一个加载阴影
                           AppUtils.loadingDialog.dismiss();

                       //映射、添加、更新
                           //初始化(需要使用进来的字符串)
                           try {
                               // Parsing goes in three steps: the whole reply into a map, then one
                               // entry re-serialized and parsed again as a map, then one entry of
                               // that re-serialized and parsed as a list of maps; the toJson round
                               // trip turns each generic value into the requested type.
                               map = new Gson().fromJson(string, new MapTypeTokenTen().getType());

                               map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))), new MapTypeTokenSix().getType());

                               listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))), new ListOfMapTypeTokenD().getType());

                               //更新过渡
                               TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());

                               // A new adapter is built on each search, so earlier results are
                               // dropped rather than merged.
                               BaseAdapter wallpaperTwoAdapter = new WallpaperTwoAdapter(listmap);
                               wallpaperTwoAdapter.setOnItemClickListener(new CallbackHandler(WallpaperSearchActivity.this, 10));
                               //更新配接器
                               binding.rv.setAdapter(wallpaperTwoAdapter);


                           } catch (JsonSyntaxException e) {
                               // On malformed JSON the dialog is already closed and the previous
                               // adapter stays in place.
                               e.printStackTrace();
                           }

                       }

                       // A failed request only closes the dialog; ye, the list and the adapter
                       // stay as they were.
                       @Override
                       public void onError(Exception e) {
                           //关闭一个加载阴影
                           AppUtils.loadingDialog.dismiss();
                       }
                   });
        }
    }


    //从顶部后退
    private void onBackClick(View v){
        onBackPressed();
    }

    //加载更多
    private void onLoadMore(RefreshLayout kernel) {
        // Without an adapter no search has succeeded yet, so there is no result to extend and
        // loading is ended as failed.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        // The offset is raised before the request is sent, so the error callback has to undo it.
        if (!AppUtils.isNetworkInterfaceUp()) {
            //页数增加
            ye += 30;

            //设置相应参数
            UrlRequestBuilder urlRequestBuilder = new UrlRequestBuilder();
            String bytesUrlWallpaperSearch = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder urlWallpaperSearch = new StringBuilder().append(bytesUrlWallpaperSearch).append(binding.textInputEditText.getText()).append(StringDecoder.decode(new byte[]{},new byte[]{})).append(ye);
            urlRequestBuilder.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, urlWallpaperSearch);

            //开始请求(加载更多)
            urlRequestBuilder.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object response, int id) {
                    // Loading is reported as finished before parsing, so a parse error below still
                    // ends it as successful and keeps the raised offset.
                    String string = (String) response;
                    //结束加载
                    binding.srl.finishLoadMore(true/*传入false表示加载失败*/);

                    // Uses the same three-step parsing as the search. A missing key yields a null
                    // that surfaces as a NullPointerException, which this catch also covers, and
                    // the list is left unchanged. The inserted range starts at the old size: with
                    // 30 rows and 30 new ones the list reaches 60, and rows 30 to 59 are
                    // announced.
                    try {
                        //映射
                        map = new Gson().fromJson(string, new MapTypeTokenZ().getType());

                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))), new MapTypeTokenI2().getType());

                        //新添加的缓存
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))), new ListOfMapTypeTokenE().getType());

                        //追加新数据
                        listmap.addAll(listmap1);

                        //更新过渡
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                        //刷新数据
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), /*范围*/listmap1.size());

                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Rolls back the offset raised before the request, so the next load-more asks
                    // for the same page again.
                    ye -= 30;
                    //结束加载
                    binding.srl.finishLoadMore(false/*传入false表示加载失败*/);
                }
            });
        }
    }

    /**
     * Static entry point that hands a click to the private search handler; the other two dispatch
     * methods do the same for load-more and back navigation.
     */
    public static void dispatchSearchClick(WallpaperSearchActivity activity, View view) {
        activity.onSearchClick(view);
    }

    public static void dispatchLoadMore(WallpaperSearchActivity activity, RefreshLayout kernel) {
        activity.onLoadMore(kernel);
    }

    public static void dispatchBackClick(WallpaperSearchActivity activity, View view) {
        activity.onBackClick(view);
    }
}
