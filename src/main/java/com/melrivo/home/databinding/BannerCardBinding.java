/*
 * Declares the view handles of the banner card layout and its two bindable inputs: a banner widget
 * to display, and a click callback that takes a Banner and a String. The constructor only stores
 * the views it is handed. All binding behaviour therefore lives in a subclass that implements the
 * two abstract setters.
 */
package com.melrivo.home.databinding;

public abstract class BannerCardBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView bannerCard;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.google.android.material.imageview.ShapeableImageView bannerImage;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final android.widget.ImageView arrowIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout ctaLayout;
    public final androidx.appcompat.widget.AppCompatTextView ctaText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @androidx.databinding.Bindable
    public com.melrivo.home.domain.model.HomeWidget.BannerWidget mBannerItem;
    @androidx.databinding.Bindable
    public kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> mOnBannerClick;

    /**
     * Views arrive already resolved and are assigned as they are, with no null checks. A subclass
     * must pass them in exactly this parameter order.
     */
    public BannerCardBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView bannerCard, androidx.constraintlayout.widget.ConstraintLayout bannerContainer, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.google.android.material.imageview.ShapeableImageView bannerImage, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, android.widget.ImageView arrowIcon, androidx.constraintlayout.widget.ConstraintLayout ctaLayout, androidx.appcompat.widget.AppCompatTextView ctaText, androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCard = bannerCard;
        this.bannerContainer = bannerContainer;
        this.contentLayout = contentLayout;
        this.bannerImage = bannerImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.arrowIcon = arrowIcon;
        this.ctaLayout = ctaLayout;
        this.ctaText = ctaText;
        this.actionText = actionText;
    }

    /**
     * Implemented by BannerCardBindingImpl, which stores the widget, marks it dirty and schedules
     * a rebind.
     */
    public abstract void setBannerItem(com.melrivo.home.domain.model.HomeWidget.BannerWidget bannerItem);

    /**
     * Implemented by BannerCardBindingImpl. Changing the callback alone there updates no views.
     */
    public abstract void setOnBannerClick(kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> onBannerClick);
}
