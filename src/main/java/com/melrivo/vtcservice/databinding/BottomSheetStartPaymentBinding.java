/*
 * Binds the start-payment bottom sheet layout to typed view references. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated view to bind.
 * Both paths end in bind, which looks up each required view by ID, throws an exception naming the
 * first one absent, and otherwise hands all references to the private constructor. The resulting
 * object holds nothing beyond these final references, and getRoot returns the top LinearLayout.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class BottomSheetStartPaymentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. The same object is also exposed as startPaymentBSLL, because
   * bind casts the root instead of searching for that ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDriver2;

  @NonNull
  public final View indirectPaymentdragViewTop;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final Button startPaymentBSChangeMethodBtn;

  @NonNull
  public final ImageView startPaymentBSCloseIcon;

  @NonNull
  public final LinearLayout startPaymentBSCloseIconLL;

  @NonNull
  public final Button startPaymentBSContinueBtn;

  @NonNull
  public final ConstraintLayout startPaymentBSHelpMessageCL;

  /**
   * Not looked up by ID: bind assigns the root view here, so this is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout startPaymentBSLL;

  @NonNull
  public final TextView startPaymentBSMessage1;

  @NonNull
  public final ImageView startPaymentBSPadlockIcon;

  @NonNull
  public final LinearLayout startPaymentBSPadlockLL;

  @NonNull
  public final TextView startPaymentBSPriceAmount;

  @NonNull
  public final ConstraintLayout startPaymentBSPriceCL;

  @NonNull
  public final TextView startPaymentBSPriceTitle;

  @NonNull
  public final View startPaymentBSSeperator;

  @NonNull
  public final TextView startPaymentBSSubMessage;

  @NonNull
  public final TextView startPaymentBSTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * references are stored once and never reassigned.
   */
  private BottomSheetStartPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDriver2,
      @NonNull View indirectPaymentdragViewTop, @NonNull RelativeLayout linearLayout2,
      @NonNull Button startPaymentBSChangeMethodBtn, @NonNull ImageView startPaymentBSCloseIcon,
      @NonNull LinearLayout startPaymentBSCloseIconLL, @NonNull Button startPaymentBSContinueBtn,
      @NonNull ConstraintLayout startPaymentBSHelpMessageCL, @NonNull LinearLayout startPaymentBSLL,
      @NonNull TextView startPaymentBSMessage1, @NonNull ImageView startPaymentBSPadlockIcon,
      @NonNull LinearLayout startPaymentBSPadlockLL, @NonNull TextView startPaymentBSPriceAmount,
      @NonNull ConstraintLayout startPaymentBSPriceCL, @NonNull TextView startPaymentBSPriceTitle,
      @NonNull View startPaymentBSSeperator, @NonNull TextView startPaymentBSSubMessage,
      @NonNull TextView startPaymentBSTitle) {
    this.rootView = rootView;
    this.imgDriver2 = imgDriver2;
    this.indirectPaymentdragViewTop = indirectPaymentdragViewTop;
    this.linearLayout2 = linearLayout2;
    this.startPaymentBSChangeMethodBtn = startPaymentBSChangeMethodBtn;
    this.startPaymentBSCloseIcon = startPaymentBSCloseIcon;
    this.startPaymentBSCloseIconLL = startPaymentBSCloseIconLL;
    this.startPaymentBSContinueBtn = startPaymentBSContinueBtn;
    this.startPaymentBSHelpMessageCL = startPaymentBSHelpMessageCL;
    this.startPaymentBSLL = startPaymentBSLL;
    this.startPaymentBSMessage1 = startPaymentBSMessage1;
    this.startPaymentBSPadlockIcon = startPaymentBSPadlockIcon;
    this.startPaymentBSPadlockLL = startPaymentBSPadlockLL;
    this.startPaymentBSPriceAmount = startPaymentBSPriceAmount;
    this.startPaymentBSPriceCL = startPaymentBSPriceCL;
    this.startPaymentBSPriceTitle = startPaymentBSPriceTitle;
    this.startPaymentBSSeperator = startPaymentBSSeperator;
    this.startPaymentBSSubMessage = startPaymentBSSubMessage;
    this.startPaymentBSTitle = startPaymentBSTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true. Attaching is done
    // below with addView, so the parent here only supplies layout parameters for the root. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_start_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomSheetStartPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. Each step sets it before the lookup, so after a
    // break it names the first view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor
    // call. Reaching the return means all seventeen searched views were found in the subtree under
    // rootView.
    missingId: {
      id = R.id.imgDriver2;
      ImageView imgDriver2 = rootView.findViewById(id);
      if (imgDriver2 == null) {
        break missingId;
      }

      id = R.id.indirectPaymentdragViewTop;
      View indirectPaymentdragViewTop = rootView.findViewById(id);
      if (indirectPaymentdragViewTop == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.startPaymentBSChangeMethodBtn;
      Button startPaymentBSChangeMethodBtn = rootView.findViewById(id);
      if (startPaymentBSChangeMethodBtn == null) {
        break missingId;
      }

      id = R.id.startPaymentBSCloseIcon;
      ImageView startPaymentBSCloseIcon = rootView.findViewById(id);
      if (startPaymentBSCloseIcon == null) {
        break missingId;
      }

      id = R.id.startPaymentBSCloseIconLL;
      LinearLayout startPaymentBSCloseIconLL = rootView.findViewById(id);
      if (startPaymentBSCloseIconLL == null) {
        break missingId;
      }

      id = R.id.startPaymentBSContinueBtn;
      Button startPaymentBSContinueBtn = rootView.findViewById(id);
      if (startPaymentBSContinueBtn == null) {
        break missingId;
      }

      id = R.id.startPaymentBSHelpMessageCL;
      ConstraintLayout startPaymentBSHelpMessageCL = rootView.findViewById(id);
      if (startPaymentBSHelpMessageCL == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so this step cannot break out. The cast
      // throws ClassCastException, not the missing-view exception, if rootView is not a
      // LinearLayout.
      LinearLayout startPaymentBSLL = (LinearLayout) rootView;

      id = R.id.startPaymentBSMessage1;
      TextView startPaymentBSMessage1 = rootView.findViewById(id);
      if (startPaymentBSMessage1 == null) {
        break missingId;
      }

      id = R.id.startPaymentBSPadlockIcon;
      ImageView startPaymentBSPadlockIcon = rootView.findViewById(id);
      if (startPaymentBSPadlockIcon == null) {
        break missingId;
      }

      id = R.id.startPaymentBSPadlockLL;
      LinearLayout startPaymentBSPadlockLL = rootView.findViewById(id);
      if (startPaymentBSPadlockLL == null) {
        break missingId;
      }

      id = R.id.startPaymentBSPriceAmount;
      TextView startPaymentBSPriceAmount = rootView.findViewById(id);
      if (startPaymentBSPriceAmount == null) {
        break missingId;
      }

      id = R.id.startPaymentBSPriceCL;
      ConstraintLayout startPaymentBSPriceCL = rootView.findViewById(id);
      if (startPaymentBSPriceCL == null) {
        break missingId;
      }

      id = R.id.startPaymentBSPriceTitle;
      TextView startPaymentBSPriceTitle = rootView.findViewById(id);
      if (startPaymentBSPriceTitle == null) {
        break missingId;
      }

      id = R.id.startPaymentBSSeperator;
      View startPaymentBSSeperator = rootView.findViewById(id);
      if (startPaymentBSSeperator == null) {
        break missingId;
      }

      id = R.id.startPaymentBSSubMessage;
      TextView startPaymentBSSubMessage = rootView.findViewById(id);
      if (startPaymentBSSubMessage == null) {
        break missingId;
      }

      id = R.id.startPaymentBSTitle;
      TextView startPaymentBSTitle = rootView.findViewById(id);
      if (startPaymentBSTitle == null) {
        break missingId;
      }

      return new BottomSheetStartPaymentBinding((LinearLayout) rootView, imgDriver2,
          indirectPaymentdragViewTop, linearLayout2, startPaymentBSChangeMethodBtn,
          startPaymentBSCloseIcon, startPaymentBSCloseIconLL, startPaymentBSContinueBtn,
          startPaymentBSHelpMessageCL, startPaymentBSLL, startPaymentBSMessage1,
          startPaymentBSPadlockIcon, startPaymentBSPadlockLL, startPaymentBSPriceAmount,
          startPaymentBSPriceCL, startPaymentBSPriceTitle, startPaymentBSSeperator,
          startPaymentBSSubMessage, startPaymentBSTitle);
    }
    // Turns the numeric ID into its full resource name. For example, if only the title view is
    // absent, the message ends with "id/startPaymentBSTitle". Lookups run in field order, so with
    // two views absent the earlier one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and of both inflate methods
    // get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
