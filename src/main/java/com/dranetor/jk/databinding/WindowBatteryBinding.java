/*
 * Binds the window_battery layout, a LinearLayoutCompat root containing a card, a text view and a
 * CircleProgressView, to typed final fields. The inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind looks up cardview, left and right by id in that
 * order and throws a NullPointerException with the resource name of the first one missing. The
 * root is cast only after all three are found.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.dranetor.jk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.white.progressview.CircleProgressView;

import bytetext.StringDecoder;

public final class WindowBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView left;

  @NonNull
  public final CircleProgressView right;

  /**
   * Same object as rootView and as getRoot's result; bind fills it from the cast root.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private WindowBatteryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView left,
      @NonNull CircleProgressView right, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.left = left;
    this.right = right;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the LinearLayoutCompat root is returned; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(com.dranetor.jk.R.layout.window_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBatteryBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the child view that was not found.
    int id;
    missingId: {
      id = com.dranetor.jk.R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatTextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      CircleProgressView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new WindowBatteryBinding((LinearLayoutCompat) rootView, cardview, left, right, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
