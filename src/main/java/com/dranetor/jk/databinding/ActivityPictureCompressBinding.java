/*
 * Holds typed references to the views of the activity_picture_compress layout. inflate delegates
 * to bind, which looks up fourteen ids under the root in the order the fields are declared. bind
 * then either returns a binding with all of them set or throws a NullPointerException naming the
 * first id that was absent. Unlike the other bindings, this one keeps no separate coordinator
 * field, and it casts the root only once, when it builds the result.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import bytetext.StringDecoder;

public final class ActivityPictureCompressBinding implements ViewBinding {
  /**
   * Only the root is kept as a CoordinatorLayout, and unlike the fields below it is not looked up
   * by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * Declared as LinearLayoutCompat, so the view with id image must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat image;

  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView tp1;

  @NonNull
  public final AppCompatImageView tp2;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  /**
   * Called only from bind, after each of the fourteen lookups returned a view, so no field is ever
   * null.
   */
  private ActivityPictureCompressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView cardview1,
      @NonNull MaterialCardView cardview2, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat image, @NonNull DiscreteSeekBar seekbar1,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView tp1, @NonNull AppCompatImageView tp2,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.ctl = ctl;
    this.image = image;
    this.seekbar1 = seekbar1;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tp1 = tp1;
    this.tp2 = tp2;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the root only if
    // requested. attachToParent true together with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_picture_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureCompressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // Every lookup that succeeds falls through to the next. A break skips the return and leads to
    // the exception below.
    missingId: {
      id = R.id.appbar;
      // The target type is inferred from the variable, so a view with the right id but the wrong
      // class throws a ClassCastException instead of counting as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayoutCompat image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp1;
      AppCompatImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.tp2;
      AppCompatImageView tp2 = ViewBindings.findChildViewById(rootView, id);
      if (tp2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // rootView is cast only here, after all fourteen lookups. A missing id is therefore reported
      // before a root of the wrong type is detected, which then fails with a ClassCastException.
      return new ActivityPictureCompressBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, cardview1, cardview2, ctl, image, seekbar1, srl, toolbar, tp1, tp2, txt1, txt2);
    }
    // id holds the lookup that failed. For example, it is R.id.tp1 if the ten views before it were
    // all found. getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a crash log shows which view is missing from
    // activity_picture_compress.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
