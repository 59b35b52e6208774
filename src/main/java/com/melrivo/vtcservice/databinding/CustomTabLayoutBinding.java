/*
 * Binds the custom_tab_layout view tree, whose root card is exposed both by getRoot and as
 * rootTabLayout, plus the title text view. inflate always inflates detached and then attaches by
 * hand if asked, and each path ends in bind. bind looks up the required title view and fails with
 * an exception naming the id when it is absent.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView rootTabLayout;

  @NonNull
  public final TextView txtTabTitle;

  private CustomTabLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rootTabLayout, @NonNull TextView txtTabTitle) {
    this.rootView = rootView;
    this.rootTabLayout = rootTabLayout;
    this.txtTabTitle = txtTabTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes bind receive the layout's own root rather than the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the card, so this cast throws ClassCastException if the root is some
      // other view type.
      MaterialCardView rootTabLayout = (MaterialCardView) rootView;

      id = R.id.txtTabTitle;
      TextView txtTabTitle = rootView.findViewById(id);
      if (txtTabTitle == null) {
        break missingId;
      }

      return new CustomTabLayoutBinding((MaterialCardView) rootView, rootTabLayout, txtTabTitle);
    }
    // Reached only through the break; turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
