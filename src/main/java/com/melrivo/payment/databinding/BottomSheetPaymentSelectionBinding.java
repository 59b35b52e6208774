/*
 * Binds the payment selection bottom sheet: inflate creates the bottom_sheet_payment_selection
 * layout, and bind collects nine required children beneath its ConstraintLayout root into final
 * fields. One child, btnAddCard, is itself bound through AddCardButtonBinding, so the add-card
 * button's inner views are reached as btnAddCard.cardText and similar. Each lookup must succeed,
 * the first failure throws NullPointerException naming that id, and no partial binding is
 * returned.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView;

public final class BottomSheetPaymentSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backdropPaymentSelection;

  @NonNull
  public final ImageView backdropPaymentSelectionIcon;

  /**
   * Nested binding for the add-card button; its root is the view found at the btnAddCard id.
   */
  @NonNull
  public final AddCardButtonBinding btnAddCard;

  @NonNull
  public final ImageView imageCards;

  /**
   * The lookup result is cast to SelectPaymentListView on assignment, so the layout must declare
   * that class or a subclass at this id, or ClassCastException follows.
   */
  @NonNull
  public final SelectPaymentListView listDirectPayment;

  @NonNull
  public final ProgressBar progressBarPaymentSelection;

  @NonNull
  public final TextView txtTitle;

  /**
   * view8 and viewHideItems are held as plain View, so any view type at those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View viewHideItems;

  public BottomSheetPaymentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backdropPaymentSelection,
      @NonNull ImageView backdropPaymentSelectionIcon, @NonNull AddCardButtonBinding btnAddCard,
      @NonNull ImageView imageCards, @NonNull SelectPaymentListView listDirectPayment,
      @NonNull ProgressBar progressBarPaymentSelection, @NonNull TextView txtTitle,
      @NonNull View view8, @NonNull View viewHideItems) {
    this.rootView = rootView;
    this.backdropPaymentSelection = backdropPaymentSelection;
    this.backdropPaymentSelectionIcon = backdropPaymentSelectionIcon;
    this.btnAddCard = btnAddCard;
    this.imageCards = imageCards;
    this.listDirectPayment = listDirectPayment;
    this.progressBarPaymentSelection = progressBarPaymentSelection;
    this.txtTitle = txtTitle;
    this.view8 = view8;
    this.viewHideItems = viewHideItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind would search and cast the wrong view. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_selection, parent, false);
    // Attaching happens before bind, so if a child is missing the exception is thrown after the
    // view is already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.backdropPaymentSelection;
      LinearLayout backdropPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (backdropPaymentSelection == null) {
        break missingId;
      }

      id = ViewIds.backdropPaymentSelectionIcon;
      ImageView backdropPaymentSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (backdropPaymentSelectionIcon == null) {
        break missingId;
      }

      id = ViewIds.btnAddCard;
      // Found as a plain View because its concrete type is checked by AddCardButtonBinding.bind,
      // which casts it to ConstraintLayout.
      View btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }
      // If one of the button's inner views is missing, this nested call throws its own exception
      // naming the inner id, and the outer missingId handling below is skipped.
      AddCardButtonBinding binding_btnAddCard = AddCardButtonBinding.bind(btnAddCard);

      id = ViewIds.imageCards;
      ImageView imageCards = ViewBindings.findChildViewById(rootView, id);
      if (imageCards == null) {
        break missingId;
      }

      id = ViewIds.listDirectPayment;
      SelectPaymentListView listDirectPayment = ViewBindings.findChildViewById(rootView, id);
      if (listDirectPayment == null) {
        break missingId;
      }

      id = ViewIds.progressBarPaymentSelection;
      ProgressBar progressBarPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentSelection == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = ViewIds.viewHideItems;
      View viewHideItems = ViewBindings.findChildViewById(rootView, id);
      if (viewHideItems == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views.
      return new BottomSheetPaymentSelectionBinding((ConstraintLayout) rootView,
          backdropPaymentSelection, backdropPaymentSelectionIcon, binding_btnAddCard, imageCards,
          listDirectPayment, progressBarPaymentSelection, txtTitle, view8, viewHideItems);
    }
    // id still holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
