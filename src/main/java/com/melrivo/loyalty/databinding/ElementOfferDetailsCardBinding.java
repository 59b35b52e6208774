/*
 * Binds the element_offer_details_card layout to typed, non-null references for forty of its
 * descendant views plus its LinearLayout root. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every child by id in a fixed order and hands all results to the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming its resource, so a binding it returns never holds a null field. Beyond these references
 * the binding keeps no state and does not change the views it holds.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Because the constructor is private, instances come only from bind. Each instance holds
 * references into a single inflated view tree, so working with another tree needs another call to
 * bind.
 */
public final class ElementOfferDetailsCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccpAction;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clTrip2;

  @NonNull
  public final CardView cvAdditionCardCodePromo;

  /**
   * flAccpAction and flAction come from two distinct ids, fl_accp_action and fl_action, so code
   * that changes one of these frames leaves the other untouched.
   */
  @NonNull
  public final FrameLayout flAccpAction;

  @NonNull
  public final FrameLayout flAccpContent;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Bound from the id imageView7, which keeps the same spelling as the field rather than the
   * underscore form the other ids in this layout use.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivIconDest2;

  @NonNull
  public final ImageView ivIconPickup2;

  @NonNull
  public final ImageView ivTripIcon;

  @NonNull
  public final KonfettiView kv;

  @NonNull
  public final LinearLayout llAcdSymbols;

  @NonNull
  public final LinearLayout llAdditionCardDiscount;

  @NonNull
  public final LinearLayout llDoublePromo;

  @NonNull
  public final LinearLayout llSymbols;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTrip;

  @NonNull
  public final ProgressBar pbAction;

  @NonNull
  public final TextView tvAccpContent;

  @NonNull
  public final TextView tvAccpTitle;

  /**
   * tvAcdBorders and tvBorders, like their Description partners, are looked up from separate ids,
   * so each pair must be set on its own.
   */
  @NonNull
  public final TextView tvAcdBorders;

  @NonNull
  public final TextView tvAcdBordersDescription;

  @NonNull
  public final TextView tvAcdTitle;

  @NonNull
  public final TextView tvAcdTitleSub;

  @NonNull
  public final TextView tvBorders;

  @NonNull
  public final TextView tvBordersDescription;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDest2;

  @NonNull
  public final TextView tvPick2;

  /**
   * The five promo text fields are bound independently. Nothing in this class sets their text or
   * visibility, so that is left to whichever code holds the binding.
   */
  @NonNull
  public final TextView tvPromo1;

  @NonNull
  public final TextView tvPromo2;

  @NonNull
  public final TextView tvPromoPlus;

  @NonNull
  public final TextView tvPromoSub1;

  @NonNull
  public final TextView tvPromoSub2;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvTripName;

  /**
   * Only bind calls this, passing views in parameter order. Twenty parameters are TextView and six
   * are LinearLayout, so swapping two arguments of the same type would still compile but point
   * fields at the wrong views.
   */
  private ElementOfferDetailsCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccpAction,
      @NonNull Button btnAction, @NonNull ConstraintLayout clTrip2,
      @NonNull CardView cvAdditionCardCodePromo, @NonNull FrameLayout flAccpAction,
      @NonNull FrameLayout flAccpContent, @NonNull FrameLayout flAction,
      @NonNull FrameLayout flContent, @NonNull ImageView imageView7,
      @NonNull ImageView ivIconDest2, @NonNull ImageView ivIconPickup2,
      @NonNull ImageView ivTripIcon, @NonNull KonfettiView kv, @NonNull LinearLayout llAcdSymbols,
      @NonNull LinearLayout llAdditionCardDiscount, @NonNull LinearLayout llDoublePromo,
      @NonNull LinearLayout llSymbols, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTrip, @NonNull ProgressBar pbAction, @NonNull TextView tvAccpContent,
      @NonNull TextView tvAccpTitle, @NonNull TextView tvAcdBorders,
      @NonNull TextView tvAcdBordersDescription, @NonNull TextView tvAcdTitle,
      @NonNull TextView tvAcdTitleSub, @NonNull TextView tvBorders,
      @NonNull TextView tvBordersDescription, @NonNull TextView tvContent, @NonNull TextView tvDest2,
      @NonNull TextView tvPick2, @NonNull TextView tvPromo1, @NonNull TextView tvPromo2,
      @NonNull TextView tvPromoPlus, @NonNull TextView tvPromoSub1, @NonNull TextView tvPromoSub2,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub, @NonNull TextView tvTripName) {
    this.rootView = rootView;
    this.btnAccpAction = btnAccpAction;
    this.btnAction = btnAction;
    this.clTrip2 = clTrip2;
    this.cvAdditionCardCodePromo = cvAdditionCardCodePromo;
    this.flAccpAction = flAccpAction;
    this.flAccpContent = flAccpContent;
    this.flAction = flAction;
    this.flContent = flContent;
    this.imageView7 = imageView7;
    this.ivIconDest2 = ivIconDest2;
    this.ivIconPickup2 = ivIconPickup2;
    this.ivTripIcon = ivTripIcon;
    this.kv = kv;
    this.llAcdSymbols = llAcdSymbols;
    this.llAdditionCardDiscount = llAdditionCardDiscount;
    this.llDoublePromo = llDoublePromo;
    this.llSymbols = llSymbols;
    this.llTitle = llTitle;
    this.llTrip = llTrip;
    this.pbAction = pbAction;
    this.tvAccpContent = tvAccpContent;
    this.tvAccpTitle = tvAccpTitle;
    this.tvAcdBorders = tvAcdBorders;
    this.tvAcdBordersDescription = tvAcdBordersDescription;
    this.tvAcdTitle = tvAcdTitle;
    this.tvAcdTitleSub = tvAcdTitleSub;
    this.tvBorders = tvBorders;
    this.tvBordersDescription = tvBordersDescription;
    this.tvContent = tvContent;
    this.tvDest2 = tvDest2;
    this.tvPick2 = tvPick2;
    this.tvPromo1 = tvPromo1;
    this.tvPromo2 = tvPromo2;
    this.tvPromoPlus = tvPromoPlus;
    this.tvPromoSub1 = tvPromoSub1;
    this.tvPromoSub2 = tvPromoSub2;
    this.tvRewardDescription = tvRewardDescription;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvTripName = tvTripName;
  }

  /**
   * Returns the same LinearLayout that bind received. Adding it to a container or removing it
   * therefore acts on the whole inflated card.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from, and the caller must attach the root itself.
   */
  @NonNull
  public static ElementOfferDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater, but always with attach set to false. This lets parent
   * generate the root's layout params from its XML layout attributes, while the attaching itself
   * is left to the separate addView below. A true attachToParent with a null parent reaches
   * parent.addView and throws.
   */
  @NonNull
  public static ElementOfferDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_offer_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order, and that order decides which id is reported when several are
   * missing. For example, if both btn_action and tv_title are absent, the search ends at
   * btn_action and the message names only btn_action. ViewBindings.findChildViewById searches the
   * root's descendants rather than the root itself.
   */
  @NonNull
  public static ElementOfferDetailsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it holds exactly the id whose
      // lookup came back null.
      id = R.id.btn_accp_action;
      Button btnAccpAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAccpAction == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_trip2;
      ConstraintLayout clTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (clTrip2 == null) {
        break missingId;
      }

      id = R.id.cv_addition_card_code_promo;
      CardView cvAdditionCardCodePromo = ViewBindings.findChildViewById(rootView, id);
      if (cvAdditionCardCodePromo == null) {
        break missingId;
      }

      id = R.id.fl_accp_action;
      FrameLayout flAccpAction = ViewBindings.findChildViewById(rootView, id);
      if (flAccpAction == null) {
        break missingId;
      }

      id = R.id.fl_accp_content;
      FrameLayout flAccpContent = ViewBindings.findChildViewById(rootView, id);
      if (flAccpContent == null) {
        break missingId;
      }

      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_icon_dest2;
      ImageView ivIconDest2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDest2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_pickup2;
      ImageView ivIconPickup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPickup2 == null) {
        break missingId;
      }

      id = R.id.iv_trip_icon;
      ImageView ivTripIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTripIcon == null) {
        break missingId;
      }

      id = R.id.kv;
      KonfettiView kv = ViewBindings.findChildViewById(rootView, id);
      if (kv == null) {
        break missingId;
      }

      id = R.id.ll_acd_symbols;
      LinearLayout llAcdSymbols = ViewBindings.findChildViewById(rootView, id);
      if (llAcdSymbols == null) {
        break missingId;
      }

      id = R.id.ll_addition_card_discount;
      LinearLayout llAdditionCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionCardDiscount == null) {
        break missingId;
      }

      id = R.id.ll_double_promo;
      LinearLayout llDoublePromo = ViewBindings.findChildViewById(rootView, id);
      if (llDoublePromo == null) {
        break missingId;
      }

      id = R.id.ll_symbols;
      LinearLayout llSymbols = ViewBindings.findChildViewById(rootView, id);
      if (llSymbols == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_trip;
      LinearLayout llTrip = ViewBindings.findChildViewById(rootView, id);
      if (llTrip == null) {
        break missingId;
      }

      id = R.id.pb_action;
      ProgressBar pbAction = ViewBindings.findChildViewById(rootView, id);
      if (pbAction == null) {
        break missingId;
      }

      id = R.id.tv_accp_content;
      TextView tvAccpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccpContent == null) {
        break missingId;
      }

      id = R.id.tv_accp_title;
      TextView tvAccpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccpTitle == null) {
        break missingId;
      }

      id = R.id.tv_acd_borders;
      TextView tvAcdBorders = ViewBindings.findChildViewById(rootView, id);
      if (tvAcdBorders == null) {
        break missingId;
      }

      id = R.id.tv_acd_borders_description;
      TextView tvAcdBordersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAcdBordersDescription == null) {
        break missingId;
      }

      id = R.id.tv_acd_title;
      TextView tvAcdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcdTitle == null) {
        break missingId;
      }

      id = R.id.tv_acd_title_sub;
      TextView tvAcdTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAcdTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_borders;
      TextView tvBorders = ViewBindings.findChildViewById(rootView, id);
      if (tvBorders == null) {
        break missingId;
      }

      id = R.id.tv_borders_description;
      TextView tvBordersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBordersDescription == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dest2;
      TextView tvDest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDest2 == null) {
        break missingId;
      }

      id = R.id.tv_pick2;
      TextView tvPick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPick2 == null) {
        break missingId;
      }

      id = R.id.tv_promo1;
      TextView tvPromo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo1 == null) {
        break missingId;
      }

      id = R.id.tv_promo2;
      TextView tvPromo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo2 == null) {
        break missingId;
      }

      id = R.id.tv_promo_plus;
      TextView tvPromoPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoPlus == null) {
        break missingId;
      }

      id = R.id.tv_promo_sub1;
      TextView tvPromoSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSub1 == null) {
        break missingId;
      }

      id = R.id.tv_promo_sub2;
      TextView tvPromoSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSub2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_description;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_trip_name;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. The cast to LinearLayout happens here,
      // after the lookups, so a root of another class with every id present fails at this point
      // with ClassCastException.
      return new ElementOfferDetailsCardBinding((LinearLayout) rootView, btnAccpAction, btnAction,
          clTrip2, cvAdditionCardCodePromo, flAccpAction, flAccpContent, flAction, flContent,
          imageView7, ivIconDest2, ivIconPickup2, ivTripIcon, kv, llAcdSymbols,
          llAdditionCardDiscount, llDoublePromo, llSymbols, llTitle, llTrip, pbAction,
          tvAccpContent, tvAccpTitle, tvAcdBorders, tvAcdBordersDescription, tvAcdTitle,
          tvAcdTitleSub, tvBorders, tvBordersDescription, tvContent, tvDest2, tvPick2, tvPromo1,
          tvPromo2, tvPromoPlus, tvPromoSub1, tvPromoSub2, tvRewardDescription, tvTitle, tvTitleSub,
          tvTripName);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // that id into its full name in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // see a binding with a null field. The message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
