/*
 * Binds the family container screen, a NestedScrollView holding one RecyclerView, by direct
 * lookup. inflate creates the tree, and bind finds the list by id and either returns a holder or
 * throws with the missing resource name.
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

import com.melrivo.vtcservice.R;

public final class FragmentFamilyContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView familyServiceRecyclerView;

  private FragmentFamilyContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView familyServiceRecyclerView) {
    this.rootView = rootView;
    this.familyServiceRecyclerView = familyServiceRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_container, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.familyServiceRecyclerView;
      RecyclerView familyServiceRecyclerView = rootView.findViewById(id);
      if (familyServiceRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new FragmentFamilyContainerBinding((NestedScrollView) rootView,
          familyServiceRecyclerView);
    }
    // Reached only after the lookup fails; it turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
