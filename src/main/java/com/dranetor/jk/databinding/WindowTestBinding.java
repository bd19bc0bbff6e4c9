/*
 * Binds the window_test layout, a LinearLayoutCompat root, to typed final fields for two
 * ConstraintLayouts, a text view, a CircleProgressView, a card and two image views. Both inflate
 * overloads inflate the layout unattached and delegate to bind, which also accepts a view inflated
 * elsewhere. bind resolves seven children by id in a fixed order and constructs the instance only
 * when all are found. The first null lookup ends it with a NullPointerException naming that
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;
import com.white.progressview.CircleProgressView;

import bytetext.StringDecoder;

public final class WindowTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final AppCompatTextView batteryLeft;

  @NonNull
  public final CircleProgressView batteryRight;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final AppCompatImageView defaultLeft;

  @NonNull
  public final AppCompatImageView defaultRight;

  /**
   * Holds the same object as rootView; bind sets both from the one cast.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private WindowTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout batteryLayout, @NonNull AppCompatTextView batteryLeft,
      @NonNull CircleProgressView batteryRight, @NonNull MaterialCardView cardview,
      @NonNull ConstraintLayout defaultLayout, @NonNull AppCompatImageView defaultLeft,
      @NonNull AppCompatImageView defaultRight, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.batteryLeft = batteryLeft;
    this.batteryRight = batteryRight;
    this.cardview = cardview;
    this.defaultLayout = defaultLayout;
    this.defaultLeft = defaultLeft;
    this.defaultRight = defaultRight;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the root LinearLayoutCompat rather
    // than parent; the optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.window_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTestBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the child view that was not found.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: with both default_left and
      // default_right absent, the first five lookups succeed and the exception names default_left.
      id = R.id.battery_layout;
      ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_left;
      AppCompatTextView batteryLeft = ViewBindings.findChildViewById(rootView, id);
      if (batteryLeft == null) {
        break missingId;
      }

      id = R.id.battery_right;
      CircleProgressView batteryRight = ViewBindings.findChildViewById(rootView, id);
      if (batteryRight == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.default_layout;
      ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.default_left;
      AppCompatImageView defaultLeft = ViewBindings.findChildViewById(rootView, id);
      if (defaultLeft == null) {
        break missingId;
      }

      id = R.id.default_right;
      AppCompatImageView defaultRight = ViewBindings.findChildViewById(rootView, id);
      if (defaultRight == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // raises ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new WindowTestBinding((LinearLayoutCompat) rootView, batteryLayout, batteryLeft,
          batteryRight, cardview, defaultLayout, defaultLeft, defaultRight, root);
    }
    // getResourceName turns the numeric id into its package-qualified name, which is appended to
    // the text from StringDecoder.decode to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
