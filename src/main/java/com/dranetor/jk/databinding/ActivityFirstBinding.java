/*
 * Binds the activity_first layout's card, image, button and two text views to typed fields, with
 * the root kept as a CoordinatorLayout. The inflate overloads feed a freshly inflated root into
 * bind, and bind also accepts an existing tree. Lookups run in a fixed order, and the first
 * missing id aborts binding with a NullPointerException.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class ActivityFirstBinding implements ViewBinding {
  /**
   * Unlike the app-bar layouts, this holder has no coordinator field. The root is reachable only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private ActivityFirstBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardview2, @NonNull AppCompatImageView image,
      @NonNull MaterialButton materialbutton1, @NonNull TextView name, @NonNull TextView size) {
    this.rootView = rootView;
    this.cardview2 = cardview2;
    this.image = image;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done by hand. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw with id set to that view's id. For example, if name is
    // absent, size is never looked up.
    missingId: {
      id = R.id.cardview2;
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException only when every child was found.
      return new ActivityFirstBinding((CoordinatorLayout) rootView, cardview2, image,
          materialbutton1, name, size);
    }
    // The message ends in the full resource name, such as "com.dranetor.jk:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
