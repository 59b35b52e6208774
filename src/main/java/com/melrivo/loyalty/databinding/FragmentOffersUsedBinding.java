/*
 * Binds the used-offers layout, a ConstraintLayout root with one required RecyclerView child, to a
 * typed field. inflate builds the tree from R.layout.fragment_offers_used and passes it to bind.
 * bind looks up the list and throws a NullPointerException naming the id if it is absent.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class FragmentOffersUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUsedList;

  /**
   * Called only from bind after the list has been found.
   */
  private FragmentOffersUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUsedList) {
    this.rootView = rootView;
    this.rvUsedList = rvUsedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only supplies layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_offers_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersUsedBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block always means rv_used_list was not found, so the
    // message names that id.
    missingId: {
      id = R.id.rv_used_list;
      RecyclerView rvUsedList = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentOffersUsedBinding((ConstraintLayout) rootView, rvUsedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
