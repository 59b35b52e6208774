/*
 * Binds the fragment_service_list layout, whose root is a NestedScrollView holding a RecyclerView,
 * to typed fields. Both inflate overloads hand the tree to bind. bind checks for the one required
 * child and throws, naming its id, if the child is absent.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView familyServiceRecyclerView;

  /**
   * Same object as rootView: bind passes the cast root for both, so the two fields always alias.
   */
  @NonNull
  public final NestedScrollView scrollView;

  public FragmentServiceListBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView familyServiceRecyclerView) {
    this.rootView = rootView;
    this.familyServiceRecyclerView = familyServiceRecyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even when the child is present.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = ViewIds.familyServiceRecyclerView;
      RecyclerView familyServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyServiceRecyclerView == null) {
        break missingId;
      }

      return new FragmentServiceListBinding(scrollView, scrollView, familyServiceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
