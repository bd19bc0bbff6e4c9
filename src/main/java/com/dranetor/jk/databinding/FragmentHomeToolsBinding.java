/*
 * Binds the fragment_home_tools layout, which holds twelve MaterialCardView entries. Each card is
 * paired with a LinearLayoutCompat whose id carries a _back suffix, and there are four extra
 * horoscope views: three text views and an image. inflate builds the tree and passes it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind resolves all twenty-eight children in a
 * fixed order and returns a binding only when every one is found; otherwise it throws
 * NullPointerException naming the first missing id. The CoordinatorLayout root is held privately
 * and exposed through getRoot.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.jk.R;
import com.google.android.material.card.MaterialCardView;

import bytetext.StringDecoder;

public final class FragmentHomeToolsBinding implements ViewBinding {
  /**
   * The layout's root, distinct from every field below. bind does not look it up by id but casts
   * it directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each card field is followed by its _back layout field. The card and its back layout are found
   * separately, each by its own id.
   */
  @NonNull
  public final MaterialCardView game;

  @NonNull
  public final LinearLayoutCompat gameBack;

  @NonNull
  public final MaterialCardView head;

  @NonNull
  public final LinearLayoutCompat headBack;

  @NonNull
  public final MaterialCardView horoscope;

  @NonNull
  public final LinearLayoutCompat horoscopeBack;

  /**
   * The four horoscope detail views are bound by their own ids, independently of the horoscope
   * card and its back layout. bind does not check that they sit inside that card.
   */
  @NonNull
  public final AppCompatTextView horoscopeContent;

  @NonNull
  public final AppCompatImageView horoscopeImage;

  @NonNull
  public final AppCompatTextView horoscopeText;

  @NonNull
  public final AppCompatTextView horoscopeTitle;

  @NonNull
  public final MaterialCardView mnxz;

  @NonNull
  public final LinearLayoutCompat mnxzBack;

  @NonNull
  public final MaterialCardView music;

  @NonNull
  public final LinearLayoutCompat musicBack;

  @NonNull
  public final MaterialCardView tools;

  @NonNull
  public final LinearLayoutCompat toolsBack;

  @NonNull
  public final MaterialCardView video;

  @NonNull
  public final LinearLayoutCompat videoBack;

  @NonNull
  public final MaterialCardView wall;

  @NonNull
  public final LinearLayoutCompat wallBack;

  @NonNull
  public final MaterialCardView wykj;

  @NonNull
  public final LinearLayoutCompat wykjBack;

  @NonNull
  public final MaterialCardView wyyp;

  @NonNull
  public final LinearLayoutCompat wyypBack;

  @NonNull
  public final MaterialCardView ysdq;

  @NonNull
  public final LinearLayoutCompat ysdqBack;

  @NonNull
  public final MaterialCardView zyj;

  @NonNull
  public final LinearLayoutCompat zyjBack;

  /**
   * Takes the root followed by the twenty-eight views in the order bind resolves them. Only bind
   * calls this, so every argument has passed a null check.
   */
  private FragmentHomeToolsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView game, @NonNull LinearLayoutCompat gameBack, @NonNull MaterialCardView head, @NonNull LinearLayoutCompat headBack, @NonNull MaterialCardView horoscope, @NonNull LinearLayoutCompat horoscopeBack, @NonNull AppCompatTextView horoscopeContent, @NonNull AppCompatImageView horoscopeImage, @NonNull AppCompatTextView horoscopeText, @NonNull AppCompatTextView horoscopeTitle, @NonNull MaterialCardView mnxz, @NonNull LinearLayoutCompat mnxzBack, @NonNull MaterialCardView music, @NonNull LinearLayoutCompat musicBack, @NonNull MaterialCardView tools, @NonNull LinearLayoutCompat toolsBack, @NonNull MaterialCardView video, @NonNull LinearLayoutCompat videoBack, @NonNull MaterialCardView wall, @NonNull LinearLayoutCompat wallBack, @NonNull MaterialCardView wykj, @NonNull LinearLayoutCompat wykjBack, @NonNull MaterialCardView wyyp, @NonNull LinearLayoutCompat wyypBack, @NonNull MaterialCardView ysdq, @NonNull LinearLayoutCompat ysdqBack, @NonNull MaterialCardView zyj, @NonNull LinearLayoutCompat zyjBack) {
    this.rootView = rootView;
    this.game = game;
    this.gameBack = gameBack;
    this.head = head;
    this.headBack = headBack;
    this.horoscope = horoscope;
    this.horoscopeBack = horoscopeBack;
    this.horoscopeContent = horoscopeContent;
    this.horoscopeImage = horoscopeImage;
    this.horoscopeText = horoscopeText;
    this.horoscopeTitle = horoscopeTitle;
    this.mnxz = mnxz;
    this.mnxzBack = mnxzBack;
    this.music = music;
    this.musicBack = musicBack;
    this.tools = tools;
    this.toolsBack = toolsBack;
    this.video = video;
    this.videoBack = videoBack;
    this.wall = wall;
    this.wallBack = wallBack;
    this.wykj = wykj;
    this.wykjBack = wykjBack;
    this.wyyp = wyyp;
    this.wyypBack = wyypBack;
    this.ysdq = ysdq;
    this.ysdqBack = ysdqBack;
    this.zyj = zyj;
    this.zyjBack = zyjBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the tree is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. Parent only lets the inflater generate
    // fitting layout params, and adding to parent happens below, so the value handed to bind is
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_home_tools, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent. A null parent would throw NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labeled block: each assigns id, searches under rootView, and breaks
    // on null so that the throw below names that view. The order is each card followed by its back
    // layout, with the horoscope detail views placed after horoscope_back. For example, if
    // horoscope_back is missing, R.id.horoscope_back is reported and nothing after it is searched.
    missingId: {
      id = R.id.game;
      MaterialCardView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.game_back;
      LinearLayoutCompat gameBack = ViewBindings.findChildViewById(rootView, id);
      if (gameBack == null) {
        break missingId;
      }

      id = R.id.head;
      MaterialCardView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_back;
      LinearLayoutCompat headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.horoscope;
      MaterialCardView horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      id = R.id.horoscope_back;
      LinearLayoutCompat horoscopeBack = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeBack == null) {
        break missingId;
      }

      // The horoscope detail views follow the horoscope pair. A missing one among them is reported
      // before any of the later cards is looked up.
      id = R.id.horoscope_content;
      AppCompatTextView horoscopeContent = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeContent == null) {
        break missingId;
      }

      id = R.id.horoscope_image;
      AppCompatImageView horoscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeImage == null) {
        break missingId;
      }

      id = R.id.horoscope_text;
      AppCompatTextView horoscopeText = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeText == null) {
        break missingId;
      }

      id = R.id.horoscope_title;
      AppCompatTextView horoscopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeTitle == null) {
        break missingId;
      }

      id = R.id.mnxz;
      MaterialCardView mnxz = ViewBindings.findChildViewById(rootView, id);
      if (mnxz == null) {
        break missingId;
      }

      id = R.id.mnxz_back;
      LinearLayoutCompat mnxzBack = ViewBindings.findChildViewById(rootView, id);
      if (mnxzBack == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_back;
      LinearLayoutCompat musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.tools;
      MaterialCardView tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.tools_back;
      LinearLayoutCompat toolsBack = ViewBindings.findChildViewById(rootView, id);
      if (toolsBack == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_back;
      LinearLayoutCompat videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.wall;
      MaterialCardView wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      id = R.id.wall_back;
      LinearLayoutCompat wallBack = ViewBindings.findChildViewById(rootView, id);
      if (wallBack == null) {
        break missingId;
      }

      id = R.id.wykj;
      MaterialCardView wykj = ViewBindings.findChildViewById(rootView, id);
      if (wykj == null) {
        break missingId;
      }

      id = R.id.wykj_back;
      LinearLayoutCompat wykjBack = ViewBindings.findChildViewById(rootView, id);
      if (wykjBack == null) {
        break missingId;
      }

      id = R.id.wyyp;
      MaterialCardView wyyp = ViewBindings.findChildViewById(rootView, id);
      if (wyyp == null) {
        break missingId;
      }

      id = R.id.wyyp_back;
      LinearLayoutCompat wyypBack = ViewBindings.findChildViewById(rootView, id);
      if (wyypBack == null) {
        break missingId;
      }

      id = R.id.ysdq;
      MaterialCardView ysdq = ViewBindings.findChildViewById(rootView, id);
      if (ysdq == null) {
        break missingId;
      }

      id = R.id.ysdq_back;
      LinearLayoutCompat ysdqBack = ViewBindings.findChildViewById(rootView, id);
      if (ysdqBack == null) {
        break missingId;
      }

      id = R.id.zyj;
      MaterialCardView zyj = ViewBindings.findChildViewById(rootView, id);
      if (zyj == null) {
        break missingId;
      }

      id = R.id.zyj_back;
      LinearLayoutCompat zyjBack = ViewBindings.findChildViewById(rootView, id);
      if (zyjBack == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentHomeToolsBinding((CoordinatorLayout) rootView, game, gameBack, head, headBack, horoscope, horoscopeBack, horoscopeContent, horoscopeImage, horoscopeText, horoscopeTitle, mnxz, mnxzBack, music, musicBack, tools, toolsBack, video, videoBack, wall, wallBack, wykj, wykjBack, wyyp, wyypBack, ysdq, ysdqBack, zyj, zyjBack);
    }
    // Only a break lands here, so id is the one assigned just before the failed lookup.
    // getResourceName converts it to text that is appended to the StringDecoder result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
