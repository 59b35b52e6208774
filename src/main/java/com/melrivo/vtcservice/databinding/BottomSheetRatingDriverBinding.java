/*
 * Holds typed references to the views of the bottom_sheet_rating_driver layout. inflate inflates
 * the layout detached, adds it to the parent only on request, then calls bind. bind finds each
 * required child by id in a fixed order, and the first absent id raises a NullPointerException
 * that names it. Two children, tipView and viewFinished, are included layouts, so they are wrapped
 * in their own binding classes instead of being kept as plain views. The root must be a
 * NestedScrollView; it is stored both as the value getRoot returns and as nestedscroll.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.uicommon.ui.rating_bar.YRatingBar;
import com.melrivo.vtcservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetRatingDriverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRateDriver;

  @NonNull
  public final TextInputEditText editRatingComment;

  @NonNull
  public final CircleImageView imgDriver;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final YRatingBar ratingBarDriver;

  @NonNull
  public final TextInputLayout ratingTxtInput;

  /**
   * A nested binding rather than a view; it is built from the view found under R.id.tipView.
   */
  @NonNull
  public final TipsViewBinding tipView;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtRateYourDriver;

  /**
   * A nested binding built from the view found under R.id.viewFinished.
   */
  @NonNull
  public final BottomSheetRatingDriverFinishedBinding viewFinished;

  @NonNull
  public final ConstraintLayout viewRate;

  private BottomSheetRatingDriverBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRateDriver, @NonNull TextInputEditText editRatingComment,
      @NonNull CircleImageView imgDriver, @NonNull NestedScrollView nestedscroll,
      @NonNull ProgressBar progressBar, @NonNull YRatingBar ratingBarDriver,
      @NonNull TextInputLayout ratingTxtInput, @NonNull TipsViewBinding tipView,
      @NonNull TextView txtDriverName, @NonNull TextView txtRateYourDriver,
      @NonNull BottomSheetRatingDriverFinishedBinding viewFinished,
      @NonNull ConstraintLayout viewRate) {
    this.rootView = rootView;
    this.btnRateDriver = btnRateDriver;
    this.editRatingComment = editRatingComment;
    this.imgDriver = imgDriver;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.ratingBarDriver = ratingBarDriver;
    this.ratingTxtInput = ratingTxtInput;
    this.tipView = tipView;
    this.txtDriverName = txtDriverName;
    this.txtRateYourDriver = txtRateYourDriver;
    this.viewFinished = viewFinished;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and parentless, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is set to false so the call returns this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rating_driver, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingDriverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every break exits with id holding the lookup that failed, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.btnRateDriver;
      Button btnRateDriver = rootView.findViewById(id);
      if (btnRateDriver == null) {
        break missingId;
      }

      id = R.id.editRatingComment;
      TextInputEditText editRatingComment = rootView.findViewById(id);
      if (editRatingComment == null) {
        break missingId;
      }

      id = R.id.imgDriver;
      CircleImageView imgDriver = rootView.findViewById(id);
      if (imgDriver == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so a root of another type fails here
      // with a ClassCastException.
      NestedScrollView nestedscroll = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBarDriver;
      YRatingBar ratingBarDriver = rootView.findViewById(id);
      if (ratingBarDriver == null) {
        break missingId;
      }

      id = R.id.ratingTxtInput;
      TextInputLayout ratingTxtInput = rootView.findViewById(id);
      if (ratingTxtInput == null) {
        break missingId;
      }

      id = R.id.tipView;
      View tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; it runs before
      // the remaining lookups.
      TipsViewBinding binding_tipView = TipsViewBinding.bind(tipView);

      id = R.id.txtDriverName;
      TextView txtDriverName = rootView.findViewById(id);
      if (txtDriverName == null) {
        break missingId;
      }

      id = R.id.txtRateYourDriver;
      TextView txtRateYourDriver = rootView.findViewById(id);
      if (txtRateYourDriver == null) {
        break missingId;
      }

      id = R.id.viewFinished;
      View viewFinished = rootView.findViewById(id);
      if (viewFinished == null) {
        break missingId;
      }
      // Same pattern as tipView: the include is found first, then wrapped in its own binding.
      BottomSheetRatingDriverFinishedBinding binding_viewFinished = BottomSheetRatingDriverFinishedBinding.bind(viewFinished);

      id = R.id.viewRate;
      ConstraintLayout viewRate = rootView.findViewById(id);
      if (viewRate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new BottomSheetRatingDriverBinding((NestedScrollView) rootView, btnRateDriver,
          editRatingComment, imgDriver, nestedscroll, progressBar, ratingBarDriver, ratingTxtInput,
          binding_tipView, txtDriverName, txtRateYourDriver, binding_viewFinished, viewRate);
    }
    // getResourceName gives the id's package:type/entry name, so the exception names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
