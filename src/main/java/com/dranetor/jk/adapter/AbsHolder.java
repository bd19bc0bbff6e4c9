/*
 * Row holder that keeps the row's root view and caches child views by id, so repeated lookups skip
 * searching the view tree.
 */
package com.dranetor.jk.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class AbsHolder extends RecyclerView.ViewHolder {
    private View mView;  //父View，即相当于整个item的view
    private SparseArray<View> mViews = new SparseArray<>();


    public AbsHolder(View itemView) {
        super(itemView);
        this.mView = itemView;
    }


    /**
     * @param viewId itemView中 子view 的id
     * @param <T>    子view的Class
     * @return 根据viewID，返回 itemView中的具体的View ，如：textView，ImageView
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        View view = mViews.get(viewId);

        if (view == null) {
            view = mView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        // This is an unchecked cast, so the caller's target type must match the real view class or
        // the assignment fails with ClassCastException.
        return (T) view;
    }
}
