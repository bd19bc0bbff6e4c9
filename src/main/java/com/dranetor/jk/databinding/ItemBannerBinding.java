/*
 * Holds typed references to the views of one item_banner layout, whose root is a RelativeLayout
 * containing a card, an image and a title text. The inflate overloads create the tree and delegate
 * to bind, which looks the three children up in turn and builds the binding only if each is found.
 * A missing child ends bind with an exception that names its id.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView title;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      // Unlike the card-rooted bindings, the card here is a child of the root and must be found
      // like any other view.
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, R.id.imageview1);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout, even after all children were found.
      return new ItemBannerBinding((RelativeLayout) rootView, cardview, imageview1, title);
    }
    // id is the first of cardview, imageview1 and title that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
