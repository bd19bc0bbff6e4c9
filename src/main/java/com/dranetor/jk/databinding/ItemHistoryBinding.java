/*
 * Binds the history item layout, a MaterialCardView root that holds an image and two text views.
 * inflate creates the tree, and bind resolves image, name and time by id in that order while
 * keeping the root as cardview1. Any missing child stops the lookups and throws a
 * NullPointerException carrying that child's resource name. As a result, no partly filled binding
 * is ever returned.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView time;

    private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatTextView time) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.image = image;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranetor.jk.R.layout.item_history, parent, false);
        // attachToParent true needs a non-null parent; the root is added before bind runs, so the
        // binding is built after attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to MaterialCardView runs first, so a root of another type fails with
     * ClassCastException before any child lookup.
     */
    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        MaterialCardView cardview1 = (MaterialCardView) rootView;

        int id;

        missingId:
        {
            // Lookups stop at the first null; with image present but name missing, id stays
            // R.id.name and time is never searched.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.dranetor.jk.R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root object is passed twice, as rootView and as cardview1.
            return new ItemHistoryBinding((MaterialCardView) rootView, cardview1, image, name, time);
        }
        String missingId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // Throws with the decoded prefix joined to the missing id's resource name.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
