/*
 * Binds the activity_led_show layout, whose only required view is the MarqueeView under a
 * CoordinatorLayout root. Both inflate overloads pass through bind, which returns a binding only
 * when that view is found and throws otherwise.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.jk.R;
import com.dranetor.jk.widget.MarqueeView;

import bytetext.StringDecoder;

public final class ActivityLedShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MarqueeView mv;

  private ActivityLedShowBinding(@NonNull CoordinatorLayout rootView, @NonNull MarqueeView mv) {
    this.rootView = rootView;
    this.mv = mv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent only shapes its layout params, and
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_led_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Only one id is checked, so a break here always reports mv.
    missingId: {
      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the lookup
      // has succeeded.
      return new ActivityLedShowBinding((CoordinatorLayout) rootView, mv);
    }
    // Gives the full package:id/entry name that is appended to the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
