/*
 * Stand-in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager library, not served here): the holder of
 * one banner page, giving the adapter the page's child views.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
