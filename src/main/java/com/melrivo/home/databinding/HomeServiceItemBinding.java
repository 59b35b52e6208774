/*
 * Declares the view handles of a single service tile and its bindable inputs: the Banner to
 * display, and the same Banner-and-String click callback type the banner card uses. The
 * constructor only stores the views it receives. HomeServiceItemBindingImpl implements the setters
 * and the binding logic.
 */
package com.melrivo.home.databinding;

public abstract class HomeServiceItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final android.widget.ImageView badgeView;
    /**
     * A Banner rather than a widget, so the tile binds a banner's own fields directly.
     */
    @androidx.databinding.Bindable
    public com.melrivo.home.domain.model.Banner mService;
    /**
     * May be null, in which case HomeServiceItemBindingImpl ignores taps.
     */
    @androidx.databinding.Bindable
    public kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> mOnServiceClick;

    /**
     * Views are assigned as passed, with no checks; the parameter order is the contract the
     * subclass follows.
     */
    public HomeServiceItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.imageview.ShapeableImageView imageView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, android.widget.ImageView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }

    public abstract void setService(com.melrivo.home.domain.model.Banner service);

    public abstract void setOnServiceClick(kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> onServiceClick);
}
