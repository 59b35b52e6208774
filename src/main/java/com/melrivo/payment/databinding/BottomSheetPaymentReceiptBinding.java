/*
 * Holds typed references to the views of the bottom_sheet_payment_receipe layout, including a
 * Material text input field and its layout wrapper. inflate builds the tree and passes it to bind.
 * bind looks up seven children in a fixed order, casts the root to NestedScrollView, and throws a
 * NullPointerException naming the first child that is missing. getRoot hands back the same object
 * stored in scrollView.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.payment.ViewIds;

public final class BottomSheetPaymentReceiptBinding implements ViewBinding {
   public final NestedScrollView rootView;
   public final Button sendReceiptButton;
   public final ImageView closeButton;
   public final TextInputEditText emailEditText;
   public final TextInputLayout emailLayout;
   public final ProgressBar progressBar;
   /**
    * Set from the same root object as rootView, so both fields always refer to one view.
    */
   public final NestedScrollView scrollView;
   public final TextView receiptTitle;
   public final ConstraintLayout checkLayout;

   public BottomSheetPaymentReceiptBinding(NestedScrollView rootView, Button sendReceiptButton, ImageView closeButton, TextInputEditText emailEditText, TextInputLayout emailLayout, ProgressBar progressBar, NestedScrollView scrollView, TextView receiptTitle, ConstraintLayout checkLayout) {
      this.rootView = rootView;
      this.sendReceiptButton = sendReceiptButton;
      this.closeButton = closeButton;
      this.emailEditText = emailEditText;
      this.emailLayout = emailLayout;
      this.progressBar = progressBar;
      this.scrollView = scrollView;
      this.receiptTitle = receiptTitle;
      this.checkLayout = checkLayout;
   }

   /**
    * Precondition: root is a NestedScrollView, and each id below it belongs to a view of the class
    * it is cast to. emailEditText and emailLayout are looked up separately by their own ids.
    * Nothing here checks that one sits inside the other.
    */
   public static BottomSheetPaymentReceiptBinding bind(View root) {
      // id tracks the lookup in progress. If, say, the progress bar is absent, the chain stops
      // with id equal to ViewIds.progressSendReceipt, and that name ends up in the message.
      int id = ViewIds.btnSendReceipt;
      Button sendReceiptButton = (Button)ViewBindings.findChildViewById(root, id);
      if (sendReceiptButton != null) {
         id = ViewIds.closeBtn;
         ImageView closeButton = (ImageView)ViewBindings.findChildViewById(root, id);
         if (closeButton != null) {
            id = ViewIds.editEmail;
            TextInputEditText emailEditText = (TextInputEditText)ViewBindings.findChildViewById(root, id);
            if (emailEditText != null) {
               id = ViewIds.emailTil;
               TextInputLayout emailLayout = (TextInputLayout)ViewBindings.findChildViewById(root, id);
               if (emailLayout != null) {
                  id = ViewIds.progressSendReceipt;
                  ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, id);
                  if (progressBar != null) {
                     // The root cast comes after five successful lookups. A root of another class
                     // that still has those five children fails here with ClassCastException,
                     // before the title and check views are looked up.
                     NestedScrollView scrollView = (NestedScrollView)root;
                     id = ViewIds.txtTitleSendReceipt;
                     TextView receiptTitle = (TextView)ViewBindings.findChildViewById(root, id);
                     if (receiptTitle != null) {
                        id = ViewIds.viewCheck;
                        ConstraintLayout checkLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
                        if (checkLayout != null) {
                           return new BottomSheetPaymentReceiptBinding(scrollView, sendReceiptButton, closeButton, emailEditText, emailLayout, progressBar, scrollView, receiptTitle, checkLayout);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. id still holds that view's id, so
      // getResourceName yields its package:type/entry name for the message.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The layout is inflated unattached. Then addView attaches it if requested, which requires a
    * non-null parent in that case. bind runs last, so a bind failure leaves the view already added
    * to parent.
    */
   public static BottomSheetPaymentReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_payment_receipe, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public NestedScrollView getRoot() {
      return this.rootView;
   }
}
