/*
 * Declares the handles of the ride search bar (outer LinearLayout, inner ConstraintLayout, two
 * icons and a text) and one bindable input, a single-service widget. A subclass decides the bar's
 * visibility from that widget.
 */
package com.melrivo.home.databinding;

public abstract class RideSearchBarBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView audioSearchIcon;
    public final android.widget.ImageView rideIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rideSearchBar;
    /**
     * The outer LinearLayout; RideSearchBarBindingImpl binds nothing but its visibility.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.TextView rideText;
    /**
     * Whose type string decides whether the bar shows.
     */
    @androidx.databinding.Bindable
    public com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget mRideItem;

    /**
     * Stores the views exactly as given; the subclass supplies them in this order.
     */
    public RideSearchBarBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView audioSearchIcon, android.widget.ImageView rideIcon, androidx.constraintlayout.widget.ConstraintLayout rideSearchBar, android.widget.LinearLayout root, android.widget.TextView rideText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioSearchIcon = audioSearchIcon;
        this.rideIcon = rideIcon;
        this.rideSearchBar = rideSearchBar;
        this.root = root;
        this.rideText = rideText;
    }

    public abstract void setRideItem(com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget rideItem);
}
