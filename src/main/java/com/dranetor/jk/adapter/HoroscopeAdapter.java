/*
 * Shows horoscope choices as cards in a RecyclerView, each with a name and a Glide image read from
 * its row map in _data. A card click goes through the registered listener, which must be a
 * HoroscopeClickListener: its dialog is dismissed, the chosen value is saved to shared preferences
 * and then passed to the fragment's horoscope method.
 */
package com.dranetor.jk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import bytetext.StringDecoder;

import app.horoscope.HoroscopeClickListener;
import com.dranetor.jk.fragment.HomeToolsFragment;

import app.util.StringValueAdapter;

public class HoroscopeAdapter extends RecyclerView.Adapter<HoroscopeAdapter.ViewHolder> {

    public ArrayList<HashMap<String, Object>> _data;
    public Context context;

    public HoroscopeAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        this._data = data;
        this.context = context;
    }

    /**
     * Declares no methods, but onBindViewHolder casts whatever is stored here to
     * HoroscopeClickListener, so any other implementation throws ClassCastException on click.
     */
    public interface OnItemClickListener {
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Until this is called, card clicks do nothing. It may be set after binding, because the click
     * lambda reads the field only when the card is clicked.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int _position) {
        View view = holder.itemView;
        MaterialCardView card = (MaterialCardView) view.findViewById(R.id.card);
        AppCompatTextView name = (AppCompatTextView) view.findViewById(R.id.name);
        AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.image);

        // The cast fails if the value under this key is not text, and a missing key passes null.
        name.setText((CharSequence) _data.get(_position).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(_data.get(_position).get(StringDecoder.decode(new byte[]{}, new byte[]{}))).dontAnimate()
                .centerCrop()).priority(Priority.IMMEDIATE)).into(image);

        card.setOnClickListener(view1 -> {
            if (mOnItemClickListener != null) {
                if (_position != -1) {
                    // The position captured at bind time indexes handler.list, not _data, so both
                    // lists must be in the same order for a click to pick the entry shown on the
                    // card.
                    HoroscopeClickListener handler = (HoroscopeClickListener) mOnItemClickListener;
                    HomeToolsFragment adapter = handler.fragment;
                    AppCompatDialog dialog = handler.dialog;
                    ArrayList<HashMap<String, Object>> list = handler.list;

                    // Throws a NullPointerException when the handler carries no fragment, before
                    // the dialog is dismissed or anything is saved.
                    Objects.requireNonNull(adapter);
                    dialog.dismiss();
                    // Remember the chosen entry, then show it
                    adapter.context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                            .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.valueOf(list.get(_position).get(StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
                    adapter.horoscope(String.valueOf(list.get(_position).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflating with a null root leaves the view without layout params, so the next line
        // supplies RecyclerView params that fill the width and wrap the height.
        View view = inflater.inflate(R.layout.item_auxiliary, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
