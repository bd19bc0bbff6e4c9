/*
 * Binds the views of the activity_short_video_web layout to typed fields: those of
 * ActivityShortVideoBinding plus a KWebView found by R.id.web_view. inflate builds the tree and
 * calls bind. bind looks up twelve children in a fixed order, takes the CoordinatorLayout root by
 * cast for both rootView and coordinator, and constructs the instance only if nothing is missing.
 * Otherwise it throws a NullPointerException ending with the first missing view's resource name,
 * and no partial binding is returned.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dranetor.jk.widget.KWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bytetext.StringDecoder;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityShortVideoWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Same object as rootView and getRoot(), obtained by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A VideoView from the imported player library, not android.widget.VideoView; it is found by
   * R.id.videoview.
   */
  @NonNull
  public final VideoView videoview;

  /**
   * A MaterialCardView found by R.id.web, distinct from webView below.
   */
  @NonNull
  public final MaterialCardView web;

  /**
   * Looked up last. A layout missing only this view passes eleven checks and then fails with
   * R.id.web_view in the message.
   */
  @NonNull
  public final KWebView webView;

  /**
   * Only bind calls this, with every view already checked non-null and the root passed as both
   * rootView and coordinator.
   */
  private ActivityShortVideoWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar,
      @NonNull VideoView videoview, @NonNull MaterialCardView web, @NonNull KWebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.linear = linear;
    this.srl = srl;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.videoview = videoview;
    this.web = web;
    this.webView = webView;
  }

  /**
   * Covariant override: the ViewBinding contract returns View, and this narrows it to the
   * CoordinatorLayout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static ActivityShortVideoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching; attaching requires it to be
   * non-null.
   */
  @NonNull
  public static ActivityShortVideoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_short_video_web, parent, false);
    // Attaching by addView after inflation keeps the returned root unchanged while still placing
    // it under parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoWebBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block with its id, which is reported below.
    int id;
    // Order checked is appbar, button1, button2, ctl, linear, srl, text_input_edit_text,
    // text_input_layout, toolbar, videoview, web, web_view. If linear is absent, id is R.id.linear
    // at the break and the six later views are never searched.
    missingId: {
      id = R.id.appbar;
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

      // The root is the coordinator, so it is cast, not searched for. A root of another type
      // throws ClassCastException after both buttons are found and before ctl is searched.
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

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.web;
      MaterialCardView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // webView is the only child this binding adds over ActivityShortVideoBinding, and it is
      // checked after web.
      id = R.id.web_view;
      KWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the second cast gives the same object already held in
      // coordinator.
      return new ActivityShortVideoWebBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, coordinator, ctl, linear, srl, textInputEditText, textInputLayout, toolbar,
          videoview, web, webView);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that name. The exception is unchecked and passes
    // out through inflate too.
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
