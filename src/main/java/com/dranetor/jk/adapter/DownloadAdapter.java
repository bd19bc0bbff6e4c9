/*
 * Binds Aria download tasks to rows and keeps the list in step with task events. bindData sets the
 * name, the image and both click handlers, then bindProgress draws the state. When setProgress
 * passes the new entity as a payload, the payload overload redraws only the progress views.
 * updateState and setProgress find a row by task key through indexOf, and then replace, add or
 * remove the entry in mData. The delete button opens a dialog whose OK button gets a
 * DialogActionListener2 built from this adapter, the dialog and the task; onDialogButtonClick
 * takes those same three and cancels the task.
 */
package com.dranetor.jk.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.bumptech.glide.Glide;
import com.dranetor.jk.R;
import com.dranetor.jk.databinding.ItemDownloadBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import app.listeners.DialogActionListener2;

/**
 * The Aria download list: one row per task with its progress; the button stops a running task and
 * resumes any other that is not complete, "del" asks before it cancels the task and drops its file.
 */
public class DownloadAdapter extends AbsRVAdapter<AbsEntity, DownloadAdapter.SimpleHolder> {

    public DownloadAdapter(Context context, List<AbsEntity> data) {
        super(context, data);
    }

    @Override
    public SimpleHolder getViewHolder(View view, int viewType) {
        return new SimpleHolder(view);
    }

    @Override
    public int setLayoutId(int viewType) {
        return R.layout.item_download;
    }

    @Override
    public void bindData(SimpleHolder holder, int position, AbsEntity item) {
        ItemDownloadBinding binding = holder.binding;
        // Download entities show their file name; any other entity shows its key.
        binding.name.setText(item instanceof DownloadEntity ? ((DownloadEntity) item).getFileName() : item.getKey());
        // Glide loads the row image from the entity's getStr value, cropped to fill the view.
        Glide.with(mContext).load(item.getStr()).centerCrop().into(binding.imageview1);
        binding.del.setOnClickListener(v -> confirmCancel(item));
        binding.bt.setOnClickListener(v -> onButtonClick(item));
        bindProgress(binding, item);
    }

    @Override
    public void bindData(SimpleHolder holder, int position, AbsEntity item, List<Object> payloads) {
        // Several payloads can build up before a rebind, and the last one is the newest entity.
        bindProgress(holder.binding, (AbsEntity) payloads.get(payloads.size() - 1));
    }

    private void bindProgress(ItemDownloadBinding binding, AbsEntity item) {
        int state = item.getState();
        // A complete task shows 100 whatever getPercent reports; any other state shows the
        // reported percent.
        binding.progressBar.setProgress(state == IEntity.STATE_COMPLETE ? 100 : item.getPercent());
        binding.fileSize.setText(item.getConvertFileSize());
        // Speed is shown only while the task runs; any other state clears it.
        binding.speed.setText(state == IEntity.STATE_RUNNING ? item.getConvertSpeed() : "");
        binding.bt.setIconResource(state == IEntity.STATE_COMPLETE ? android.R.drawable.stat_sys_download_done
                : state == IEntity.STATE_RUNNING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Disabled once the task is complete, which matches the early return in onButtonClick.
        binding.bt.setEnabled(state != IEntity.STATE_COMPLETE);
    }

    private void onButtonClick(AbsEntity item) {
        int state = item.getState();
        if (state == IEntity.STATE_COMPLETE) {
            return;
        }
        // A running task is stopped by its id; any other state that is not complete is resumed.
        if (state == IEntity.STATE_RUNNING) {
            Aria.download(mContext).load(item.getId()).ignoreCheckPermissions().stop();
        } else {
            Aria.download(mContext).load(item.getId()).ignoreCheckPermissions().resume();
        }
    }

    private void confirmCancel(AbsEntity item) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(mContext)
                .setMessage(item instanceof DownloadEntity ? ((DownloadEntity) item).getFileName() : item.getKey())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // The button exists only after show(), so the listener is set afterwards. It replaces the
        // default behaviour, so OK no longer closes the dialog by itself; that is why
        // onDialogButtonClick dismisses it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener2(this, dialog, item, 1));
    }

    public static void onDialogButtonClick(DownloadAdapter adapter, AlertDialog dialog, AbsEntity item, View view) {
        dialog.dismiss();
        // The row is not removed here; updateState removes it when a STATE_CANCEL entity for this
        // key arrives.
        Aria.download(adapter.mContext).load(item.getId()).ignoreCheckPermissions().cancel(true);
    }

    /** A task changed its state: a cancelled one leaves the list, a new one joins it. */
    public synchronized void updateState(AbsEntity entity) {
        // Rows are matched by key, so a new entity object for the same task finds its row.
        int position = indexOf(entity);
        // A cancelled task that is not in the list is ignored; any other unknown task is appended
        // at the end.
        if (entity.getState() == IEntity.STATE_CANCEL) {
            if (position >= 0) {
                mData.remove(position);
                notifyItemRemoved(position);
            }
        } else if (position < 0) {
            mData.add(entity);
            notifyItemInserted(mData.size() - 1);
        } else {
            mData.set(position, entity);
            // Without a payload this is a full rebind, so the name, the image and the listeners
            // are set again.
            notifyItemChanged(position);
        }
    }

    /** A running task reports progress: only its progress views are bound again. */
    public synchronized void setProgress(AbsEntity entity) {
        // Progress for a task that is not in the list is dropped; a task joins the list only
        // through updateState.
        int position = indexOf(entity);
        if (position >= 0) {
            mData.set(position, entity);
            // The entity goes as the payload, so the partial bindData overload redraws only the
            // progress views.
            notifyItemChanged(position, entity);
        }
    }

    private int indexOf(AbsEntity entity) {
        for (int i = 0; i < mData.size(); i++) {
            // A linear scan where the first match wins; a null key in the list would throw here.
            if (mData.get(i).getKey().equals(entity.getKey())) {
                return i;
            }
        }
        return -1;
    }

    public static class SimpleHolder extends AbsHolder {
        public final ItemDownloadBinding binding;

        public SimpleHolder(View itemView) {
            super(itemView);
            binding = ItemDownloadBinding.bind(itemView);
        }
    }
}
