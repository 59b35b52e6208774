/*
 * Wraps the tip details bottom sheet layout, a ConstraintLayout root holding a single ComposeView,
 * so callers reach that view through a typed field instead of looking it up by id. The inflate
 * overloads build the view tree and pass its root to bind, which looks up the child and either
 * returns the binding or throws naming the missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetTipDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView tipDetailsCompose;

  public BottomSheetTipDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView tipDetailsCompose) {
    this.rootView = rootView;
    this.tipDetailsCompose = tipDetailsCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The explicit
    // addView then attaches only when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_tip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTipDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ViewIds.tipDetailsCompose;
      ComposeView tipDetailsCompose = ViewBindings.findChildViewById(rootView, id);
      if (tipDetailsCompose == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new BottomSheetTipDetailsBinding((ConstraintLayout) rootView, tipDetailsCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
