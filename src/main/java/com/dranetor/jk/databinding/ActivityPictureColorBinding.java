/*
 * Holds typed references to the views of the activity_picture_color layout, so callers can use
 * them without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * looks each id up under the root in a fixed order. It then either builds the binding from all the
 * views it found or throws a NullPointerException naming the first id that was absent. The
 * constructor is private, so a binding exists only after every view was found, which is why every
 * field can be final and non-null.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;
import com.dranetor.jk.widget.SelectView;

import bytetext.StringDecoder;

public final class ActivityPictureColorBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to CoordinatorLayout, so a root of any
   * other type fails with a ClassCastException and no binding is made.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object as rootView. bind assigns the root itself here instead of looking up an id, so
   * this field can never cause a missing-view failure.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final ImageView mImageView1;

  @NonNull
  public final SelectView mImageView2;

  @NonNull
  public final MaterialCardView mLayout1;

  @NonNull
  public final LinearLayoutCompat mLayout2;

  @NonNull
  public final LinearLayoutCompat mMenu1;

  @NonNull
  public final AppCompatTextView mTVa;

  @NonNull
  public final AppCompatTextView mTVb;

  @NonNull
  public final AppCompatTextView mTVc;

  @NonNull
  public final AppCompatTextView mTVg;

  @NonNull
  public final AppCompatTextView mTVr;

  @NonNull
  public final AppCompatTextView mTVx;

  @NonNull
  public final AppCompatTextView mTVy;

  /**
   * A child view found through R.id.root. It is not the view returned by getRoot(); the two are
   * different objects.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton suo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton xztp;

  /**
   * Only bind calls this, and only after every argument passed its null check, so each field is
   * set once and is never null.
   */
  private ActivityPictureColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialButton copy, @NonNull ImageView mImageView1,
      @NonNull SelectView mImageView2, @NonNull MaterialCardView mLayout1,
      @NonNull LinearLayoutCompat mLayout2, @NonNull LinearLayoutCompat mMenu1,
      @NonNull AppCompatTextView mTVa, @NonNull AppCompatTextView mTVb, @NonNull AppCompatTextView mTVc,
      @NonNull AppCompatTextView mTVg, @NonNull AppCompatTextView mTVr, @NonNull AppCompatTextView mTVx,
      @NonNull AppCompatTextView mTVy, @NonNull LinearLayoutCompat root, @NonNull MaterialButton suo,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton xztp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.copy = copy;
    this.mImageView1 = mImageView1;
    this.mImageView2 = mImageView2;
    this.mLayout1 = mLayout1;
    this.mLayout2 = mLayout2;
    this.mMenu1 = mMenu1;
    this.mTVa = mTVa;
    this.mTVb = mTVb;
    this.mTVc = mTVc;
    this.mTVg = mTVg;
    this.mTVr = mTVr;
    this.mTVx = mTVx;
    this.mTVy = mTVy;
    this.root = root;
    this.suo = suo;
    this.toolbar = toolbar;
    this.xztp = xztp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root take layout params from the
    // parent while the tree is still detached; the root is added afterwards only when asked.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_picture_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // Each successful lookup falls through to the next one. Breaking out of this block skips the
    // return, so the code after the block runs only when a view was missing.
    missingId: {
      id = R.id.appbar;
      // findChildViewById infers the target type from the variable. A view with this id but of
      // another class therefore fails with a ClassCastException rather than giving null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is used as the coordinator directly, so from here on only the ids looked up below
      // can be missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.mImageView1;
      ImageView mImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (mImageView1 == null) {
        break missingId;
      }

      id = R.id.mImageView2;
      SelectView mImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (mImageView2 == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      MaterialCardView mLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mLayout1 == null) {
        break missingId;
      }

      id = R.id.mLayout2;
      LinearLayoutCompat mLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mLayout2 == null) {
        break missingId;
      }

      id = R.id.mMenu1;
      LinearLayoutCompat mMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (mMenu1 == null) {
        break missingId;
      }

      id = R.id.mTVa;
      AppCompatTextView mTVa = ViewBindings.findChildViewById(rootView, id);
      if (mTVa == null) {
        break missingId;
      }

      id = R.id.mTVb;
      AppCompatTextView mTVb = ViewBindings.findChildViewById(rootView, id);
      if (mTVb == null) {
        break missingId;
      }

      id = R.id.mTVc;
      AppCompatTextView mTVc = ViewBindings.findChildViewById(rootView, id);
      if (mTVc == null) {
        break missingId;
      }

      id = R.id.mTVg;
      AppCompatTextView mTVg = ViewBindings.findChildViewById(rootView, id);
      if (mTVg == null) {
        break missingId;
      }

      id = R.id.mTVr;
      AppCompatTextView mTVr = ViewBindings.findChildViewById(rootView, id);
      if (mTVr == null) {
        break missingId;
      }

      id = R.id.mTVx;
      AppCompatTextView mTVx = ViewBindings.findChildViewById(rootView, id);
      if (mTVx == null) {
        break missingId;
      }

      id = R.id.mTVy;
      AppCompatTextView mTVy = ViewBindings.findChildViewById(rootView, id);
      if (mTVy == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.suo;
      MaterialButton suo = ViewBindings.findChildViewById(rootView, id);
      if (suo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xztp;
      MaterialButton xztp = ViewBindings.findChildViewById(rootView, id);
      if (xztp == null) {
        break missingId;
      }

      // rootView is cast again here. The earlier cast at the coordinator step has already proved
      // that it is a CoordinatorLayout.
      return new ActivityPictureColorBinding((CoordinatorLayout) rootView, appbar, coordinator,
          copy, mImageView1, mImageView2, mLayout1, mLayout2, mMenu1, mTVa, mTVb, mTVc, mTVg, mTVr,
          mTVx, mTVy, root, suo, toolbar, xztp);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // it is R.id.suo if every earlier view was present. getResourceName turns that id into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a crash log shows which view the layout lacks.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
