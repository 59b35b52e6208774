/*
 * Inflates a layout whose root is itself a TextView and binds that view under both getRoot and the
 * text field. bind does no child lookup, so there is no missing-ID error; it only rejects a null
 * root and casts it.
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

public final class ItemSurpriseDialogListTileBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * rootView and text are the same TextView instance, because bind passes it for both.
   */
  private ItemSurpriseDialogListTileBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseDialogListTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseDialogListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. Attaching to it happens below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_surprise_dialog_list_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseDialogListTileBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemSurpriseDialogListTileBinding((TextView) rootView, text);
  }
}
