/*
 * Gives direct access to the two children of the activity_browser_hide layout, a LinearLayout with
 * id root and a toolbar with id tool_bar, under a CoordinatorLayout root. It has the same
 * structure as the activity_browser binding but is built from a different layout. Inflating goes
 * through bind, which throws naming the first absent id, so a returned binding never holds a null
 * field.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.jk.R;
import com.google.android.material.appbar.MaterialToolbar;

import bytetext.StringDecoder;

public final class ActivityBrowserHideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by R.id.root below the outer view, so it is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityBrowserHideBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout root, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.root = root;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserHideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It happens through addView only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_browser_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserHideBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here after both lookups
      // succeed.
      return new ActivityBrowserHideBinding((CoordinatorLayout) rootView, root, toolBar);
    }
    // If tool_bar is missing, the message ends with a resource name ending in id/tool_bar,
    // appended to the StringDecoder text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
