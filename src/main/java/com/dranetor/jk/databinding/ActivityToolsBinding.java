/*
 * Binds the activity_tools layout to typed view fields. The layout holds seven numbered sections,
 * each with four views, plus a toolbar and one view named ctl. inflate loads the layout, can add
 * it to a parent, and passes the root to bind. bind resolves thirty child views by id in
 * alphabetical order and builds the holder only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and public, so callers
 * read them directly after construction.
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

import com.dranetor.jk.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import bytetext.StringDecoder;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * Each section from one to seven has a LinearLayoutCompat, a MaterialCardView (_card), an
   * AppCompatImageView (_go) and a ChipGroup (_group). Fields are sorted by name, so sections
   * appear as five, four, one, seven, six, three, two rather than in numeric order.
   */
  @NonNull
  public final LinearLayoutCompat five;

  @NonNull
  public final MaterialCardView fiveCard;

  @NonNull
  public final AppCompatImageView fiveGo;

  @NonNull
  public final ChipGroup fiveGroup;

  @NonNull
  public final LinearLayoutCompat four;

  @NonNull
  public final MaterialCardView fourCard;

  @NonNull
  public final AppCompatImageView fourGo;

  @NonNull
  public final ChipGroup fourGroup;

  @NonNull
  public final LinearLayoutCompat one;

  @NonNull
  public final MaterialCardView oneCard;

  @NonNull
  public final AppCompatImageView oneGo;

  @NonNull
  public final ChipGroup oneGroup;

  @NonNull
  public final LinearLayoutCompat seven;

  @NonNull
  public final MaterialCardView sevenCard;

  @NonNull
  public final AppCompatImageView sevenGo;

  @NonNull
  public final ChipGroup sevenGroup;

  @NonNull
  public final LinearLayoutCompat six;

  @NonNull
  public final MaterialCardView sixCard;

  @NonNull
  public final AppCompatImageView sixGo;

  @NonNull
  public final ChipGroup sixGroup;

  @NonNull
  public final LinearLayoutCompat three;

  @NonNull
  public final MaterialCardView threeCard;

  @NonNull
  public final AppCompatImageView threeGo;

  @NonNull
  public final ChipGroup threeGroup;

  /**
   * Sorted by name, the toolbar falls between the three and two sections.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat two;

  @NonNull
  public final MaterialCardView twoCard;

  @NonNull
  public final AppCompatImageView twoGo;

  @NonNull
  public final ChipGroup twoGroup;

  /**
   * Thirty-one positional arguments, many of the same type: swapping, for example, fourCard and
   * oneCard still compiles but wires the wrong card. The order must match both the field list and
   * the call in bind.
   */
  private ActivityToolsBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat five, @NonNull MaterialCardView fiveCard, @NonNull AppCompatImageView fiveGo, @NonNull ChipGroup fiveGroup, @NonNull LinearLayoutCompat four, @NonNull MaterialCardView fourCard, @NonNull AppCompatImageView fourGo, @NonNull ChipGroup fourGroup, @NonNull LinearLayoutCompat one, @NonNull MaterialCardView oneCard, @NonNull AppCompatImageView oneGo, @NonNull ChipGroup oneGroup, @NonNull LinearLayoutCompat seven, @NonNull MaterialCardView sevenCard, @NonNull AppCompatImageView sevenGo, @NonNull ChipGroup sevenGroup, @NonNull LinearLayoutCompat six, @NonNull MaterialCardView sixCard, @NonNull AppCompatImageView sixGo, @NonNull ChipGroup sixGroup, @NonNull LinearLayoutCompat three, @NonNull MaterialCardView threeCard, @NonNull AppCompatImageView threeGo, @NonNull ChipGroup threeGroup, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat two, @NonNull MaterialCardView twoCard, @NonNull AppCompatImageView twoGo, @NonNull ChipGroup twoGroup) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.five = five;
    this.fiveCard = fiveCard;
    this.fiveGo = fiveGo;
    this.fiveGroup = fiveGroup;
    this.four = four;
    this.fourCard = fourCard;
    this.fourGo = fourGo;
    this.fourGroup = fourGroup;
    this.one = one;
    this.oneCard = oneCard;
    this.oneGo = oneGo;
    this.oneGroup = oneGroup;
    this.seven = seven;
    this.sevenCard = sevenCard;
    this.sevenGo = sevenGo;
    this.sevenGroup = sevenGroup;
    this.six = six;
    this.sixCard = sixCard;
    this.sixGo = sixGo;
    this.sixGroup = sixGroup;
    this.three = three;
    this.threeCard = threeCard;
    this.threeGo = threeGo;
    this.threeGroup = threeGroup;
    this.toolbar = toolbar;
    this.two = two;
    this.twoCard = twoCard;
    this.twoGo = twoGo;
    this.twoGroup = twoGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent; the parent only
    // provides layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor, so no partly filled
    // binding is ever built.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // Lookups follow the same alphabetical order as the fields, not section number, and that
      // order decides which id is reported when several are missing.
      id = R.id.five;
      LinearLayoutCompat five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.five_card;
      MaterialCardView fiveCard = ViewBindings.findChildViewById(rootView, id);
      if (fiveCard == null) {
        break missingId;
      }

      id = R.id.five_go;
      AppCompatImageView fiveGo = ViewBindings.findChildViewById(rootView, id);
      if (fiveGo == null) {
        break missingId;
      }

      id = R.id.five_group;
      ChipGroup fiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (fiveGroup == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayoutCompat four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.four_card;
      MaterialCardView fourCard = ViewBindings.findChildViewById(rootView, id);
      if (fourCard == null) {
        break missingId;
      }

      id = R.id.four_go;
      AppCompatImageView fourGo = ViewBindings.findChildViewById(rootView, id);
      if (fourGo == null) {
        break missingId;
      }

      id = R.id.four_group;
      ChipGroup fourGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourGroup == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayoutCompat one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_card;
      MaterialCardView oneCard = ViewBindings.findChildViewById(rootView, id);
      if (oneCard == null) {
        break missingId;
      }

      id = R.id.one_go;
      AppCompatImageView oneGo = ViewBindings.findChildViewById(rootView, id);
      if (oneGo == null) {
        break missingId;
      }

      id = R.id.one_group;
      ChipGroup oneGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneGroup == null) {
        break missingId;
      }

      id = R.id.seven;
      LinearLayoutCompat seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.seven_card;
      MaterialCardView sevenCard = ViewBindings.findChildViewById(rootView, id);
      if (sevenCard == null) {
        break missingId;
      }

      id = R.id.seven_go;
      AppCompatImageView sevenGo = ViewBindings.findChildViewById(rootView, id);
      if (sevenGo == null) {
        break missingId;
      }

      id = R.id.seven_group;
      ChipGroup sevenGroup = ViewBindings.findChildViewById(rootView, id);
      if (sevenGroup == null) {
        break missingId;
      }

      id = R.id.six;
      LinearLayoutCompat six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.six_card;
      MaterialCardView sixCard = ViewBindings.findChildViewById(rootView, id);
      if (sixCard == null) {
        break missingId;
      }

      id = R.id.six_go;
      AppCompatImageView sixGo = ViewBindings.findChildViewById(rootView, id);
      if (sixGo == null) {
        break missingId;
      }

      id = R.id.six_group;
      ChipGroup sixGroup = ViewBindings.findChildViewById(rootView, id);
      if (sixGroup == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayoutCompat three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_card;
      MaterialCardView threeCard = ViewBindings.findChildViewById(rootView, id);
      if (threeCard == null) {
        break missingId;
      }

      id = R.id.three_go;
      AppCompatImageView threeGo = ViewBindings.findChildViewById(rootView, id);
      if (threeGo == null) {
        break missingId;
      }

      id = R.id.three_group;
      ChipGroup threeGroup = ViewBindings.findChildViewById(rootView, id);
      if (threeGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayoutCompat two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_card;
      MaterialCardView twoCard = ViewBindings.findChildViewById(rootView, id);
      if (twoCard == null) {
        break missingId;
      }

      id = R.id.two_go;
      AppCompatImageView twoGo = ViewBindings.findChildViewById(rootView, id);
      if (twoGo == null) {
        break missingId;
      }

      id = R.id.two_group;
      ChipGroup twoGroup = ViewBindings.findChildViewById(rootView, id);
      if (twoGroup == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded; the cast throws ClassCastException unless
      // the root is a CoordinatorLayout.
      return new ActivityToolsBinding((CoordinatorLayout) rootView, ctl, five, fiveCard, fiveGo, fiveGroup, four, fourCard, fourGo, fourGroup, one, oneCard, oneGo, oneGroup, seven, sevenCard, sevenGo, sevenGroup, six, sixCard, sixGo, sixGroup, three, threeCard, threeGo, threeGroup, toolbar, two, twoCard, twoGo, twoGroup);
    }
    // id is the first missing id in alphabetical lookup order. With one_card and two_card both
    // absent, one_card is reported. With six and seven both absent, seven is reported, because
    // seven sorts before six.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the package:type/entry name of that id, so the section and view
    // kind can be read straight from it.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
