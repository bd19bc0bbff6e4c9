/*
 * Binds the hot search item layout, a MaterialCardView root holding two text views, hot and text.
 * inflate builds the tree, and bind resolves both views by id, hot first, then builds the binding.
 * When either view is absent, bind throws a NullPointerException naming that resource.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.dranetor.jk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bytetext.StringDecoder;

public final class ItemHotSearchBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView hot;

    @NonNull
    public final AppCompatTextView text;

    private ItemHotSearchBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView hot, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.hot = hot;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params for the root; attaching happens below,
        // only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(com.dranetor.jk.R.layout.item_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId:
        {
            // If hot is missing, the break leaves id at R.id.hot and text is never looked up.
            id = com.dranetor.jk.R.id.hot;
            AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root cast comes after both lookups; a root that is not a MaterialCardView throws
            // ClassCastException here.
            return new ItemHotSearchBinding((MaterialCardView) rootView, hot, text);
        }
        String missingId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // The message joins the decoded prefix with the missing id's resource name.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
