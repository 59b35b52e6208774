/*
 * Holds typed references to the four required children of the bottom_sheet_card_details layout,
 * plus its root. inflate creates the tree and passes it to bind, which checks the children in a
 * fixed order. bind throws a NullPointerException naming the first child it cannot find.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;
import com.melrivo.payment.ui.components.add_card.DirectCard;

public final class BottomSheetCardDetailsBinding implements ViewBinding {
   public final NestedScrollView rootView;
   public final Button deleteButton;
   public final ImageView closeButton;
   public final TextView detailTitle;
   public final DirectCard detailDirectCard;
   public final NestedScrollView scrollView;

   public BottomSheetCardDetailsBinding(NestedScrollView rootView, Button deleteButton, ImageView closeButton, TextView detailTitle, DirectCard detailDirectCard, NestedScrollView scrollView) {
      this.rootView = rootView;
      this.deleteButton = deleteButton;
      this.closeButton = closeButton;
      this.detailTitle = detailTitle;
      this.detailDirectCard = detailDirectCard;
      this.scrollView = scrollView;
   }

   /**
    * Each lookup reassigns id before it runs, so the throw below reports the first view that
    * returned null. The root is cast only in the constructor call, after all four lookups, so a
    * missing child is reported before a wrong root class. The same cast root fills both rootView
    * and scrollView.
    */
   public static BottomSheetCardDetailsBinding bind(View root) {
      int id = ViewIds.btnDetailCardPaymentDelete;
      Button deleteButton = (Button)ViewBindings.findChildViewById(root, id);
      if (deleteButton != null) {
         id = ViewIds.closeBtn;
         ImageView closeButton = (ImageView)ViewBindings.findChildViewById(root, id);
         if (closeButton != null) {
            id = ViewIds.detailCardBSTitle;
            TextView detailTitle = (TextView)ViewBindings.findChildViewById(root, id);
            if (detailTitle != null) {
               id = ViewIds.detailDirectCard;
               DirectCard detailDirectCard = (DirectCard)ViewBindings.findChildViewById(root, id);
               if (detailDirectCard != null) {
                  return new BottomSheetCardDetailsBinding((NestedScrollView)root, deleteButton, closeButton, detailTitle, detailDirectCard, (NestedScrollView)root);
               }
            }
         }
      }

      // The resource name, not the raw integer, goes into the message, so the failure can be read
      // without an id table.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * When attachToParent is true, parent must be non-null because addView is called on it. If bind
    * then throws, the inflated view remains added to parent.
    */
   public static BottomSheetCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_card_details, parent, false);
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
