/*
 * Holds typed references to the activity_web_view_payment layout: a WebView, a card view, and a
 * nested ToolbarBinding built from the included toolbar. inflate creates the tree and passes it to
 * bind. bind checks the three children in order and throws a NullPointerException naming the first
 * one missing. The root here is a ConstraintLayout, so getRoot returns that type.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class WebViewPaymentBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final WebView myWebView;
   public final ToolbarBinding customToolbar;
   public final MaterialCardView toolbarCard;

   /**
    * Parameter order puts toolbarCard before customToolbar, unlike the field order. Callers
    * outside bind must follow the parameter order.
    */
   public WebViewPaymentBinding(ConstraintLayout rootView, WebView myWebView, MaterialCardView toolbarCard, ToolbarBinding customToolbar) {
      this.rootView = rootView;
      this.myWebView = myWebView;
      this.toolbarCard = toolbarCard;
      this.customToolbar = customToolbar;
   }

   public static WebViewPaymentBinding bind(View root) {
      int id = ViewIds.myWebView;
      WebView myWebView = (WebView)ViewBindings.findChildViewById(root, id);
      if (myWebView != null) {
         id = ViewIds.toolbarCard;
         MaterialCardView toolbarCard = (MaterialCardView)ViewBindings.findChildViewById(root, id);
         if (toolbarCard != null) {
            // The toolbar is found under webViewCustomToolbar, and its view is only passed to
            // ToolbarBinding.bind. Exceptions from that call propagate unchanged.
            id = ViewIds.webViewCustomToolbar;
            View toolbarView = ViewBindings.findChildViewById(root, id);
            if (toolbarView != null) {
               ToolbarBinding customToolbar = ToolbarBinding.bind(toolbarView);
               // The root is cast only after all lookups succeed. A non-ConstraintLayout root
               // therefore fails with ClassCastException rather than the missing-view message.
               return new WebViewPaymentBinding((ConstraintLayout)root, myWebView, toolbarCard, customToolbar);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Uses a null parent and no attachment, so no parent layout params are applied to the inflated
    * root.
    */
   public static WebViewPaymentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * attachToParent true requires a non-null parent. If bind throws, the view is already added to
    * parent.
    */
   public static WebViewPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_web_view_payment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
