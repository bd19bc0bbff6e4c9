/*
 * Builds the home tools screen: it paints a gradient behind each tool card, attaches a click
 * listener object to each card, and fills a horoscope card from a network response. Listener
 * classes in other packages receive the fragment and a number, and reach its private launch
 * methods only through the public static entry points near the end. Most of those methods start
 * one activity. The horoscope card is first filled in lazyLoad, which reads a URL from shared
 * preferences and passes it to horoscope(). A separate dialog, opened from onHoroscopeClicked,
 * fetches a JSON list and shows it in a RecyclerView.
 */
package com.dranetor.jk.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.activity.AvatarActivity;
import com.dranetor.jk.activity.BrowserHideActivity;
import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.IptvActivity;
import com.dranetor.jk.activity.MusicActivity;
import com.dranetor.jk.activity.ShortVideoActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.VideoWallpaperOneActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.activity.WallpaperOneActivity;
import com.dranetor.jk.activity.WebActivity;
import com.dranetor.jk.activity.YellowActivity;
import com.dranetor.jk.adapter.HoroscopeAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.DialogHoroscopeSwitchBinding;
import com.dranetor.jk.databinding.FragmentHomeToolsBinding;

import app.click.ExtractClickListener;
import app.navigation.NavigationClickListener;
import app.dialog.DialogFactory;
import app.horoscope.HoroscopeClickListener;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.ActivityClickListener4;
import app.listeners.GenericClickListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.HomeToolsClickListener;
import app.listeners.PermissionDismissListener;
import app.listeners.SettingsClickListener;
import app.listeners.ToolClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import com.dranetor.jk.R;

public class HomeToolsFragment extends BaseFragment<FragmentHomeToolsBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * 初始化
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeToolsBinding binding, FragmentActivity requireActivity) {
        //工具设置
        requireContext();
        // Each bare requireContext() call discards its result. Its only effect is to throw
        // IllegalStateException if the fragment is not attached, so the background setup stops
        // before touching any view. Each background gets two decoded strings as its arguments.
        AppUtils.setGradientBackground(binding.toolsBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //音乐设置
        requireContext();
        AppUtils.setGradientBackground(binding.musicBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //头像设置
        requireContext();
        AppUtils.setGradientBackground(binding.headBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //运势背景设置
        requireContext();
        AppUtils.setGradientBackground(binding.horoscopeBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //游戏设置
        requireContext();
        AppUtils.setGradientBackground(binding.gameBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //壁纸设置
        requireContext();
        AppUtils.setGradientBackground(binding.wallBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //视频设置
        requireContext();
        AppUtils.setGradientBackground(binding.videoBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The remaining five cards follow the same pattern but have no label comment. They are
        // matched to their views only by binding field name.
        requireContext();
        AppUtils.setGradientBackground(binding.wykjBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requireContext();
        AppUtils.setGradientBackground(binding.wyypBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requireContext();
        AppUtils.setGradientBackground(binding.zyjBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requireContext();
        AppUtils.setGradientBackground(binding.mnxzBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requireContext();
        AppUtils.setGradientBackground(binding.ysdqBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //设置运势点击事件
        binding.horoscope.setOnClickListener(new ActivityClickListener3(this, 13));
        //设置工具点击事件
        binding.tools.setOnClickListener(new ActivityClickListener(this, 11));
        //设置音乐点击事件
        binding.music.setOnClickListener(new GenericClickListener(this, 14));
        //设置头像点击事件
        binding.head.setOnClickListener(new ToolClickListener(this, 13));
        //设置游戏点击事件
        binding.game.setOnClickListener(new ActivityClickListener4(this, 12));
        //设置壁纸点击事件
        binding.wall.setOnClickListener(new NavigationClickListener(this, 15));
        //设置视频点击事件
        binding.video.setOnClickListener(new HomeToolsClickListener(this, 14));
        binding.wykj.setOnClickListener(new ActivityClickListener2(this, 11));
        binding.wyyp.setOnClickListener(new ExtractClickListener(this, 11));
        binding.ysdq.setOnClickListener(new PermissionDismissListener(this, 16));
        binding.zyj.setOnClickListener(new HomeMenuClickListener(this, 15));
        binding.mnxz.setOnClickListener(new SettingsClickListener(this, 11));
    }



    /**
     * 运势请求
     */
    public final void horoscope(String url) {
        // Builds a new request on every call, so repeated calls run independent fetches that may
        // finish in any order. The last response to arrive wins the views.
        UrlRequestBuilder request = new UrlRequestBuilder();
        request.url = url;
        // The adapter is built with 1; onSuccess receives the result as an Object, which is cast
        // to String below.
        request.build().execute(new StringValueAdapter(1) {
            @Override
            public final void onSuccess(Object result, int business) {
                String value = (String) result;
                try {
                    // Starts a ChangeBounds transition on the root before the image and texts
                    // change, so the size change of the card is animated rather than jumping.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
                    requireContext();
                    // The image URL is a decoded prefix joined with the text
                    // AppUtils.extractBetween finds between two decoded markers in the response.
                    // IMMEDIATE priority and dontAnimate make Glide load it ahead of queued
                    // requests and show it without a fade.
                    Glide.with(requireContext())
                            .load(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(value, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .dontAnimate()
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .into(binding.horoscopeImage);
                    requireContext();
                    // Title, text and content each come from their own pair of decoded markers
                    // searched in the same response string.
                    binding.horoscopeTitle.setText(AppUtils.extractBetween(value, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    requireContext();
                    binding.horoscopeText.setText(AppUtils.extractBetween(value, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    requireContext();
                    binding.horoscopeContent.setText(AppUtils.extractBetween(value, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                } catch (Exception e) {

                }
            }
            // On failure nothing changes, so the horoscope card keeps whatever it showed before.
            @Override
            public final void onError(Exception exception) {
            }
        });
    }



    /**
     * 加载运势切换对话框
     */
    private void loadHoroscopeDialog(View view) {
        // The loading dialog must be dismissed on both success and error; both callbacks below do
        // so first.
        AppUtils.showLoadingDialog(requireContext());
        UrlRequestBuilder request = new UrlRequestBuilder();
        request.url = StringDecoder.decode(new byte[]{}, new byte[]{});
        request.build().execute(new StringValueAdapter(1) {
            @Override
            public final void onSuccess(Object result, int business) {
                String value = (String) result;
                // Dismissal comes before parsing, so a malformed response still clears the loading
                // dialog.
                AppUtils.loadingDialog.dismiss();
                try {
                    // The response is parsed as a JSON list using the type token class. The raw
                    // ArrayList is handed unchanged to both the adapter and the click listener, so
                    // they see the same items.
                    ArrayList list = (ArrayList) new Gson().fromJson(value, new ListMapTypeTokenK().getType());
                    // This local binding shadows the fragment's binding field; from here on,
                    // binding means the dialog layout.
                    DialogHoroscopeSwitchBinding binding = DialogHoroscopeSwitchBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    // The width is 90% of the screen, with the integer division done first. For
                    // example, 1085 px gives 1085 / 10 = 108, then 108 * 9 = 972, not 976.
                    int width = HomeToolsFragment.this.context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                    layoutParams.width = width;
                    // The width change is written back only after show(), because the dialog's
                    // window attributes are applied once it is showing.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
                    HoroscopeAdapter adapter = new HoroscopeAdapter(requireContext(), list);
                    // The listener gets the dialog and the same list as the adapter, so a clicked
                    // position can be mapped to its item and the dialog can be reached from the
                    // click.
                    adapter.setmOnItemClickListener(new HoroscopeClickListener(HomeToolsFragment.this, dialog, list));
                    binding.recyclerView.setAdapter(adapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public final void onError(Exception exception) {
                AppUtils.loadingDialog.dismiss();
            }
        });
    }
    /**
     * 启动工具活动
     */
    private void startToolsActivity(View view) {
        startActivity(new Intent(context, ToolsActivity.class));
    }
    /**
     * 启动浏览器隐藏活动
     */
    private void startBrowserHideActivity(View view) {
        // Unlike its siblings, this method builds the intent from the clicked view's context
        // rather than the fragment's context field.
        Intent intent = new Intent(view.getContext(), BrowserHideActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));//发送键值对
        startActivity(intent);
    }
    /**
     * 启动视频壁纸活动
     */
    private void startVideoWallpaperActivity(View view) {
        startActivity(new Intent(context, VideoWallpaperOneActivity.class));
    }
    /***
     * 启动音乐活动
     */
    private void startMusicActivity(View view) {
        startActivity(new Intent(context,MusicActivity.class));
    }
    /**
     * 启动头像活动
     */
    private void startAvatarActivity(View view) {
        startActivity(new Intent(context, AvatarActivity.class));
    }

    /**
     * 启动游戏搜索活动
     */
    private void startGameSearchActivity(View view) {
        startActivity(new Intent(context,GameSearchActivity.class));
    }
    /**
     * 启动壁纸活动
     */
    private void startWallpaperActivity(View view) {
        startActivity(new Intent(context, WallpaperOneActivity.class));
    }

    /**
     * 启动短视频活动
     */
    private void startShortVideoActivity(View view) {
        startActivity(new Intent(context, ShortVideoActivity.class));
    }

    /**
     * 启动电视活动
     */
    private void startIptvActivity(View view) {
        startActivity(new Intent(context, IptvActivity.class));
    }
    /**
     * 启动网页活动
     */
    private void startWebActivity(View view) {
        startActivity(new Intent(context, WebActivity.class));
    }


    /**
     * 启动VIP或者隐藏功能
     */
    private void startVipOrYellowActivity(View view) {
        // The preferences file and key are decoded at each call.
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        String user = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A missing key yields the default "", which fails the non-empty check, so a user with no
        // stored value is sent to VipActivity.
        if(!user.isEmpty() && user.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            startActivity(new Intent(context, YellowActivity.class));
        } else{
            startActivity(new Intent(context, VipActivity.class));
            // The dialog is created on the fragment's context right after the VipActivity launch
            // is requested; startActivity does not wait for that activity to open.
            DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        }
    }

    // 供点击监听器调用的入口
    public static void onWebClicked(HomeToolsFragment fragment, View view) {
        fragment.startWebActivity(view);
    }

    /**
     * Each entry point forwards to one private method and adds no checks. The fragment passed in
     * must still be attached, since the targets use context or requireContext().
     */
    public static void onVideoWallpaperClicked(HomeToolsFragment fragment, View view) {
        fragment.startVideoWallpaperActivity(view);
    }

    public static void onToolsClicked(HomeToolsFragment fragment, View view) {
        fragment.startToolsActivity(view);
    }

    public static void onAvatarClicked(HomeToolsFragment fragment, View view) {
        fragment.startAvatarActivity(view);
    }

    /**
     * This entry point opens a dialog after a network fetch instead of starting an activity.
     */
    public static void onHoroscopeClicked(HomeToolsFragment fragment, View view) {
        fragment.loadHoroscopeDialog(view);
    }

    public static void onBrowserHideClicked(HomeToolsFragment fragment, View view) {
        fragment.startBrowserHideActivity(view);
    }

    public static void onShortVideoClicked(HomeToolsFragment fragment, View view) {
        fragment.startShortVideoActivity(view);
    }

    public static void onMusicClicked(HomeToolsFragment fragment, View view) {
        fragment.startMusicActivity(view);
    }

    public static void onGameSearchClicked(HomeToolsFragment fragment, View view) {
        fragment.startGameSearchActivity(view);
    }

    /**
     * The target chosen here depends on a stored preference value.
     */
    public static void onVipClicked(HomeToolsFragment fragment, View view) {
        fragment.startVipOrYellowActivity(view);
    }

    public static void onWallpaperClicked(HomeToolsFragment fragment, View view) {
        fragment.startWallpaperActivity(view);
    }

    public static void onIptvClicked(HomeToolsFragment fragment, View view) {
        fragment.startIptvActivity(view);
    }




    /**
     * Showing or hiding the fragment does not reload the horoscope; it is fetched only from
     * lazyLoad.
     */
    @Override
    public void onShow() {}
    @Override
    public void onHidden() {}
    @Override
    public void lazyLoad() {
        // The preferences file name, key and default URL are all decoded strings. If the key has
        // never been written, the decoded default is used as the URL.
        SharedPreferences loginPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        String linkAddress = loginPreferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        horoscope(linkAddress);
    }

}
