/*
 * Gives typed access to the ten child views of the dialog_icon_search layout: buttons, a checkbox,
 * an SVG image view, cards, text inputs and nested LinearLayoutCompat containers. inflate builds
 * the tree and hands its root to bind, which looks every view up by id in a fixed order and throws
 * on the first one not found. A binding therefore exists only when all ten fields are non-null,
 * and getRoot gives back the LinearLayoutCompat root.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class DialogIconSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Holds a LinearLayoutCompat from the layout, not a color value, despite its name.
   */
  @NonNull
  public final LinearLayoutCompat color;

  @NonNull
  public final SVGImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final MaterialCardView selectColor;

  @NonNull
  public final TextInputEditText size;

  private DialogIconSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCheckBox checkbox, @NonNull LinearLayoutCompat color,
      @NonNull SVGImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText name,
      @NonNull MaterialCardView selectColor, @NonNull TextInputEditText size) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.checkbox = checkbox;
    this.color = color;
    this.icon = icon;
    this.iconCard = iconCard;
    this.linear = linear;
    this.name = name;
    this.selectColor = selectColor;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_icon_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is button1, button2, checkbox, color, icon, icon_card, linear, name,
    // select_color, size; this order decides which id is reported when several views are absent.
    missingId: {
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

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.color;
      LinearLayoutCompat color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.icon;
      SVGImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_color;
      MaterialCardView selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.size;
      TextInputEditText size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Several parameters share a type (two buttons, two cards, two edit texts, two
      // LinearLayoutCompats), so a swapped argument here would still compile but bind the wrong
      // view; the order must follow the constructor. The root must also be a LinearLayoutCompat
      // for the cast to succeed.
      return new DialogIconSearchBinding((LinearLayoutCompat) rootView, button1, button2, checkbox,
          color, icon, iconCard, linear, name, selectColor, size);
    }
    // Example: if checkbox and name are both absent, checkbox is checked first, so id is
    // R.id.checkbox and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
