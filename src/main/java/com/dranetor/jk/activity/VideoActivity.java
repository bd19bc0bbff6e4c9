/*
 * Shows a screen whose collapsing toolbar takes its title and subtitle from intent extras, then,
 * only when AppUtils.isNetworkInterfaceUp returns false, fetches a page from a URL given in the
 * intent. The response text is cut between two markers and split by a separator into sections.
 * Each section yields one trimmed tab title and one VideoListFragment, whose address joins an
 * intent extra, a part cut from that section and a fixed suffix. The titles and fragments then
 * feed a PagerAdapter, and the tabs are bound to the view pager.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.exifinterface.media.UrlRequestFactory;
import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.net.request.UrlRequestBuilder;
import app.ui.handlers.ClickDispatcher;
import bytetext.StringDecoder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.PagerAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityVideoBinding;
import com.dranetor.jk.fragment.VideoListFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
  /**
   * Starts empty and is replaced by the split sections on each successful response; fragments and
   * strings stay null until then.
   */
  private ArrayList<String> list_fl = new ArrayList<>();
  private ArrayList<Fragment> fragments;
  private ArrayList<String> strings;
  private PagerAdapter pagerAdapter;

  @Override
  public void initActivity(Bundle bundle) {
    /*实现沉浸式状态栏*/
    // 33 is night mode combined with the normal UI type
    StatusBarUtils.setup(
            ImmersionBar.with(this),
            binding.toolbar,
            android.R.color.transparent)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();

    setSupportActionBar(binding.toolbar);

    binding.ctl.setTitle(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

    binding.ctl.setSubtitle(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

    // Back navigation is routed through a ClickDispatcher built with this activity and code 11.
    binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 11));
    if (!AppUtils.isNetworkInterfaceUp()) {
      UrlRequestBuilder urlRequest = UrlRequestFactory.create(context);
      urlRequest.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The header value is the device's default WebView user agent string for this context.
      urlRequest.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(this));

      urlRequest.build().execute(
          new StringValueAdapter(1) {
            @Override
            public final void onSuccess(Object o, int code) {
              String result = (String) o;
              // The dialog is dismissed before parsing, so it closes even if parsing throws.
              AppUtils.loadingDialog.dismiss();
              try {
                // Both lists are rebuilt per response and grow in step, so the i-th title always
                // pairs with the i-th fragment.
                strings = new ArrayList<>();
                fragments = new ArrayList<>();
                list_fl = new ArrayList<>(
                    Arrays.asList(
                        AppUtils.extractBetween(result,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                // One tab title and one list fragment per parsed section
                for (int i = 0; i < list_fl.size(); i++) {
                  strings.add(AppUtils.extractBetween(list_fl.get(i),
                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{})).trim());
                  fragments.add(
                      new VideoListFragment(
                          getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                              + AppUtils.extractBetween(
                                  list_fl.get(i),
                                  StringDecoder.decode(new byte[]{}, new byte[]{}),
                                  StringDecoder.decode(new byte[]{}, new byte[]{}))
                              + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                // Animates the layout change as the pager and tabs are filled in.
                TransitionManager.beginDelayedTransition(
                    binding.getRoot(),
                    new AutoTransition());
                pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, strings);
                binding.viewpager.setAdapter(pagerAdapter);
                // setupWithViewPager reads page titles from the adapter, so it must come after
                // setAdapter.
                binding.tabs.setupWithViewPager(binding.viewpager);
              } catch (Exception e) {
                // Any exception from parsing or pager setup is only printed, and the screen is
                // left without the tabs that were not yet set.
                e.printStackTrace();
              }
            }

            @Override
            public final void onError(Exception e) {
              AppUtils.loadingDialog.dismiss();
              // Shows an empty-titled dialog with the exception text after closing the loading
              // dialog.
              AppUtils.showMessageDialog(VideoActivity.this.context, "", e.toString());
            }
          });
    }
  }

  // Entry point used by the click dispatcher
  public static void navigateBack(VideoActivity activity, View view) {
    // Delegates to onBackPressed so closing follows the normal back-stack behaviour.
    activity.onBackPressed();
  }
}
