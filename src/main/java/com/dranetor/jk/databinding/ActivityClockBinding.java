/*
 * Binds the activity_clock layout, whose root is a LinearLayoutCompat holding a text view and a
 * TickerView. The inflate overloads inflate the layout and call bind, which casts the root and
 * then looks up the two children. bind throws naming the first child it cannot find; otherwise
 * every field is non-null. Both getRoot and the root field return that same LinearLayoutCompat.
 */
package com.dranetor.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.jk.R;
import com.robinhood.ticker.TickerView;

import bytetext.StringDecoder;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView: it is taken from the root itself rather than found by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TickerView tickerView;

  private ActivityClockBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView textView, @NonNull TickerView tickerView) {
    this.rootView = rootView;
    this.root = root;
    this.textView = textView;
    this.tickerView = tickerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root with no lookup, so it can never be reported missing. A root of another
      // type throws ClassCastException here, before any child is searched.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // id is first assigned here. The cast above cannot break out of the block, so the throw
      // after the block always sees a set id.
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ticker_view;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      return new ActivityClockBinding((LinearLayoutCompat) rootView, root, textView, tickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only text_view or ticker_view can be named here, with the resource name appended to the
    // StringDecoder text.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
