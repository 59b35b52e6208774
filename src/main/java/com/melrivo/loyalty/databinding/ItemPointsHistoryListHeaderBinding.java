/*
 * Inflates the points history header layout and binds its two text views, tv_transaction_header
 * and tv_transaction_mark_as_read, into final fields. Both inflate overloads end in bind. bind
 * expects a LinearLayout root and throws a NullPointerException naming the first missing child.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ItemPointsHistoryListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransactionHeader;

  @NonNull
  public final TextView tvTransactionMarkAsRead;

  /**
   * Private; bind calls it only after both lookups have returned non-null.
   */
  private ItemPointsHistoryListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTransactionHeader, @NonNull TextView tvTransactionMarkAsRead) {
    this.rootView = rootView;
    this.tvTransactionHeader = tvTransactionHeader;
    this.tvTransactionMarkAsRead = tvTransactionMarkAsRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but receives no view. When attachToParent is true the
    // root is added below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points_history_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // tv_transaction_header is checked first, so if both views are missing the message names it.
    missingId: {
      id = R.id.tv_transaction_header;
      TextView tvTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHeader == null) {
        break missingId;
      }

      id = R.id.tv_transaction_mark_as_read;
      TextView tvTransactionMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionMarkAsRead == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ItemPointsHistoryListHeaderBinding((LinearLayout) rootView, tvTransactionHeader,
          tvTransactionMarkAsRead);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
