/*
 * A RecyclerView adapter base. Subclasses supply a view type per item, the binding class for each
 * type and the code that binds one item. The base inflates that binding through
 * BaseActivity.inflateBinding and wraps it in a ViewHolder. Four kinds of tap listener and one
 * long-click listener can be set, and a tap calls every tap listener that is set, in the order
 * item, position, view, holder. The list is held as given, and refreshData swaps it as a whole.
 */
package com.dranetor.jk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * Base of the lists: each subclass names the binding class of a row and binds one item to it.
 * A tap on a row reaches the listener that the screen set, in the form it set it.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface ItemActionListener extends ItemClickListener {
    }

    public interface HolderClickListener {
        void onItemClick(ViewHolder holder, View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The list is public and replaced by refreshData; code that changes it in place must notify
     * the adapter itself.
     */
    public ArrayList<T> data;
    /**
     * Set by onCreateViewHolder from the parent, so it stays null until the first row is created.
     */
    public Context context;
    private ItemClickListener itemClickListener;
    private OnItemClickListener onItemClickListener;
    private View.OnClickListener viewClickListener;
    private HolderClickListener holderClickListener;
    private HolderClickListener longClickListener;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemViewType(int position, T data);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T data, int position, int viewType, ArrayList<T> list);

    /** Shows the given rows instead of the current ones (a search result, or the whole list again). */
    public void refreshData(ArrayList<T> list) {
        // notifyDataSetChanged rebinds every row, so the new list may have any size; a null list
        // shows no rows.
        data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The row view reaches the listener with its position as its tag. */
    public void setOnItemClickListener(View.OnClickListener listener) {
        viewClickListener = listener;
    }

    public void setOnHolderClickListener(HolderClickListener listener) {
        holderClickListener = listener;
    }

    public void setOnLongItemClickListener(HolderClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Passes the item along, so subclasses can choose a type from its content.
        return getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        Class<? extends ViewBinding> type = onCreateView(parent, viewType);
        return new ViewHolder(BaseActivity.inflateBinding(type, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        View row = holder.itemView;
        // The tag holds the position at bind time; the click handler sets it again to the current
        // adapter position, because rows can move after they are bound.
        row.setTag(position);
        row.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or the data is being reloaded, and the
            // tap is then ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Set before any listener runs, so a View.OnClickListener can read the current
            // position from the tag.
            v.setTag(pos);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, data.get(pos), pos);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, pos);
            }
            if (viewClickListener != null) {
                viewClickListener.onClick(v);
            }
            if (holderClickListener != null) {
                holderClickListener.onItemClick(holder, v, pos);
            }
        });
        // Returning true consumes the long press so that no click follows. Unlike the tap, the
        // position is passed unchecked here and may be NO_POSITION (-1).
        row.setOnLongClickListener(longClickListener == null ? null : v -> {
            longClickListener.onItemClick(holder, v, holder.getAdapterPosition());
            return true;
        });
        // onBindView receives the position at bind time and the whole list.
        onBindView(holder.binding, item, position, getItemViewType(position), data);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }
}
