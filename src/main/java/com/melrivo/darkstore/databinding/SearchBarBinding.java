/*
 * Binds a search bar made of back and cancel image buttons and an EditText inside a
 * ConstraintLayout root. bind finds the back button, the cancel button and the text field in that
 * order and throws a NullPointerException naming the first missing id. SearchFragmentBinding calls
 * this bind on its included header view, so such a failure surfaces from that bind too.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.ResourceIds;

public final class SearchBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView cancelBtn;

  @NonNull
  public final EditText tvSearch;

  public SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView cancelBtn,
      @NonNull EditText tvSearch) {
    this.root = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ResourceIds.cancel_btn;
      AppCompatImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ResourceIds.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Children are searched under rootView only, so these ids may repeat elsewhere in a parent
      // layout without being picked up here, provided this root holds one view for each.
      return new SearchBarBinding((ConstraintLayout) rootView, backBtn, cancelBtn,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
