/*
 * Binds the activity_level layout: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * a LevelView and four text views. The inflate overloads hand the inflated root to bind, which
 * looks up each view by id in a fixed order. The first null result stops the lookups and raises an
 * exception naming that id, so no binding exists with any view missing. The root doubles as the
 * coordinator field, so getRoot and coordinator return the same object.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.dranetor.jk.R;
import com.dranetor.jk.widget.LevelView;

import bytetext.StringDecoder;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not looked up: bind assigns the root itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * LevelView comes from this package's widget code. The binding only holds the reference and does
   * not configure it.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This field and the three text views after it are separate lookups. A layout with only some of
   * them still fails at the first one missing, in declaration order.
   */
  @NonNull
  public final AppCompatTextView tvlHorz;

  @NonNull
  public final AppCompatTextView tvlVertical;

  @NonNull
  public final AppCompatTextView tvvHorz;

  @NonNull
  public final AppCompatTextView tvvVertical;

  private ActivityLevelBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LevelView levelView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvlHorz, @NonNull AppCompatTextView tvlVertical,
      @NonNull AppCompatTextView tvvHorz, @NonNull AppCompatTextView tvvVertical) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.levelView = levelView;
    this.toolbar = toolbar;
    this.tvlHorz = tvlHorz;
    this.tvlVertical = tvlVertical;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it by hand after
   * inflating.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree, and bind
    // can still run on the root before it is returned.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup, so when the block is left by break it still holds the
    // id that returned null.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The cast runs after the appbar lookup and before the others. A root of the wrong type with
      // appbar present fails here with ClassCastException, not with the missing-id message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvlHorz;
      AppCompatTextView tvlHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvlHorz == null) {
        break missingId;
      }

      id = R.id.tvlVertical;
      AppCompatTextView tvlVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvlVertical == null) {
        break missingId;
      }

      id = R.id.tvvHorz;
      AppCompatTextView tvvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvvHorz == null) {
        break missingId;
      }

      id = R.id.tvvVertical;
      AppCompatTextView tvvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvvVertical == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. Both the rootView and coordinator
      // arguments are the same root view.
      return new ActivityLevelBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          levelView, toolbar, tvlHorz, tvlVertical, tvvHorz, tvvVertical);
    }
    // For example, a layout without tvvVertical passes the first seven lookups and then reports
    // the resource name ending in id/tvvVertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
