/*
 * Binds the horoscope item layout, a LinearLayoutCompat root whose children include a card, an
 * image and a name text. inflate builds the views, and bind finds cardview, img and name by id in
 * that order. The first absent one is the one reported in the thrown NullPointerException.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class ItemHoroscopeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView name;

    private ItemHoroscopeBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView cardview, @NonNull AppCompatImageView img, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.img = img;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here cardview is a child rather than the root, so it is looked up by id like the others
     * instead of being taken from rootView.
     */
    @NonNull
    public static ItemHoroscopeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;

        missingId:
        {
            // id holds the id currently being searched; if img is missing, the break leaves it at
            // R.id.img and name is skipped.
            id = R.id.cardview;
            MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found; a root that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new ItemHoroscopeBinding((LinearLayoutCompat) rootView, cardview, img, name);
        }
        String missingId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // The message is the decoded prefix followed by the resource name of the missing id.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
