/*
 * Binds the offer details screen: a ConstraintLayout holding seven text views, a show-more button,
 * two containers and four included sub-layouts that get their own binding objects. inflate builds
 * the tree, and bind resolves fourteen children in a fixed order, wrapping each included view with
 * its own binding class as soon as it is found. A returned binding has every field set; otherwise
 * bind throws, naming the first id it could not find.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ContentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. It is built by passing the view found under
   * bottom_controls to ElementOfferBottomControlsBinding.bind. contentCard, pastDonations and
   * recoveryDetails are built the same way from their own ids.
   */
  @NonNull
  public final ElementOfferBottomControlsBinding bottomControls;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final ElementOfferDetailsCardBinding contentCard;

  @NonNull
  public final FrameLayout flBottomInfo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ElementPreviousDonationsBinding pastDonations;

  @NonNull
  public final ElementRewardRecoveryDetailsBinding recoveryDetails;

  @NonNull
  public final TextView tvOfferAction;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferSubtitle;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public final TextView tvRedeemableMessage;

  @NonNull
  public final TextView tvTimeExpiration;

  private ContentOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElementOfferBottomControlsBinding bottomControls, @NonNull Button btnShowMore,
      @NonNull ElementOfferDetailsCardBinding contentCard, @NonNull FrameLayout flBottomInfo,
      @NonNull LinearLayout linearLayout2, @NonNull ElementPreviousDonationsBinding pastDonations,
      @NonNull ElementRewardRecoveryDetailsBinding recoveryDetails, @NonNull TextView tvOfferAction,
      @NonNull TextView tvOfferDescription, @NonNull TextView tvOfferSubtitle,
      @NonNull TextView tvOfferTitle, @NonNull TextView tvOfferType,
      @NonNull TextView tvRedeemableMessage, @NonNull TextView tvTimeExpiration) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnShowMore = btnShowMore;
    this.contentCard = contentCard;
    this.flBottomInfo = flBottomInfo;
    this.linearLayout2 = linearLayout2;
    this.pastDonations = pastDonations;
    this.recoveryDetails = recoveryDetails;
    this.tvOfferAction = tvOfferAction;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOfferType = tvOfferType;
    this.tvRedeemableMessage = tvRedeemableMessage;
    this.tvTimeExpiration = tvTimeExpiration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A break therefore jumps past the return with id naming
    // the lookup that failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.bottom_controls;
      // Held as a plain View because it is only handed on to the nested bind, not used as a
      // specific widget here.
      View bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }
      // The include is wrapped immediately after it is found. Any exception from this nested bind
      // leaves the method at once, before btn_show_more or any later id is checked.
      ElementOfferBottomControlsBinding bottomControlsBinding = ElementOfferBottomControlsBinding.bind(bottomControls);

      id = R.id.btn_show_more;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.content_card;
      View contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }
      ElementOfferDetailsCardBinding contentCardBinding = ElementOfferDetailsCardBinding.bind(contentCard);

      id = R.id.fl_bottom_info;
      FrameLayout flBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBottomInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.past_donations;
      View pastDonations = ViewBindings.findChildViewById(rootView, id);
      if (pastDonations == null) {
        break missingId;
      }
      // Like the other includes, this nested bind runs before the recovery_details lookup. A
      // failure inside it stops the outer bind at this point.
      ElementPreviousDonationsBinding pastDonationsBinding = ElementPreviousDonationsBinding.bind(pastDonations);

      id = R.id.recovery_details;
      View recoveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (recoveryDetails == null) {
        break missingId;
      }
      ElementRewardRecoveryDetailsBinding recoveryDetailsBinding = ElementRewardRecoveryDetailsBinding.bind(recoveryDetails);

      id = R.id.tv_offer_action;
      TextView tvOfferAction = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAction == null) {
        break missingId;
      }

      id = R.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_offer_subtitle;
      TextView tvOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_type;
      TextView tvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferType == null) {
        break missingId;
      }

      id = R.id.tv_redeemable_message;
      TextView tvRedeemableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemableMessage == null) {
        break missingId;
      }

      id = R.id.tv_time_expiration;
      TextView tvTimeExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeExpiration == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw included views, so
      // callers reach included children through fields such as contentCard. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ContentOfferDetailsBinding((ConstraintLayout) rootView, bottomControlsBinding,
          btnShowMore, contentCardBinding, flBottomInfo, linearLayout2, pastDonationsBinding,
          recoveryDetailsBinding, tvOfferAction, tvOfferDescription, tvOfferSubtitle, tvOfferTitle,
          tvOfferType, tvRedeemableMessage, tvTimeExpiration);
    }
    // Example: if every view up to recovery_details exists but tv_offer_action does not, id was
    // last set to R.id.tv_offer_action. The message names that entry, and the five later text
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
