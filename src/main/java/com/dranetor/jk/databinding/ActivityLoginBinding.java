/*
 * Binds the activity_login layout by locating a button, an image, two text inputs and a toolbar
 * under a CoordinatorLayout root. inflate builds the tree and hands it to bind. bind checks the
 * five ids in turn and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.jk.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import bytetext.StringDecoder;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * Backed by its own id, textInputEditText1, so it is a different view from textInputEditText
   * even though both have the same type.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Arguments follow the lookup order in bind, and the two TextInputEditText parameters can be
   * swapped without any compile error, so they must be passed in this exact order.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button, @NonNull AppCompatImageView image, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText1, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.textInputEditText = textInputEditText;
    this.textInputEditText1 = textInputEditText1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated view rather than the parent; the
    // explicit addView attaches it when asked, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block, id identifies exactly
    // the view that was not found.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      // The layout id is tool_bar while the field is toolBar; renaming the id in the layout
      // requires changing this lookup too.
      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, button, image, textInputEditText, textInputEditText1, toolBar);
    }
    // Turns the failed id into its resource name and appends it to the decoded prefix as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
