/*
 * Binds the offer details banner dialog layout. Its ConstraintLayout root holds a close button
 * card, a header title and divider, a thumbnail image, the offer title and description, a scroll
 * indicator, and three label-value pairs for expiration, maximum discount and minimum target
 * amount. inflate builds the layout and hands it to bind, which looks up all thirteen children in
 * a fixed order and builds the binding only when every one is present. The constructor does not
 * check for null, so only the bind path guarantees that every field refers to a view.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class OfferDetailsBannerDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found by the bottom_sheet_closeBTN ID and typed as a CardView, not as a button class.
     */
    public final CardView bottomSheetCloseButton;

    public final MaterialTextView bottomSheetTitle;

    public final MaterialTextView expirationDate;

    public final MaterialTextView expirationTitle;

    /**
     * headerBottomLine and scrollIndicator are plain Views, so only View methods apply to them
     * without a cast.
     */
    public final View headerBottomLine;

    public final MaterialTextView maxDiscount;

    public final MaterialTextView maxDiscountTitle;

    public final MaterialTextView minTargetAmount;

    public final MaterialTextView minTargetAmountTitle;

    public final MaterialTextView offerBannerDescription;

    /**
     * Found by the offer_banner_thumbnail_lay ID, so the image view itself carries that ID even
     * though the field name has no lay suffix.
     */
    public final AppCompatImageView offerBannerThumbnail;

    public final MaterialTextView offerBannerTitle;

    public final View scrollIndicator;

    /**
     * Stores each argument as given, without null checks. bind is the path that guarantees every
     * view is non-null.
     */
    public OfferDetailsBannerDialogBinding(ConstraintLayout rootView,
                                            CardView bottomSheetCloseButton, MaterialTextView bottomSheetTitle,
                                            MaterialTextView expirationDate, MaterialTextView expirationTitle, View headerBottomLine,
                                            MaterialTextView maxDiscount, MaterialTextView maxDiscountTitle,
                                            MaterialTextView minTargetAmount, MaterialTextView minTargetAmountTitle,
                                            MaterialTextView offerBannerDescription, AppCompatImageView offerBannerThumbnail,
                                            MaterialTextView offerBannerTitle, View scrollIndicator) {
        this.rootView = rootView;
        this.bottomSheetCloseButton = bottomSheetCloseButton;
        this.bottomSheetTitle = bottomSheetTitle;
        this.expirationDate = expirationDate;
        this.expirationTitle = expirationTitle;
        this.headerBottomLine = headerBottomLine;
        this.maxDiscount = maxDiscount;
        this.maxDiscountTitle = maxDiscountTitle;
        this.minTargetAmount = minTargetAmount;
        this.minTargetAmountTitle = minTargetAmountTitle;
        this.offerBannerDescription = offerBannerDescription;
        this.offerBannerThumbnail = offerBannerThumbnail;
        this.offerBannerTitle = offerBannerTitle;
        this.scrollIndicator = scrollIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferDetailsBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the view is not attached during inflation.
        // addView below attaches it only on request, and a null parent with attachToParent true
        // fails there.
        View root = inflater.inflate(AppLayouts.gse_module_offer_details_banner_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferDetailsBannerDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is set again before every findChildViewById
        // call, so after a failure it names the view that was missing.
        int id;
        missingId: {
            // Thirteen nested checks run from the close button down to scroll_indicator, and the
            // first null stops the chain, so views later in the order are never looked up. For
            // example, with the header views present but maxDiscount absent, id is left at
            // maxDiscount and the message names it, even if minTargetAmount is also absent.
            id = ResourceIds.bottom_sheet_closeBTN;
            // findChildViewById is generic, so a view with this ID that is not a CardView throws a
            // ClassCastException here instead of reaching the missing-ID message. The same holds
            // for each typed lookup below.
            CardView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetCloseButton != null) {
                id = ResourceIds.bottom_sheet_title;
                MaterialTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
                if (bottomSheetTitle != null) {
                    id = ResourceIds.expirationDate;
                    MaterialTextView expirationDate = ViewBindings.findChildViewById(rootView, id);
                    if (expirationDate != null) {
                        id = ResourceIds.expirationTitle;
                        MaterialTextView expirationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (expirationTitle != null) {
                            id = ResourceIds.header_bottom_line;
                            View headerBottomLine = ViewBindings.findChildViewById(rootView, id);
                            if (headerBottomLine != null) {
                                id = ResourceIds.maxDiscount;
                                MaterialTextView maxDiscount = ViewBindings.findChildViewById(rootView, id);
                                if (maxDiscount != null) {
                                    id = ResourceIds.maxDiscountTitle;
                                    MaterialTextView maxDiscountTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (maxDiscountTitle != null) {
                                        id = ResourceIds.minTargetAmount;
                                        MaterialTextView minTargetAmount = ViewBindings.findChildViewById(rootView, id);
                                        if (minTargetAmount != null) {
                                            id = ResourceIds.minTargetAmountTitle;
                                            MaterialTextView minTargetAmountTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (minTargetAmountTitle != null) {
                                                id = ResourceIds.offer_banner_description;
                                                MaterialTextView offerBannerDescription = ViewBindings.findChildViewById(rootView, id);
                                                if (offerBannerDescription != null) {
                                                    id = ResourceIds.offer_banner_thumbnail_lay;
                                                    AppCompatImageView offerBannerThumbnail = ViewBindings.findChildViewById(rootView, id);
                                                    if (offerBannerThumbnail != null) {
                                                        id = ResourceIds.offer_banner_title;
                                                        MaterialTextView offerBannerTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (offerBannerTitle != null) {
                                                            id = ResourceIds.scroll_indicator;
                                                            View scrollIndicator = ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollIndicator != null) {
                                                                // Reached only when all thirteen lookups succeed.
                                                                // The root cast requires a ConstraintLayout.
                                                                return new OfferDetailsBannerDialogBinding(
                                                                        (ConstraintLayout) rootView, bottomSheetCloseButton, bottomSheetTitle,
                                                                        expirationDate, expirationTitle, headerBottomLine, maxDiscount,
                                                                        maxDiscountTitle, minTargetAmount, minTargetAmountTitle,
                                                                        offerBannerDescription, offerBannerThumbnail, offerBannerTitle,
                                                                        scrollIndicator);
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
            // Any failed check falls through to here and leaves the labelled block for the error
            // path.
            break missingId;
        }
        // The message uses the resource name of the last assigned id, which gives the
        // package-qualified entry name instead of the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
