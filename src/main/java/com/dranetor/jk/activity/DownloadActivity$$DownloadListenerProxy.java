/*
 * Forwards each Aria download-task callback to the matching public method of a DownloadActivity.
 * setListener must run before any callback, because every callback dereferences obj and would
 * throw while it is still null. Callback names map one-to-one onto the activity's methods, except
 * that onTaskFail drops its exception and passes only the task.
 */
package com.dranetor.jk.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    /**
     * Bound by setListener; stays null until then.
     */
    private DownloadActivity obj;

    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.taskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        obj.taskResume(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.taskRunning(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.taskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.taskStop(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        obj.onWait(task);
    }

    @Override
    public void setListener(Object obj) {
        // The cast throws ClassCastException if any other kind of object is passed.
        this.obj = (DownloadActivity)obj;
    }
}
