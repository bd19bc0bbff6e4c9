/*
 * Shows a video player and a web view, and turns a link typed into the input field into a page
 * load. When the parse action runs with non-empty text, it extracts a link and keeps the first
 * registry parser whose keyword occurs in it as mParser. It then resolves the link on an io thread
 * and hands the result to a CallbackRouter on the main thread. parseVideoUrl later runs mParser
 * with a ParseTarget bound to this activity. Public static wrappers let outside callback classes
 * reach the private handlers, and lifecycle methods pause, resume and release the player and drop
 * pending work.
 */
package com.dranetor.jk.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.media.ToastUtils;
import android.support.v4.media.StatusBarUtils;
import android.text.TextUtils;
import android.view.View;

import bytetext.StringDecoder;
import callback.ShortVideoCopyTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityShortVideoWebBinding;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import parser.ParserEntry;
import parser.ParserProvider;
import parser.ParserRegistry;
import parser.VideoParser;
import io.reactivex.schedulers.Schedulers;
import app.listeners.HomeMenuClickListener;
import app.media.CallbackHandler;
import app.media.CallbackRouter;
import app.trace.NetworkUtils;
import app.ui.handlers.ClickDispatcher;
import app.util.AppUtils;

import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import tasks.ShortVideoCopyTargetTask;

public class ShortVideoWebActivity  extends BaseActivity<ActivityShortVideoWebBinding> {

    /**
     * Holds at most the latest link-resolution subscription, because it is cleared before each new
     * request and again on destroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set on every parse action and stays null when no registry keyword occurs in the link, so
     * parseVideoUrl relies on a parse action having chosen a parser first.
     */
    private VideoParser mParser;
    private final ParserProvider parserFactory = new ParserProvider();
    private StandardVideoController controller;
    public String video_url = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar bar = StatusBarUtils.setup(
                ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        // Dark status-bar font and dark navigation icons are used unless uiMode equals 33 exactly,
        // so any other combination of mode flags gets dark icons.
        boolean darkBar = getResources().getConfiguration().uiMode != 33;
        bar.statusBarDarkFont(darkBar);
        bar.navigationBarDarkIcon(darkBar);
        bar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(
                new byte[]{}, new byte[]{}));

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 9));

        binding.videoview.setPlayerFactory(AndroidMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        binding.webView.setHtmlCallback(new CallbackHandler(this, 0));

        binding.textInputLayout.setEndIconOnClickListener(new HomeMenuClickListener(this, 10));
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    private void onParseClicked(View view) {
        // Null or empty input skips the loading dialog and the parser search, and only shows a
        // toast.
        if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {
            AppUtils.showLoadingDialog(this);
            final String url = NetworkUtils.findMatch(String.valueOf(binding.textInputEditText.getText()));
            // first registered parser whose keyword occurs in the link
            VideoParser matched = null;
            for (ParserEntry entry : ParserRegistry.ENTRIES) {
                String keyword = entry.keyword;
                // A null keyword becomes the empty string, which every link contains, so that
                // entry matches any link not matched earlier. For example, with entries ("abc",
                // P1) and (null, P2), the link "xyz" selects P2.
                if (keyword == null) {
                    keyword = "";
                }
                if (url.contains(keyword)) {
                    matched = entry.parser;
                    break;
                }
            }
            mParser = matched;
            // Disposes any earlier resolution still in flight, so the router only ever receives
            // the newest request's result.
            compositeDisposable.clear();
            // resolve the link in the background, then load it in the web view on the main thread
            Observable<String> source = Observable.create((ObservableOnSubscribe<String>) emitter -> subscribeParsedUrl(url, emitter));
            // subscribeOn applies to the emitter wherever it appears in the chain, so the blocking
            // resolve runs on Schedulers.io(). observeOn delivers onNext and onComplete to the
            // router on the main thread.
            Observable<String> subscribed = source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            Disposable observer = subscribed.subscribe(new CallbackRouter(this, 0));
            compositeDisposable.add(observer);
        } else {
            ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
        }
    }
    @Override
    public void onBackPressed() {
        if (!binding.videoview.isFullScreen()) {
            finish();
        } else {
            // While the player is full screen, back only locks portrait and leaves full screen,
            // and the activity stays open. Outside full screen, back finishes the activity.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.videoview.stopFullScreen();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and then disposes a resolution still pending, so no result arrives
        // after destruction.
        binding.videoview.release();
        compositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    private boolean parseVideoUrl(String url) {

        // A new target on each call ties this parse's result back to this activity.
        ShortVideoCopyTarget copyTarget = new ParseTarget(this);
        return mParser.parse(url, copyTarget);
    }

    private static void subscribeParsedUrl(String url, ObservableEmitter<String> emitter) {
        // Called from inside the Observable, so this runs on the io scheduler. It emits exactly
        // one value and then completes.
        final String resolved_url = NetworkUtils.resolveRedirect(url);
        emitter.onNext(resolved_url);
        emitter.onComplete();
    }
    private void loadUrlInWebView(String url) {
        binding.webView.loadUrl(url);
    }

    // Entry points used by the dispatchers
    public static void onNavigationClicked(ShortVideoWebActivity activity, View view) {
        activity.onNavigationClicked(view);
    }

    public static void onParseClicked(ShortVideoWebActivity activity, View view) {
        activity.onParseClicked(view);
    }

    public static boolean parseVideoUrl(ShortVideoWebActivity activity, String url) {
        // Returns whatever the parser's parse call reports.
        return activity.parseVideoUrl(url);
    }

    public static void loadUrlInWebView(ShortVideoWebActivity activity, String url) {
        activity.loadUrlInWebView(url);
    }

    /** The short-video page's parse target: the found video goes back to its screen on the main thread. */
    public static final class ParseTarget extends ShortVideoCopyTarget {
        public final ShortVideoWebActivity activity;

        public ParseTarget(ShortVideoWebActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onParseFinished() {
            // onParseFinished may arrive on any thread, and runOnUiThread posts the task to the UI
            // thread, or runs it at once if already there.
            activity.runOnUiThread(new ShortVideoCopyTargetTask(this, 1));
        }
    }
}
