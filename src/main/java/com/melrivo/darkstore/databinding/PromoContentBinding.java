/*
 * Binds a ConstraintLayout holding a promo icon and two text views. It has only bind, so the view
 * tree is inflated elsewhere, and PromoInfoBinding uses it for its success_view child.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class PromoContentBinding implements ViewBinding {
    public final AppCompatImageView imgPromoIcon;
    public final ConstraintLayout rootView;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvTitle;

    public PromoContentBinding(ConstraintLayout rootView, AppCompatImageView imgPromoIcon, MaterialTextView tvDescription, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.imgPromoIcon = imgPromoIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks img_promo_icon, tv_description and tv_title in that order and reports only the first
     * absent one; when all three are present, the root is cast to ConstraintLayout and the binding
     * is returned.
     */
    public static PromoContentBinding bind(View rootView) {
        int missingId;
        AppCompatImageView imgPromoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds.img_promo_icon);
        if (imgPromoIcon != null) {
            MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_description);
            if (tvDescription != null) {
                MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_title);
                if (tvTitle != null) {
                    return new PromoContentBinding((ConstraintLayout) rootView, imgPromoIcon, tvDescription, tvTitle);
                }
                missingId = ResourceIds.tv_title;
            } else {
                missingId = ResourceIds.tv_description;
            }
        } else {
            missingId = ResourceIds.img_promo_icon;
        }
        // getResourceName turns the numeric ID into the resource's full name for the message; it
        // is called on the root's Resources, so rootView itself must be non-null for this error
        // path to run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
