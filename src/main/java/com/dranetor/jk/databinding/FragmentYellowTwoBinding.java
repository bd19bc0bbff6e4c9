/*
 * Wraps a fragment_yellow_two view tree in a holder exposing its CoordinatorLayout root and one
 * RecyclerView, rv. Creation flows from either inflate overload into bind, which resolves rv and
 * constructs the holder. The constructor just stores the two views.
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

import com.dranetor.jk.R;

import bytetext.StringDecoder;

public final class FragmentYellowTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentYellowTwoBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYellowTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yellow_two, parent, false);
    if (attachToParent) {
      // true with a null parent throws NullPointerException in addView, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYellowTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // Searches the children of rootView rather than rootView itself, so an id set on the root
      // would not match.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentYellowTwoBinding((CoordinatorLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
