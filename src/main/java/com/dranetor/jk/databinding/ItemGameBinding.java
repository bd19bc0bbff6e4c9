/*
 * Gives typed access to the views of the game item layout, whose root is a MaterialCardView.
 * inflate builds the tree and hands the root to bind. bind takes the root itself as cardview1 and
 * then finds tp1 and txt1 by id. A missing child ends in a NullPointerException naming its
 * resource.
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

public final class ItemGameBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView tp1;

    @NonNull
    public final AppCompatTextView txt1;

    private ItemGameBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView tp1, @NonNull AppCompatTextView txt1) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.tp1 = tp1;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * cardview1 is the root view itself, cast before any lookup because the child search does not
     * match the root; a root of another type fails with ClassCastException before any child is
     * checked.
     */
    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        MaterialCardView cardview1 = (MaterialCardView) rootView;

        int id;

        missingId:
        {
            // The id is set before each search, so a break leaves it at the view that was not
            // found; e.g. it is R.id.txt1 when tp1 exists but txt1 does not.
            id = R.id.tp1;
            AppCompatImageView tp1 = ViewBindings.findChildViewById(rootView, id);
            if (tp1 == null) {
                break missingId;
            }

            id = R.id.txt1;
            AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            // rootView and cardview1 are the same object, so getRoot and cardview1 return the same
            // view.
            return new ItemGameBinding((MaterialCardView) rootView, cardview1, tp1, txt1);
        }
        String missingId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // Builds the message from the decoded prefix and the missing id's full resource name.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
