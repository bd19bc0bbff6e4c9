/*
 * Holds typed references to the views of the activity_picture_text layout, so callers can skip
 * repeated id lookups. Both inflate methods create the view tree and forward its root to bind.
 * bind resolves twelve ids under the root, one after another, and stops at the first one that is
 * absent. On success it returns a binding with every field non-null; otherwise it throws, naming
 * that id. Unlike the sketch and url bindings, it has no field for the root apart from getRoot.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranetor.jk.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import bytetext.StringDecoder;

public final class ActivityPictureTextBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout only when the binding is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * card and ys are both MaterialCardView, found under separate ids, so they are distinct views.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView ys;

  @NonNull
  public final LinearLayoutCompat ys1;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityPictureTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView img, @NonNull DiscreteSeekBar seekbar1,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView ys,
      @NonNull LinearLayoutCompat ys1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.seekbar1 = seekbar1;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.ys = ys;
    this.ys1 = ys1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes the layout params. The add is done
    // separately below, and it throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_picture_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so callers never receive a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityPictureTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup writes its id first, so a null result leaves that id for the error after the
      // block. Lookups run in field order, so if both seekbar1 and ys are absent, only
      // R.id.seekbar1 is reported.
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

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException here rather than returning null.
      DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ys;
      MaterialCardView ys = ViewBindings.findChildViewById(rootView, id);
      if (ys == null) {
        break missingId;
      }

      id = R.id.ys1;
      LinearLayoutCompat ys1 = ViewBindings.findChildViewById(rootView, id);
      if (ys1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast here throws
      // ClassCastException if the layout root is not a CoordinatorLayout, and that happens after
      // every lookup has already passed.
      return new ActivityPictureTextBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, ctl, img, seekbar1, textInputEditText, textInputLayout, toolbar, ys, ys1);
    }
    // Converts the numeric id of the first missing view into its resource name. getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
