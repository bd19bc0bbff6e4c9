/*
 * Shows every Aria download task in a list and keeps each row current as task callbacks arrive.
 * initActivity styles the bars, registers this activity with Aria, fills mData with the total task
 * list and then builds the adapter over it. After that, each callback passes the task's entity to
 * the adapter. Running ticks go to setProgress and every other state change goes to updateState.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.DownloadAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDownloadBinding;

import bytetext.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import app.listeners.GenericClickListener;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {

    private DownloadAdapter mAdapter;
    /**
     * Filled once in initActivity and handed to the adapter; the callbacks below never add or
     * remove entries.
     */
    private List<AbsEntity> mData = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        // dark bar icons unless the ui mode is night (33 = normal type | night)
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 0));
        // Allows up to 999 off-screen rows to stay cached instead of being rebound when scrolled
        // back into view.
        binding.recycerView.setItemViewCacheSize(999);
        // Subscribes this activity to task events; the listener proxy then routes them to the
        // public callbacks below.
        Aria.download(this).register();
        List<AbsEntity> data = Aria.download(this).getTotalTaskList();
        // A null or empty result leaves mData empty, so the list starts blank instead of throwing.
        if (data != null && !data.isEmpty()) mData.addAll(data);
        // mData is filled before the adapter is built, so the first layout already shows every
        // existing task.
        mAdapter = new DownloadAdapter(this, mData);
        binding.recycerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycerView.setAdapter(mAdapter);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Entry point used by the click dispatcher
    public static void onNavigationClick(DownloadActivity activity, View view) {
        // The static wrapper lets a caller that holds the activity reach the private handler.
        activity.onNavigationClick(view);
    }

    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskFail(DownloadTask task) {
        // This is the only callback that checks task and entity. A failure delivered without them
        // leaves the list unchanged instead of throwing.
        if (task != null && task.getEntity() != null) mAdapter.updateState(task.getEntity());
    }

    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskRunning(DownloadTask task) {
        // Progress ticks use setProgress rather than updateState, so frequent running reports go
        // through the adapter's progress path.
        mAdapter.setProgress(task.getEntity());
    }

    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }
}
