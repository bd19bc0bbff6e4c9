/*
 * Forwards Aria download-task events to a LanAppDetailsActivity: setListener stores the target
 * activity, then running and completion callbacks call its running and taskComplete methods.
 */
package com.dranetor.jk.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class LanAppDetailsActivity$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  private LanAppDetailsActivity obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (LanAppDetailsActivity) obj;
  }
}
