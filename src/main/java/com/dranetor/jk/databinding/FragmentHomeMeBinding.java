/*
 * Binds the fragment_home_me layout, rooted at a CoordinatorLayout, to twenty typed view fields:
 * text views, image views, buttons, cards, the app bar and the toolbar. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks each id in turn, in the same order as
 * the constructor parameters and fields. A binding is built only when all twenty lookups return a
 * view, so no field of a returned instance is null. Otherwise the first missing id ends the
 * lookups and is reported in a NullPointerException.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class FragmentHomeMeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Bound from id icon_card. iconCard1 below comes from the separate id icon_card1, so the two
   * fields hold different cards.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView iconCard1;

  /**
   * kami, liuyan, qunliao, xiazai, vipCard and the two icon cards all share the MaterialCardView
   * type; only their ids tell them apart.
   */
  @NonNull
  public final MaterialCardView kami;

  @NonNull
  public final MaterialCardView liuyan;

  /**
   * Bound from id materialbutton1, a second MaterialButton besides download.
   */
  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView qunliao;

  /**
   * An AppCompatTextView bound from id size. Whatever text it shows is set outside this class.
   */
  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The four vip fields come from the ids vip_card, vip_date, vip_img and vip_title, converted to
   * camel case.
   */
  @NonNull
  public final MaterialCardView vipCard;

  @NonNull
  public final AppCompatTextView vipDate;

  @NonNull
  public final AppCompatImageView vipImg;

  @NonNull
  public final AppCompatTextView vipTitle;

  @NonNull
  public final MaterialCardView xiazai;

  /**
   * Takes the root followed by the twenty views in alphabetical id order, which is also the order
   * in which bind looks them up and passes them.
   */
  private FragmentHomeMeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView content, @NonNull MaterialButton download,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView iconCard1, @NonNull MaterialCardView kami,
      @NonNull MaterialCardView liuyan, @NonNull MaterialButton materialbutton1,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView qunliao,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView vipCard, @NonNull AppCompatTextView vipDate,
      @NonNull AppCompatImageView vipImg, @NonNull AppCompatTextView vipTitle,
      @NonNull MaterialCardView xiazai) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.download = download;
    this.icon = icon;
    this.iconCard = iconCard;
    this.iconCard1 = iconCard1;
    this.kami = kami;
    this.liuyan = liuyan;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.qunliao = qunliao;
    this.size = size;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.vipCard = vipCard;
    this.vipDate = vipDate;
    this.vipImg = vipImg;
    this.vipTitle = vipTitle;
    this.xiazai = xiazai;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below attaches instead, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View rootView) {
    // Example: if vip_card is missing, the fifteen lookups from appbar through toolbar succeed and
    // id becomes R.id.vip_card. The break then skips vip_date, vip_img, vip_title and xiazai, and
    // the exception message names vip_card.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_card1;
      MaterialCardView iconCard1 = ViewBindings.findChildViewById(rootView, id);
      if (iconCard1 == null) {
        break missingId;
      }

      id = R.id.kami;
      MaterialCardView kami = ViewBindings.findChildViewById(rootView, id);
      if (kami == null) {
        break missingId;
      }

      id = R.id.liuyan;
      MaterialCardView liuyan = ViewBindings.findChildViewById(rootView, id);
      if (liuyan == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qunliao;
      MaterialCardView qunliao = ViewBindings.findChildViewById(rootView, id);
      if (qunliao == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip_card;
      MaterialCardView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      id = R.id.vip_date;
      AppCompatTextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_img;
      AppCompatImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vip_title;
      AppCompatTextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.xiazai;
      MaterialCardView xiazai = ViewBindings.findChildViewById(rootView, id);
      if (xiazai == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout. A view of another type fails here with
      // ClassCastException even though every child was found.
      return new FragmentHomeMeBinding((CoordinatorLayout) rootView, appbar, content, download,
          icon, iconCard, iconCard1, kami, liuyan, materialbutton1, name, qunliao, size, subtitle,
          title, toolbar, vipCard, vipDate, vipImg, vipTitle, xiazai);
    }
    // Reached only through a break, never after a binding was constructed. getResourceName maps
    // the stored id to the name appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
