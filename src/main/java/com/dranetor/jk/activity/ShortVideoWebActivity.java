package com.dranetor.jk.activity;

import android.os.Bundle;
import android.support.v4.media.ClipboardUtils;
import android.support.v4.media.StatusBarHelper;
import android.text.TextUtils;
import android.view.View;

import bytetext.StringDecoder;
import callback.ShortVideoCopyTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityShortVideoWebBinding;
import core.Observable;
import core.ObservableEmitter;
import core.Scheduler;
import disposables.CompositeDisposable;
import functions.ObjectHelper;
import mainthread.AndroidSchedulers;
import observers.LambdaObserver;
import operators.ObservableCreate;
import operators.ObservableObserveOn;
import operators.ObservableSubscribeOn;
import parser.ParserEntry;
import parser.ParserProvider;
import parser.ParserRegistry;
import parser.VideoParser;
import scheduling.IoScheduler;
import schedulers.Schedulers;
import tasks.ShortVideoCopyTargetTask;
import app.trace.NetworkUtils;
import app.util.AppUtils;

import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class ShortVideoWebActivity  extends BaseActivity<ActivityShortVideoWebBinding> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoParser mParser;
    private final ParserProvider parserFactory = new ParserProvider();
    private StandardVideoController controller;
    public String video_url = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar bar = StatusBarHelper.apply(
                ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        boolean darkBar = getResources().getConfiguration().uiMode != 33;
        bar.statusBarDarkFont(darkBar);
        bar.navigationBarDarkIcon(darkBar);
        bar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(
                new byte[]{}, new byte[]{}));

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        binding.webView.setHtmlCallback(this::parseVideoUrl);

        binding.textInputLayout.setEndIconOnClickListener(this::onParseClicked);
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    private void onParseClicked(View view) {
        if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {
            AppUtils.showLoadingDialog(this);
            final String url = NetworkUtils.extractFirstMatch(String.valueOf(binding.textInputEditText.getText()));
            // first registered parser whose keyword occurs in the link
            VideoParser matched = null;
            for (ParserEntry entry : ParserRegistry.ENTRIES) {
                String keyword = entry.keyword;
                if (keyword == null) {
                    keyword = "";
                }
                if (url.contains(keyword)) {
                    matched = entry.parser;
                    break;
                }
            }
            mParser = matched;
            compositeDisposable.clear();
            // resolve the link in the background, then load it in the web view on the main thread
            ObservableCreate<String> source = new ObservableCreate<>(emitter -> subscribeParsedUrl(url, emitter));
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.BUFFER_SIZE;
            ObjectHelper.verifyPositive(bufferSize);
            ObservableObserveOn<String> observed = new ObservableObserveOn<>(source, mainScheduler, bufferSize);
            IoScheduler ioScheduler = Schedulers.IO;
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            boolean requestOn = !((Object) observed instanceof ObservableCreate);
            Observable<String> subscribed = new ObservableSubscribeOn<>(observed, ioScheduler, requestOn);
            LambdaObserver<String> observer = new LambdaObserver<>(this::loadUrlInWebView);
            subscribed.subscribe(observer);
            compositeDisposable.add(observer);
        } else {
            ClipboardUtils.copyToClipboard(new byte[]{}, new byte[]{}, context);
        }
    }
    @Override
    public void onBackPressed() {
        if (!binding.videoview.isFullScreen()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

        ShortVideoCopyTarget copyTarget = new ShortVideoCopyTarget() {

            @Override
            public final void onParseFinished() {
                ShortVideoWebActivity.this.runOnUiThread(new ShortVideoCopyTargetTask(this, 1));
            }
        };
        return mParser.parse(url, copyTarget);
    }

    private static void subscribeParsedUrl(String url, ObservableEmitter<String> emitter) {
        final String resolved_url = NetworkUtils.resolveRedirect(url);
        emitter.onNext(resolved_url);
        emitter.onComplete();
    }
    private void loadUrlInWebView(String url) {
        binding.webView.loadUrl(url);
    }
}
