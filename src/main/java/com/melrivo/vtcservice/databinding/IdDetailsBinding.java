/*
 * Binds the id_details layout's title and code text views to typed fields. Inflating passes the
 * tree's root to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class IdDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idDetailsCode;

  @NonNull
  public final TextView idDetailsTitle;

  private IdDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idDetailsCode,
      @NonNull TextView idDetailsTitle) {
    this.rootView = rootView;
    this.idDetailsCode = idDetailsCode;
    this.idDetailsTitle = idDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because the root is then added with addView.
    View root = inflater.inflate(R.layout.id_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The code view is checked before the title; a missing one ends the block and its id names it
    // in the error.
    missingId: {
      id = R.id.idDetailsCode;
      TextView idDetailsCode = (TextView) rootView.findViewById(id);
      if (idDetailsCode == null) {
        break missingId;
      }

      id = R.id.idDetailsTitle;
      TextView idDetailsTitle = (TextView) rootView.findViewById(id);
      if (idDetailsTitle == null) {
        break missingId;
      }

      return new IdDetailsBinding((ConstraintLayout) rootView, idDetailsCode, idDetailsTitle);
    }
    // getResourceName turns the failing int id into its readable full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
