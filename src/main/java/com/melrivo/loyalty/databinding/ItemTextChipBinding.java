/*
 * Inflates a chip layout made of one TextView and exposes that TextView both as the root and as
 * tvText. bind needs no ID lookup; it checks the root for null and casts it.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivo.loyalty.R;

public final class ItemTextChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Both arguments are the same view, so changes made through tvText show on the view getRoot
   * returns.
   */
  private ItemTextChipBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the step below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_text_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextChipBinding bind(@NonNull View rootView) {
    // Throws an explicit NullPointerException with message "rootView" for a null argument, since
    // the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root, inflated here or passed in directly, is not a
    // TextView.
    TextView tvText = (TextView) rootView;

    return new ItemTextChipBinding((TextView) rootView, tvText);
  }
}
