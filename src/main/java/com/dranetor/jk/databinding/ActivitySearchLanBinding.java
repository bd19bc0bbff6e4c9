/*
 * Holds typed references to the views of the activity_search_lan layout, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when every one is present. The
 * first absent view ends binding with a NullPointerException naming its resource. Every field is
 * set once, in the private constructor, and never changes.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranetor.jk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bytetext.StringDecoder;

public final class ActivitySearchLanBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to CoordinatorLayout only after all
   * eight lookups pass, so a layout with another root type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Despite its name, this is a SmartRefreshLayout child found by R.id.root, not the layout root;
   * getRoot() returns the CoordinatorLayout instead.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivitySearchLanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ExtendedFloatingActionButton fab, @NonNull SmartRefreshLayout root,
      @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.root = root;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySearchLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root; with true, LayoutInflater
    // would return parent. parent is still passed so its layout params apply, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_search_lan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLanBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block with its id, which is reported below.
    int id;
    // Lookups run as app_bar, fab, root, rv, text_input_edit_text, text_input_layout, tool_bar,
    // toolbar_layout. If fab is absent, id holds R.id.fab at the break and the six later views are
    // never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.root;
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivitySearchLanBinding((CoordinatorLayout) rootView, appBar, fab, root, rv,
          textInputEditText, textInputLayout, toolBar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that resource name. The exception is unchecked,
    // so it passes out through inflate as well as bind.
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
