/*
 * Base RecyclerView adapter over a list. Subclasses give a layout id and a holder for each view
 * type and bind one item per position, with an optional partial bind when change payloads arrive.
 */
package com.dranetor.jk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bytetext.StringDecoder;

public abstract class AbsRVAdapter<T, Holder extends AbsHolder> extends RecyclerView.Adapter<Holder> {
    public List<T> mData;
    public Context mContext;
    public String TAG;
    public Holder holder;

    public AbsRVAdapter(Context context, List<T> data) {
        new ArrayList<>();
        this.mData = data;
        this.mContext = context;
        // TAG keeps the last piece of the class name after splitting it on a decoded separator.
        String[] tags = this.getClass().getName().split(StringDecoder.decode(new byte[]{(byte)35, (byte)44}, new byte[]{}));
        TAG = tags[tags.length - 1];
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(setLayoutId(viewType), parent, false);
        // The field keeps only the most recently created holder, and each new row overwrites it.
        holder = getViewHolder(view, viewType);
        return holder;
    }

    public abstract Holder getViewHolder(View view, int viewType);

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        // Non-empty payloads go to the partial bind, which does nothing unless overridden; null or
        // empty payloads fall back to the full bind.
        if (payloads != null && !payloads.isEmpty()) {
            bindData(holder, position, mData.get(position), payloads);
        } else {
            bindData(holder, position, mData.get(position));
        }
    }

    public abstract void bindData(Holder holder, int position, T item);

    public void bindData(Holder holder, int position, T item, List<Object> payloads) {

    }

    @Override
    public int getItemCount() {
        // mData must not be null, or the count call fails.
        return mData.size();
    }

    public abstract int setLayoutId(int viewType);


    public Context getContext() {
        return mContext;
    }
}
