/*
 * Holds typed references to the views of the activity_success_payment layout. Besides plain
 * widgets, it includes a nested ToolbarBinding for an included toolbar. Either inflate overload
 * builds the tree and hands it to bind. bind checks 29 children one after another by their ViewIds
 * constants and stops at the first one absent, so only that one is named in the thrown
 * NullPointerException. The finished object keeps only these final references, and getRoot returns
 * the root NestedScrollView, which is also stored as scrollView.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.payment.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class SuccessPaymentBinding implements ViewBinding {
   public final NestedScrollView rootView;
   public final Button buttonCancel;
   public final ConstraintLayout constraintLayout;
   public final FloatingActionButton fabGeneratePDF;
   public final FloatingActionButton fabSendReceipt;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final ImageView imgSupport;
   public final MaterialCardView materialCardView;
   public final MaterialCardView materialCardView2;
   /**
    * customToolbar is a binding object, not a view. It is created from the view found under
    * ViewIds.paymentModeCustomToolbar, so its own fields are reached through it.
    */
   public final ToolbarBinding customToolbar;
   /**
    * Receives the same cast root as rootView, so the two fields always refer to one
    * NestedScrollView.
    */
   public final NestedScrollView scrollView;
   public final TextView textView10;
   public final TextView textView12;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView8;
   public final MaterialCardView toolbarCard;
   public final TextView txtAmountStatus;
   public final TextView txtAuthorizationNumber;
   public final TextView txtDateOperation;
   public final TextView txtOperationNumber;
   public final TextView txtPhoneSupportMelrivo;
   public final TextView txtSuccess;
   public final TextView txtTransactionID;
   /**
    * view through view6 are typed as plain View. bind does not cast them, so any view class with
    * these ids is accepted, and only their presence is checked.
    */
   public final View view;
   public final View view2;
   public final View view3;
   public final View view4;
   public final View view5;
   public final View view6;

   /**
    * Arguments are stored as given, with no null checks. Callers other than bind must therefore
    * supply every view themselves, and rootView and scrollView should be the same object to match
    * what bind produces.
    */
   public SuccessPaymentBinding(NestedScrollView rootView, Button buttonCancel, ConstraintLayout constraintLayout, FloatingActionButton fabGeneratePDF, FloatingActionButton fabSendReceipt, ImageView imageView2, ImageView imageView3, ImageView imgSupport, MaterialCardView materialCardView, MaterialCardView materialCardView2, ToolbarBinding customToolbar, NestedScrollView scrollView, TextView textView10, TextView textView12, TextView textView5, TextView textView6, TextView textView8, MaterialCardView toolbarCard, TextView txtAmountStatus, TextView txtAuthorizationNumber, TextView txtDateOperation, TextView txtOperationNumber, TextView txtPhoneSupportMelrivo, TextView txtSuccess, TextView txtTransactionID, View view, View view2, View view3, View view4, View view5, View view6) {
      this.rootView = rootView;
      this.buttonCancel = buttonCancel;
      this.constraintLayout = constraintLayout;
      this.fabGeneratePDF = fabGeneratePDF;
      this.fabSendReceipt = fabSendReceipt;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imgSupport = imgSupport;
      this.materialCardView = materialCardView;
      this.materialCardView2 = materialCardView2;
      this.customToolbar = customToolbar;
      this.scrollView = scrollView;
      this.textView10 = textView10;
      this.textView12 = textView12;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView8 = textView8;
      this.toolbarCard = toolbarCard;
      this.txtAmountStatus = txtAmountStatus;
      this.txtAuthorizationNumber = txtAuthorizationNumber;
      this.txtDateOperation = txtDateOperation;
      this.txtOperationNumber = txtOperationNumber;
      this.txtPhoneSupportMelrivo = txtPhoneSupportMelrivo;
      this.txtSuccess = txtSuccess;
      this.txtTransactionID = txtTransactionID;
      this.view = view;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      this.view6 = view6;
   }

   /**
    * root must be a NestedScrollView whose descendants include every id below, on views of the
    * cast classes. Each lookup runs only if all earlier ones succeeded, so a layout missing
    * several views reports just the first in this order.
    */
   public static SuccessPaymentBinding bind(View root) {
      // id is reassigned before every lookup and read only at the throw. If buttonCancel through
      // txtOperationNumber are all found but txtPhoneSupportMelrivo is not, id equals
      // ViewIds.txtPhoneSupportMelrivo when control falls out of the nested ifs.
      int id = ViewIds.buttonCancel;
      Button buttonCancel = (Button)ViewBindings.findChildViewById(root, id);
      if (buttonCancel != null) {
         id = ViewIds.constraintLayout;
         ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
         if (constraintLayout != null) {
            id = ViewIds.fabGeneratePDF;
            FloatingActionButton fabGeneratePDF = (FloatingActionButton)ViewBindings.findChildViewById(root, id);
            if (fabGeneratePDF != null) {
               id = ViewIds.fabSendReceipt;
               FloatingActionButton fabSendReceipt = (FloatingActionButton)ViewBindings.findChildViewById(root, id);
               if (fabSendReceipt != null) {
                  id = ViewIds.imageView2;
                  ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(root, id);
                  if (imageView2 != null) {
                     id = ViewIds.imageView3;
                     ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(root, id);
                     if (imageView3 != null) {
                        id = ViewIds.imgSupport;
                        ImageView imgSupport = (ImageView)ViewBindings.findChildViewById(root, id);
                        if (imgSupport != null) {
                           id = ViewIds.materialCardView;
                           MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(root, id);
                           if (materialCardView != null) {
                              id = ViewIds.materialCardView2;
                              MaterialCardView materialCardView2 = (MaterialCardView)ViewBindings.findChildViewById(root, id);
                              if (materialCardView2 != null) {
                                 // The toolbar's id is paymentModeCustomToolbar, not
                                 // customToolbar. Renaming either the layout id or the ViewIds
                                 // constant alone makes this lookup return null.
                                 id = ViewIds.paymentModeCustomToolbar;
                                 // Fetched as a plain View because it is only handed to
                                 // ToolbarBinding.bind and never stored directly.
                                 View toolbarView = ViewBindings.findChildViewById(root, id);
                                 if (toolbarView != null) {
                                    // Any exception from ToolbarBinding.bind propagates unchanged.
                                    // The missing-view message below covers only lookups made in
                                    // this method.
                                    ToolbarBinding customToolbar = ToolbarBinding.bind(toolbarView);
                                    // The root is cast here, after ten lookups. A root of another
                                    // class that has those children fails with ClassCastException
                                    // before textView10 and the later views are checked.
                                    NestedScrollView scrollView = (NestedScrollView)root;
                                    id = ViewIds.textView10;
                                    TextView textView10 = (TextView)ViewBindings.findChildViewById(root, id);
                                    if (textView10 != null) {
                                       id = ViewIds.textView12;
                                       TextView textView12 = (TextView)ViewBindings.findChildViewById(root, id);
                                       if (textView12 != null) {
                                          id = ViewIds.textView5;
                                          TextView textView5 = (TextView)ViewBindings.findChildViewById(root, id);
                                          if (textView5 != null) {
                                             id = ViewIds.textView6;
                                             TextView textView6 = (TextView)ViewBindings.findChildViewById(root, id);
                                             if (textView6 != null) {
                                                id = ViewIds.textView8;
                                                TextView textView8 = (TextView)ViewBindings.findChildViewById(root, id);
                                                if (textView8 != null) {
                                                   // toolbarCard is looked up separately from the
                                                   // toolbar view above. Each must be found under its
                                                   // own id for bind to succeed.
                                                   id = ViewIds.toolbarCard;
                                                   MaterialCardView toolbarCard = (MaterialCardView)ViewBindings.findChildViewById(root, id);
                                                   if (toolbarCard != null) {
                                                      id = ViewIds.txtAmountStatus;
                                                      TextView txtAmountStatus = (TextView)ViewBindings.findChildViewById(root, id);
                                                      if (txtAmountStatus != null) {
                                                         id = ViewIds.txtAuthorizationNumber;
                                                         TextView txtAuthorizationNumber = (TextView)ViewBindings.findChildViewById(root, id);
                                                         if (txtAuthorizationNumber != null) {
                                                            id = ViewIds.txtDateOperation;
                                                            TextView txtDateOperation = (TextView)ViewBindings.findChildViewById(root, id);
                                                            if (txtDateOperation != null) {
                                                               id = ViewIds.txtOperationNumber;
                                                               TextView txtOperationNumber = (TextView)ViewBindings.findChildViewById(root, id);
                                                               if (txtOperationNumber != null) {
                                                                  id = ViewIds.txtPhoneSupportMelrivo;
                                                                  TextView txtPhoneSupportMelrivo = (TextView)ViewBindings.findChildViewById(root, id);
                                                                  if (txtPhoneSupportMelrivo != null) {
                                                                     id = ViewIds.txtSuccess;
                                                                     TextView txtSuccess = (TextView)ViewBindings.findChildViewById(root, id);
                                                                     if (txtSuccess != null) {
                                                                        id = ViewIds.txtTransactionID;
                                                                        TextView txtTransactionID = (TextView)ViewBindings.findChildViewById(root, id);
                                                                        if (txtTransactionID != null) {
                                                                           // These six lookups apply no cast. A view of any
                                                                           // class under these ids passes, and only a null
                                                                           // result stops the chain.
                                                                           id = ViewIds.view;
                                                                           View view = ViewBindings.findChildViewById(root, id);
                                                                           if (view != null) {
                                                                              id = ViewIds.view2;
                                                                              View view2 = ViewBindings.findChildViewById(root, id);
                                                                              if (view2 != null) {
                                                                                 id = ViewIds.view3;
                                                                                 View view3 = ViewBindings.findChildViewById(root, id);
                                                                                 if (view3 != null) {
                                                                                    id = ViewIds.view4;
                                                                                    View view4 = ViewBindings.findChildViewById(root, id);
                                                                                    if (view4 != null) {
                                                                                       id = ViewIds.view5;
                                                                                       View view5 = ViewBindings.findChildViewById(root, id);
                                                                                       if (view5 != null) {
                                                                                          id = ViewIds.view6;
                                                                                          View view6 = ViewBindings.findChildViewById(root, id);
                                                                                          // view6 is the last check. Only when it is non-null
                                                                                          // does bind return, so every field of the result is
                                                                                          // non-null.
                                                                                          if (view6 != null) {
                                                                                             // root is cast again rather than reusing scrollView.
                                                                                             // Both casts yield the same object, which fills
                                                                                             // rootView and scrollView.
                                                                                             return new SuccessPaymentBinding((NestedScrollView)root, buttonCancel, constraintLayout, fabGeneratePDF, fabSendReceipt, imageView2, imageView3, imgSupport, materialCardView, materialCardView2, customToolbar, scrollView, textView10, textView12, textView5, textView6, textView8, toolbarCard, txtAmountStatus, txtAuthorizationNumber, txtDateOperation, txtOperationNumber, txtPhoneSupportMelrivo, txtSuccess, txtTransactionID, view, view2, view3, view4, view5, view6);
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null. getResourceName turns the id left in id into a
      // package:type/entry name for the message.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Passes a null parent and false. The view is therefore inflated without a parent to build
    * layout params from, and it is never attached.
    */
   public static SuccessPaymentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * attachToParent true needs a non-null parent, since addView is called on it. bind runs after
    * attachment, so if it throws, the view is already in parent.
    */
   public static SuccessPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_success_payment, parent, false);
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
