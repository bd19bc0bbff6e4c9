/*
 * Binds the activity_vip layout to final fields for its app bar, refresh layout, three buttons
 * plus one more, a toggle group and three cards each with a text view. inflate creates the tree
 * and delegates to bind; callers may also pass an existing tree to bind. bind looks up sixteen
 * child views by id in a fixed order, uses the root itself as coordinator, and constructs the
 * binding only when all are found. The first missing id stops the process with a
 * NullPointerException whose message ends with that id's resource name.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bytetext.StringDecoder;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView oneText;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView threeText;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final AppCompatTextView twoText;

  private ActivityVipBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull MaterialButton b3,
      @NonNull MaterialButton button, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialCardView one, @NonNull AppCompatTextView oneText,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialCardView three,
      @NonNull AppCompatTextView threeText, @NonNull MaterialButtonToggleGroup toggle,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView two,
      @NonNull AppCompatTextView twoText) {
    // Kept private and exposed only through getRoot, which returns the same view as the
    // coordinator field.
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.button = button;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.linear = linear;
    this.one = one;
    this.oneText = oneText;
    this.srl = srl;
    this.three = three;
    this.threeText = threeText;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.two = two;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with true it would return parent,
    // and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup assigns id before searching, so after a break id identifies exactly which view
    // was absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a CoordinatorLayout. A ClassCastException
      // here comes only after appbar, b1, b2, b3 and button were found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneText;
      // Like every lookup, this is typed by assignment: a view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than reaching the missing-view path.
      AppCompatTextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeText;
      AppCompatTextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoText;
      AppCompatTextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The cast root fills both the
      // rootView and coordinator parameters.
      return new ActivityVipBinding((CoordinatorLayout) rootView, appbar, b1, b2, b3, button,
          coordinator, ctl, linear, one, oneText, srl, three, threeText, toggle, toolbar, two,
          twoText);
    }
    // Example: if appbar through oneText are found but srl is absent, id equals R.id.srl, and its
    // name in package:id/srl form is appended to the message. Views later in the order, such as
    // three or twoText, are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
