/*
 * Binds the icon search item layout: a MaterialCardView root with an SVGImageView img and a text
 * view title. inflate creates the views, and bind resolves img and then title by id. A missing
 * child stops the lookups and throws a NullPointerException naming it, so a returned binding has
 * both views set.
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

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;

import bytetext.StringDecoder;

public final class ItemIconSearchBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final SVGImageView img;

    @NonNull
    public final AppCompatTextView title;

    private ItemIconSearchBinding(@NonNull MaterialCardView rootView, @NonNull SVGImageView img, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.img = img;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller sets layout params or adds the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.dranetor.jk.R.layout.item_icon_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;

        missingId:
        {
            // The lookup result is assigned as an SVGImageView, so if the view with this id has
            // another class, the assignment throws ClassCastException.
            id = com.dranetor.jk.R.id.img;
            SVGImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after both children are found; a root that is not a
            // MaterialCardView throws ClassCastException here.
            return new ItemIconSearchBinding((MaterialCardView) rootView, img, title);
        }
        String missingId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // The message is the decoded prefix followed by the missing id's resource name.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
