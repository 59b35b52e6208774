/*
 * Binds the item_faq_question layout, whose ConstraintLayout root holds a divider, two ImageView
 * views and two TextView views, each exposed as a final field. The root is also exposed as
 * clFaqItem, so that field and getRoot return the same object. Both inflate overloads pass the new
 * root to bind. bind casts the root first, then looks up the five children in order and throws
 * naming the first one missing.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ItemFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFaqItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvQuestion;

  private ItemFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaqItem, @NonNull View divider, @NonNull ImageView ivArrow,
      @NonNull TextView tvAnswer, @NonNull ImageView tvIcon, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.clFaqItem = clFaqItem;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvIcon = tvIcon;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own ConstraintLayout; attaching is done
    // separately. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // clFaqItem is the root itself rather than a looked-up child, so it can never be reported
      // missing. A non-ConstraintLayout root throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clFaqItem = (ConstraintLayout) rootView;

      // divider is typed as plain View, so any view carrying this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier child exists but tv_question does not, the
      // message names tv_question.
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The first argument and clFaqItem are the same root view.
      return new ItemFaqQuestionBinding((ConstraintLayout) rootView, clFaqItem, divider, ivArrow,
          tvAnswer, tvIcon, tvQuestion);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
