/*
 * Binds the item_app layout, a LinearLayoutCompat root holding an image view tp1 and a text view
 * txt1. inflate creates the tree and calls bind, which reuses the root as cardview1 and looks up
 * the two children. The result therefore exposes the same LinearLayoutCompat through both getRoot
 * and cardview1.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat cardview1;

  @NonNull
  public final AppCompatImageView tp1;

  @NonNull
  public final AppCompatTextView txt1;

  private ItemAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardview1, @NonNull AppCompatImageView tp1,
      @NonNull AppCompatTextView txt1) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.tp1 = tp1;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with false gives the root that parent's layout params without attaching it,
    // and bind always sees the item root.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    int id;
    // cardview1 is taken by cast rather than lookup, since findChildViewById skips the view it
    // starts from. It needs no id check, but the cast throws ClassCastException if the root has
    // another type.
    missingId: {
      // The root view itself is the cardview1 container
      LinearLayoutCompat cardview1 = (LinearLayoutCompat) rootView;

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

      // rootView and cardview1 are the same object, stored twice.
      return new ItemAppBinding((LinearLayoutCompat) rootView, cardview1, tp1, txt1);
    }
    // id here is only ever tp1's or txt1's, since those are the only lookups that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
