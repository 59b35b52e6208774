/*
 * Holds direct references to the views of the bottom_sheet_rating_driver_finished layout, whose
 * root is a NestedScrollView. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and either returns a filled binding or throws,
 * naming the first id it could not find. Nothing changes after construction, and callers read the
 * public fields directly.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetRatingDriverFinishedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRatingFinished;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDriver2;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final TextView txtRateSent;

  @NonNull
  public final TextView txtThankYou;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private BottomSheetRatingDriverFinishedBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRatingFinished, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView2, @NonNull CircleImageView imgDriver2,
      @NonNull RelativeLayout linearLayout2, @NonNull NestedScrollView nestedscroll,
      @NonNull TextView txtRateSent, @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.btnRatingFinished = btnRatingFinished;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.imgDriver2 = imgDriver2;
    this.linearLayout2 = linearLayout2;
    this.nestedscroll = nestedscroll;
    this.txtRateSent = txtRateSent;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingDriverFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply to the root, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingDriverFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and only added by hand afterwards, so bind sees the
    // same tree either way. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_rating_driver_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingDriverFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if txtRateSent is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.btnRatingFinished;
      Button btnRatingFinished = rootView.findViewById(id);
      if (btnRatingFinished == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgDriver2;
      CircleImageView imgDriver2 = rootView.findViewById(id);
      if (imgDriver2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup. A root of another class fails here with
      // ClassCastException instead of the missing-id error.
      NestedScrollView nestedscroll = (NestedScrollView) rootView;

      id = R.id.txtRateSent;
      TextView txtRateSent = rootView.findViewById(id);
      if (txtRateSent == null) {
        break missingId;
      }

      id = R.id.txtThankYou;
      TextView txtThankYou = rootView.findViewById(id);
      if (txtThankYou == null) {
        break missingId;
      }

      return new BottomSheetRatingDriverFinishedBinding((NestedScrollView) rootView,
          btnRatingFinished, frameLayout, imageView2, imgDriver2, linearLayout2, nestedscroll,
          txtRateSent, txtThankYou);
    }
    // This line is reached only through a break. getResourceName turns the saved numeric id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
