/*
 * Binds the inform list item layout, a MaterialCardView root that holds a date text, a nested card
 * iconCard, an image and a name text. inflate builds the tree, and bind keeps the root as
 * cardview. bind then finds date, iconCard, imageview1 and name by id in that order. The first
 * child that is absent is reported through a NullPointerException carrying its resource name, and
 * no binding is constructed.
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

public final class ItemInformListBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final AppCompatTextView name;

    private ItemInformListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview, @NonNull AppCompatTextView date, @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.date = date;
        this.iconCard = iconCard;
        this.imageview1 = imageview1;
        this.name = name;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_inform_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * cardview is the root itself, cast up front because the child search does not match the root;
     * a root of another type fails here before any lookup.
     */
    @NonNull
    public static ItemInformListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        MaterialCardView cardview = (MaterialCardView) rootView;

        int id;

        missingId:
        {
            // id names the view sought at each step; e.g. with date and iconCard found but
            // imageview1 missing, id ends as R.id.imageview1 and name is skipped.
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // iconCard is a second MaterialCardView nested inside the root, found by id like the
            // plain views.
            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.imageview1;
            AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // rootView and cardview are one object passed twice, so getRoot and cardview give the
            // same view.
            return new ItemInformListBinding((MaterialCardView) rootView, cardview, date, iconCard, imageview1, name);
        }
        String missingId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // The message is the decoded prefix joined to the missing id's resource name.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
