/*
 * Screen that downloads a text page, cuts a title, a subtitle and a body out of it by searching
 * between marker strings, and shows them in a collapsing toolbar and a text view. initActivity
 * configures the bars and the initial toolbar texts, then calls get() right away. Choosing the
 * menu item whose title matches a fixed string calls get() again. get() shows the loading dialog,
 * sends the request with the device's default WebView user agent, and dismisses the dialog on both
 * success and error.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityRandomArticleBinding;

import bytetext.StringDecoder;
import app.listeners.ActivityClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class RandomArticleActivity extends BaseActivity<ActivityRandomArticleBinding> {

  @Override
  public void initActivity(Bundle _savedInstanceState) {
    ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
        binding.toolbar, android.R.color.transparent);
    // 33 = night mode with the normal UI type
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    // Dark navigation icons unless uiMode equals exactly 33, matching the status bar rule above.
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    immersionBar.init();
    setSupportActionBar(binding.toolbar);

    binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[] {}));
    binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[] {}));
    binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 6));

    get();
  }

  private void get() {
    if (!AppUtils.isNetworkInterfaceUp()) {
      // The dialog opened here is closed in both callbacks below.
      AppUtils.showLoadingDialog(this);
      UrlRequestBuilder builder = new UrlRequestBuilder();
      builder.url = StringDecoder.decode(new byte[] {}, new byte[] {});
      // The header value is the default WebView user agent string for this device.
      builder.addHeader(StringDecoder.decode(new byte[] {}, new byte[] {}), WebSettings.getDefaultUserAgent(context));
      builder.build().enqueue(new StringValueAdapter(1) {
        @Override
        public final void onSuccess(Object result, int code) {
          String json = (String) result;
          AppUtils.loadingDialog.dismiss();
          try {
            // The transition starts before any text changes so the new texts animate in.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.ctl.setTitle(AppUtils.extractBetween(json, StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {})).trim());
            // The subtitle is a fixed prefix followed by the trimmed extracted text.
            binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[] {})
                + AppUtils.extractBetween(json, StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {})).trim());
            // The body is treated as HTML, so its tags become styled spans rather than literal
            // text.
            binding.text.setText(Html.fromHtml(AppUtils.extractBetween(json,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}))));

          } catch (Exception e) {
            // Any failure is only logged; texts already set earlier in the try block stay on
            // screen.
            e.printStackTrace();
          }
        }

        @Override
        public final void onError(Exception error) {
          AppUtils.loadingDialog.dismiss();
        }

      });
    }
  }

  private void backClick(View _view) {
    onBackPressed();
  }

  /**
   * Static forwarder taking the activity as its first parameter so an outside listener can call
   * the private handler.
   */
  public static void onBackClick(RandomArticleActivity binding, View _view) {
    binding.backClick(_view);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.random, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The item is matched by comparing its title to a fixed string, not by its id.
    if (((String) item.getTitle()).equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
      get();
    }
    // The superclass result is returned whether or not the item was handled here.
    return super.onOptionsItemSelected(item);
  }

}
