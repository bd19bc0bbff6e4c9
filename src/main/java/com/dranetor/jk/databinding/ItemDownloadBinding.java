/*
 * Gives typed access to the views of the download item layout, so callers reach each child through
 * a field instead of repeated lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up all nine children by id in a fixed order and only then constructs the
 * binding. If any child is absent, bind throws a NullPointerException naming the resource of the
 * first missing id, so a returned binding has every field set.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dranetor.jk.R;

import bytetext.StringDecoder;

/**
 * Instances are built only through bind, since the constructor is private; each field is final and
 * set once.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final MaterialButton bt;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView speed;

  private ItemDownloadBinding(@NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout bar,
      @NonNull MaterialButton bt, @NonNull MaterialCardView cardview, @NonNull TextView del,
      @NonNull TextView fileSize, @NonNull ImageView imageview1, @NonNull TextView name,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView speed) {
    this.rootView = rootView;
    this.bar = bar;
    this.bt = bt;
    this.cardview = cardview;
    this.del = del;
    this.fileSize = fileSize;
    this.imageview1 = imageview1;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container and
    // give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // attaching as a separate step that runs only when asked for.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step records its id before searching, so a break leaves id at the view that failed;
      // e.g. with bar found but bt missing, id is R.id.bt and the remaining seven ids are never
      // looked up.
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bt;
      MaterialButton bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemDownloadBinding((LinearLayoutCompat) rootView, bar, bt, cardview, del,
          fileSize, imageview1, name, progressBar, speed);
    }
    String missingId = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
    // Reached only by a break; the message is the decoded prefix followed by the full resource
    // name of the missing id.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
