/*
 * Binds the sheet_surprise_details layout, a CardView holding a title pair, instruction text, a
 * challenge list, a redeem button, a close button, a progress bar and an embedded error section.
 * bind looks up each child in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. The error section is handled differently from the rest:
 * its view is found like the others, then handed to ErrorHomeBinding.bind, so callers get a nested
 * binding for its children. Both inflate overloads route through bind, so every instance is built
 * the same way.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class SheetSurpriseDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final View divider;

  /**
   * Holds the binding of the included error section rather than a raw view; it is built from the
   * view found under R.id.error.
   */
  @NonNull
  public final ErrorHomeBinding error;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvChallengeList;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  private SheetSurpriseDetailsBinding(@NonNull CardView rootView, @NonNull Button btnRedeem,
      @NonNull View divider, @NonNull ErrorHomeBinding error, @NonNull ImageButton ibClose,
      @NonNull ImageView imageView14, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView rvChallengeList, @NonNull TextView tvInstruction,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.divider = divider;
    this.error = error;
    this.ibClose = ibClose;
    this.imageView14 = imageView14;
    this.progressBar2 = progressBar2;
    this.rvChallengeList = rvChallengeList;
    this.tvInstruction = tvInstruction;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSurpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSurpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed here, and attaching is done by addView below only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.sheet_surprise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSurpriseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves the failing ID for getResourceName
    // below; with several views missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs only after the null check, so ErrorHomeBinding.bind always receives a found view, and
      // its own work happens before ib_close and the later IDs are checked.
      ErrorHomeBinding binding_error = ErrorHomeBinding.bind(error);

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv_challenge_list;
      RecyclerView rvChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeList == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new SheetSurpriseDetailsBinding((CardView) rootView, btnRedeem, divider, binding_error,
          ibClose, imageView14, progressBar2, rvChallengeList, tvInstruction, tvTitle, tvTopTitle);
    }
    // Reached only through a break; the name comes from resources, so the message shows the layout
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
