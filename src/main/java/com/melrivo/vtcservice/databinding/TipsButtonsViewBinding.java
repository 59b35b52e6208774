/*
 * Holds typed references to the views of the tips_buttons_view layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and then
 * delegates to bind, or from bind on a root that is already inflated. bind resolves each child id
 * in turn and passes the results to the private constructor, so an instance exists only once every
 * listed view has been found. The fields are final and set once, so the binding reflects the view
 * tree as it stood at bind time.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class TipsButtonsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final EditText priceAmountET;

  @NonNull
  public final ConstraintLayout priceCL;

  @NonNull
  public final ImageView tipButtonsCross;

  @NonNull
  public final LinearLayout tipButtonsCrossLL;

  @NonNull
  public final TextView tipButtonsTv1;

  @NonNull
  public final TextView tipButtonsTv2;

  @NonNull
  public final TextView tipButtonsTv3;

  @NonNull
  public final MaterialCardView tipButtonscard1;

  @NonNull
  public final MaterialCardView tipButtonscard2;

  @NonNull
  public final MaterialCardView tipButtonscard3;

  @NonNull
  public final MaterialCardView tipButtonscard4;

  @NonNull
  public final LinearLayout tipButtonslinearLayout;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private TipsButtonsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currencyTV,
      @NonNull EditText priceAmountET, @NonNull ConstraintLayout priceCL,
      @NonNull ImageView tipButtonsCross, @NonNull LinearLayout tipButtonsCrossLL,
      @NonNull TextView tipButtonsTv1, @NonNull TextView tipButtonsTv2,
      @NonNull TextView tipButtonsTv3, @NonNull MaterialCardView tipButtonscard1,
      @NonNull MaterialCardView tipButtonscard2, @NonNull MaterialCardView tipButtonscard3,
      @NonNull MaterialCardView tipButtonscard4, @NonNull LinearLayout tipButtonslinearLayout) {
    this.rootView = rootView;
    this.currencyTV = currencyTV;
    this.priceAmountET = priceAmountET;
    this.priceCL = priceCL;
    this.tipButtonsCross = tipButtonsCross;
    this.tipButtonsCrossLL = tipButtonsCrossLL;
    this.tipButtonsTv1 = tipButtonsTv1;
    this.tipButtonsTv2 = tipButtonsTv2;
    this.tipButtonsTv3 = tipButtonsTv3;
    this.tipButtonscard1 = tipButtonscard1;
    this.tipButtonscard2 = tipButtonscard2;
    this.tipButtonscard3 = tipButtonscard3;
    this.tipButtonscard4 = tipButtonscard4;
    this.tipButtonslinearLayout = tipButtonslinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are ignored and the returned view is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true would return the parent instead of the layout root. The parent, when given, only
    // supplies LayoutParams for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.tips_buttons_view, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsButtonsViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was just
    // tried. Success returns from inside the block, so reaching the code after it means a view was
    // missing.
    missingId: {
      id = R.id.currencyTV;
      // findViewById searches rootView itself and its descendants. The cast throws
      // ClassCastException if the id belongs to a view of another type, which is a separate
      // failure from the missing-view path.
      TextView currencyTV = (TextView) rootView.findViewById(id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.priceAmountET;
      EditText priceAmountET = (EditText) rootView.findViewById(id);
      if (priceAmountET == null) {
        break missingId;
      }

      id = R.id.priceCL;
      ConstraintLayout priceCL = (ConstraintLayout) rootView.findViewById(id);
      if (priceCL == null) {
        break missingId;
      }

      id = R.id.tipButtonsCross;
      ImageView tipButtonsCross = (ImageView) rootView.findViewById(id);
      if (tipButtonsCross == null) {
        break missingId;
      }

      id = R.id.tipButtonsCrossLL;
      LinearLayout tipButtonsCrossLL = (LinearLayout) rootView.findViewById(id);
      if (tipButtonsCrossLL == null) {
        break missingId;
      }

      id = R.id.tipButtonsTv1;
      TextView tipButtonsTv1 = (TextView) rootView.findViewById(id);
      if (tipButtonsTv1 == null) {
        break missingId;
      }

      id = R.id.tipButtonsTv2;
      TextView tipButtonsTv2 = (TextView) rootView.findViewById(id);
      if (tipButtonsTv2 == null) {
        break missingId;
      }

      id = R.id.tipButtonsTv3;
      TextView tipButtonsTv3 = (TextView) rootView.findViewById(id);
      if (tipButtonsTv3 == null) {
        break missingId;
      }

      id = R.id.tipButtonscard1;
      MaterialCardView tipButtonscard1 = (MaterialCardView) rootView.findViewById(id);
      if (tipButtonscard1 == null) {
        break missingId;
      }

      id = R.id.tipButtonscard2;
      MaterialCardView tipButtonscard2 = (MaterialCardView) rootView.findViewById(id);
      if (tipButtonscard2 == null) {
        break missingId;
      }

      id = R.id.tipButtonscard3;
      MaterialCardView tipButtonscard3 = (MaterialCardView) rootView.findViewById(id);
      if (tipButtonscard3 == null) {
        break missingId;
      }

      id = R.id.tipButtonscard4;
      MaterialCardView tipButtonscard4 = (MaterialCardView) rootView.findViewById(id);
      if (tipButtonscard4 == null) {
        break missingId;
      }

      id = R.id.tipButtonslinearLayout;
      LinearLayout tipButtonslinearLayout = (LinearLayout) rootView.findViewById(id);
      if (tipButtonslinearLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after all children were found.
      return new TipsButtonsViewBinding((ConstraintLayout) rootView, currencyTV, priceAmountET,
          priceCL, tipButtonsCross, tipButtonsCrossLL, tipButtonsTv1, tipButtonsTv2, tipButtonsTv3,
          tipButtonscard1, tipButtonscard2, tipButtonscard3, tipButtonscard4,
          tipButtonslinearLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
