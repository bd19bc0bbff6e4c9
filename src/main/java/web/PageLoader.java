package web;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;

import app.util.AppUtils;

/**
 * Loads a page in a hidden web view (AgentWeb) until the page asks for its video, then hands that
 * address on. The page is loaded again every {@link #retryIntervalMillis} while no video has shown up,
 * and the attempt is given up after {@link #timeoutMillis}.
 */
public final class PageLoader {

    /** What the screen is told when the page's video is found or the time is up. */
    public interface Listener {
        default void onVideoFound(String pageUrl, String videoUrl) {
        }

        default void onTimeout(String pageUrl) {
        }
    }

    public static PageLoader instance;
    public static String userAgent;

    public Activity activity;
    public View hostView;
    public AgentWeb agentWeb;
    public PageClient client;
    public Listener listener;
    public Listener pageListener;
    public String url;
    public long timeoutMillis;
    public long retryIntervalMillis;
    /** True while the hidden web view is set up and no page is being searched. */
    public boolean prepared;
    public TimeoutRunnable timeoutRunnable = new TimeoutRunnable();
    public RetryRunnable retryRunnable = new RetryRunnable();

    public PageLoader(Activity activity) {
        this.activity = activity;
        this.hostView = activity.getWindow().getDecorView();
    }

    /** Builds the hidden web view in the screen's content (once) and joins the client to this loader. */
    public void setUp() {
        if (agentWeb == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout holder = new FrameLayout(activity);
            holder.setVisibility(View.GONE);
            content.addView(holder, new ViewGroup.LayoutParams(0, 0));
            agentWeb = AgentWeb.with(activity)
                    .setAgentWebParent(holder, new FrameLayout.LayoutParams(0, 0))
                    .setWebViewClient(client)
                    .createAgentWeb()
                    .ready()
                    .go(null);
            if (userAgent != null) {
                agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(userAgent);
            }
        }
        if (client != null) {
            client.loader = this;
        }
        prepared = true;
    }

    /** Called on the main thread with the first video address the page requested. */
    public void onVideoFound(String videoUrl) {
        if (prepared || hostView == null) {
            return;
        }
        finish();
        if (listener != null) {
            listener.onVideoFound(url, videoUrl);
        }
        if (pageListener != null) {
            pageListener.onVideoFound(url, videoUrl);
        }
    }

    /** Called when a page load ended without a video: the page is tried again after the retry interval. */
    public void onPageFinished() {
        if (!prepared && hostView != null) {
            hostView.removeCallbacks(retryRunnable);
            hostView.postDelayed(retryRunnable, retryIntervalMillis);
        }
    }

    private void finish() {
        prepared = true;
        hostView.removeCallbacks(timeoutRunnable);
        hostView.removeCallbacks(retryRunnable);
        if (AppUtils.loadingDialog != null) {
            AppUtils.loadingDialog.dismiss();
        }
    }

    public final class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            if (prepared || hostView == null) {
                return;
            }
            finish();
            if (agentWeb != null) {
                agentWeb.getWebCreator().getWebView().stopLoading();
            }
            if (listener != null) {
                listener.onTimeout(url);
            }
            if (pageListener != null) {
                pageListener.onTimeout(url);
            }
        }
    }

    public final class RetryRunnable implements Runnable {
        @Override
        public void run() {
            if (!prepared && agentWeb != null) {
                agentWeb.getUrlLoader().loadUrl(url);
            }
        }
    }
}
