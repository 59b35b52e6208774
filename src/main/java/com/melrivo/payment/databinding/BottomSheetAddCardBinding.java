/*
 * Holds typed references to the views of the bottom_sheet_add_card layout so callers reach them
 * without repeated lookups. inflate builds the view tree, attaches it to a parent if asked, and
 * passes it to bind. bind finds each required child by its ViewIds constant in a fixed order and
 * throws if any child is absent. Apart from the final view fields the object keeps no state, and
 * getRoot returns the same NestedScrollView that scrollView refers to.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;
import com.melrivo.payment.ui.components.add_card.DirectCard;

public final class BottomSheetAddCardBinding implements ViewBinding {
   /**
    * rootView and scrollView both receive the root object in bind, so they are two names for one
    * NestedScrollView.
    */
   public final NestedScrollView rootView;
   public final ProgressBar addCardProgressBar;
   public final TextView addCardSubTitle;
   public final TextView addCardTitle;
   public final NestedScrollView scrollView;
   public final Button addCardButton;
   public final ImageView closeButton;
   public final LinearLayout closeButtonLayout;
   public final DirectCard directCard;
   public final ImageView paymentDoneCheckmark;

   public BottomSheetAddCardBinding(NestedScrollView rootView, ProgressBar addCardProgressBar, TextView addCardSubTitle, TextView addCardTitle, NestedScrollView scrollView, Button addCardButton, ImageView closeButton, LinearLayout closeButtonLayout, DirectCard directCard, ImageView paymentDoneCheckmark) {
      this.rootView = rootView;
      this.addCardProgressBar = addCardProgressBar;
      this.addCardSubTitle = addCardSubTitle;
      this.addCardTitle = addCardTitle;
      this.scrollView = scrollView;
      this.addCardButton = addCardButton;
      this.closeButton = closeButton;
      this.closeButtonLayout = closeButtonLayout;
      this.directCard = directCard;
      this.paymentDoneCheckmark = paymentDoneCheckmark;
   }

   /**
    * root must be a NestedScrollView with every listed id below it, each on a view of the matching
    * class. A view of the wrong class fails with ClassCastException at its cast, not with the
    * missing-view message.
    */
   public static BottomSheetAddCardBinding bind(View root) {
      // id is overwritten before each lookup, so when a lookup returns null the nested ifs fall
      // through with id naming that view. For example, if the subtitle is found but the title is
      // not, id still equals ViewIds.addCardBSTitle at the throw.
      int id = ViewIds.addCardBSProgressBar;
      ProgressBar addCardProgressBar = (ProgressBar)ViewBindings.findChildViewById(root, id);
      if (addCardProgressBar != null) {
         id = ViewIds.addCardBSSubTitle;
         TextView addCardSubTitle = (TextView)ViewBindings.findChildViewById(root, id);
         if (addCardSubTitle != null) {
            id = ViewIds.addCardBSTitle;
            TextView addCardTitle = (TextView)ViewBindings.findChildViewById(root, id);
            if (addCardTitle != null) {
               // The root cast comes after only three lookups. A root that has those children but
               // is not a NestedScrollView therefore raises ClassCastException before the
               // remaining views are checked.
               NestedScrollView scrollView = (NestedScrollView)root;
               id = ViewIds.btnAddCardPayment;
               Button addCardButton = (Button)ViewBindings.findChildViewById(root, id);
               if (addCardButton != null) {
                  id = ViewIds.closeBtn;
                  ImageView closeButton = (ImageView)ViewBindings.findChildViewById(root, id);
                  if (closeButton != null) {
                     id = ViewIds.closeBtnLL;
                     LinearLayout closeButtonLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                     if (closeButtonLayout != null) {
                        id = ViewIds.directCard;
                        DirectCard directCard = (DirectCard)ViewBindings.findChildViewById(root, id);
                        if (directCard != null) {
                           id = ViewIds.paymentDoneCheckmark;
                           ImageView paymentDoneCheckmark = (ImageView)ViewBindings.findChildViewById(root, id);
                           if (paymentDoneCheckmark != null) {
                              return new BottomSheetAddCardBinding(scrollView, addCardProgressBar, addCardSubTitle, addCardTitle, scrollView, addCardButton, closeButton, closeButtonLayout, directCard, paymentDoneCheckmark);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing id into a package:type/entry name, so the message
      // identifies the absent view.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflating with attachToRoot false still lets a non-null parent supply layout params.
    * Attachment is then done by addView, which needs a non-null parent whenever attachToParent is
    * true. bind runs after addView, so if bind throws, the view is already inside parent.
    */
   public static BottomSheetAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_add_card, parent, false);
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
