/*
 * Forwards Aria download events to an AppDetailsActivity: setListener stores the activity, running
 * updates go to running, and completion goes to taskComplete. setListener must come first, since
 * obj is null until then.
 */
package com.dranetor.jk.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AppDetailsActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private AppDetailsActivity obj;

  @Override
  public void setListener(Object listener) {
    this.obj = (AppDetailsActivity) listener;
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }
}
