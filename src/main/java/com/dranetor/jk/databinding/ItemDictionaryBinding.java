/*
 * Binds one item_dictionary layout, a card root containing two images, ten linear containers and
 * eleven text views. The inflate overloads build the tree and pass its root to bind, which
 * resolves every child in a fixed order and constructs the binding only after all twenty-three are
 * found. The first missing one aborts with an exception naming its id. Since every field is final
 * and non-null, code holding a binding can use any of its views without null checks.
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

import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class ItemDictionaryBinding implements ViewBinding {
  /**
   * The top-level card; bind also stores it as cardview, so the two fields are the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatImageView imageview2;

  @NonNull
  public final LinearLayoutCompat linear10;

  @NonNull
  public final LinearLayoutCompat linear11;

  @NonNull
  public final LinearLayoutCompat linear2;

  @NonNull
  public final LinearLayoutCompat linear3;

  @NonNull
  public final LinearLayoutCompat linear4;

  @NonNull
  public final LinearLayoutCompat linear5;

  @NonNull
  public final LinearLayoutCompat linear6;

  @NonNull
  public final LinearLayoutCompat linear7;

  @NonNull
  public final LinearLayoutCompat linear8;

  @NonNull
  public final LinearLayoutCompat linear9;

  /**
   * Text fields are ordered by name as strings, so textview1 is followed by textview10 to
   * textview13 and only then by textview4 to textview9; the constructor and bind use the same
   * order.
   */
  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview10;

  @NonNull
  public final AppCompatTextView textview11;

  @NonNull
  public final AppCompatTextView textview12;

  @NonNull
  public final AppCompatTextView textview13;

  @NonNull
  public final AppCompatTextView textview4;

  @NonNull
  public final AppCompatTextView textview5;

  @NonNull
  public final AppCompatTextView textview6;

  @NonNull
  public final AppCompatTextView textview7;

  @NonNull
  public final AppCompatTextView textview8;

  @NonNull
  public final AppCompatTextView textview9;

  /**
   * Parameter order matches field order, and bind's call passes arguments by position, so
   * reordering one side without the other would silently swap views of the same type, such as
   * linear2 and linear3, because the compiler only checks types.
   */
  private ItemDictionaryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatImageView imageview2, @NonNull LinearLayoutCompat linear10,
      @NonNull LinearLayoutCompat linear11, @NonNull LinearLayoutCompat linear2,
      @NonNull LinearLayoutCompat linear3, @NonNull LinearLayoutCompat linear4,
      @NonNull LinearLayoutCompat linear5, @NonNull LinearLayoutCompat linear6,
      @NonNull LinearLayoutCompat linear7, @NonNull LinearLayoutCompat linear8,
      @NonNull LinearLayoutCompat linear9, @NonNull AppCompatTextView textview1,
      @NonNull AppCompatTextView textview10, @NonNull AppCompatTextView textview11,
      @NonNull AppCompatTextView textview12, @NonNull AppCompatTextView textview13,
      @NonNull AppCompatTextView textview4, @NonNull AppCompatTextView textview5,
      @NonNull AppCompatTextView textview6, @NonNull AppCompatTextView textview7,
      @NonNull AppCompatTextView textview8, @NonNull AppCompatTextView textview9) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.linear10 = linear10;
    this.linear11 = linear11;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.linear8 = linear8;
    this.linear9 = linear9;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
  }

  /**
   * Returns the same card that cardview refers to.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps no container layout params until it is added somewhere.
   */
  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is the card itself, so it is cast instead of searched for; any other root type
      // throws ClassCastException before any child lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // Lookups run in the same name order as the fields; each break skips all later lookups, so
      // only the first absent id is ever reported.
      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, R.id.imageview1);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      AppCompatImageView imageview2 = ViewBindings.findChildViewById(rootView, R.id.imageview2);
      if (imageview2 == null) {
        break missingId;
      }

      // linear10 and linear11 are checked before linear2 because the names sort as strings, which
      // also fixes which id is reported if several containers are absent.
      id = R.id.linear10;
      LinearLayoutCompat linear10 = ViewBindings.findChildViewById(rootView, R.id.linear10);
      if (linear10 == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayoutCompat linear11 = ViewBindings.findChildViewById(rootView, R.id.linear11);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, R.id.linear2);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayoutCompat linear3 = ViewBindings.findChildViewById(rootView, R.id.linear3);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayoutCompat linear4 = ViewBindings.findChildViewById(rootView, R.id.linear4);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayoutCompat linear5 = ViewBindings.findChildViewById(rootView, R.id.linear5);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayoutCompat linear6 = ViewBindings.findChildViewById(rootView, R.id.linear6);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear7;
      LinearLayoutCompat linear7 = ViewBindings.findChildViewById(rootView, R.id.linear7);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.linear8;
      LinearLayoutCompat linear8 = ViewBindings.findChildViewById(rootView, R.id.linear8);
      if (linear8 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayoutCompat linear9 = ViewBindings.findChildViewById(rootView, R.id.linear9);
      if (linear9 == null) {
        break missingId;
      }

      // From here the text views follow the same string order, so if textview4 and textview10 were
      // both absent, textview10 would be reported.
      id = R.id.textview1;
      AppCompatTextView textview1 = ViewBindings.findChildViewById(rootView, R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview10;
      AppCompatTextView textview10 = ViewBindings.findChildViewById(rootView, R.id.textview10);
      if (textview10 == null) {
        break missingId;
      }

      id = R.id.textview11;
      AppCompatTextView textview11 = ViewBindings.findChildViewById(rootView, R.id.textview11);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.textview12;
      AppCompatTextView textview12 = ViewBindings.findChildViewById(rootView, R.id.textview12);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.textview13;
      AppCompatTextView textview13 = ViewBindings.findChildViewById(rootView, R.id.textview13);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview4;
      AppCompatTextView textview4 = ViewBindings.findChildViewById(rootView, R.id.textview4);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      AppCompatTextView textview5 = ViewBindings.findChildViewById(rootView, R.id.textview5);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      AppCompatTextView textview6 = ViewBindings.findChildViewById(rootView, R.id.textview6);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      AppCompatTextView textview7 = ViewBindings.findChildViewById(rootView, R.id.textview7);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.textview8;
      AppCompatTextView textview8 = ViewBindings.findChildViewById(rootView, R.id.textview8);
      if (textview8 == null) {
        break missingId;
      }

      id = R.id.textview9;
      AppCompatTextView textview9 = ViewBindings.findChildViewById(rootView, R.id.textview9);
      if (textview9 == null) {
        break missingId;
      }

      // Runs only if all twenty-three lookups returned views; the argument list must stay in
      // constructor order.
      return new ItemDictionaryBinding((MaterialCardView) rootView, cardview, imageview1, imageview2,
          linear10, linear11, linear2, linear3, linear4, linear5, linear6, linear7, linear8,
          linear9, textview1, textview10, textview11, textview12, textview13, textview4, textview5,
          textview6, textview7, textview8, textview9);
    }
    // Reached only by a break; id still holds the lookup that failed, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to that name, so the exception text identifies the exact absent
    // view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
