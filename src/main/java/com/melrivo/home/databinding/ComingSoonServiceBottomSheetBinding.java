/*
 * Declares the view handles of the coming-soon service bottom sheet and its two bindable inputs:
 * the widget to describe and a no-argument dismiss callback. Callers create it through the static
 * inflate factories, which inflate the sheet's layout and return a binding whose concrete class
 * implements the abstract setters.
 */
package com.melrivo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrivo.home.R;
import com.melrivo.home.domain.model.HomeWidget;

public abstract class ComingSoonServiceBottomSheetBinding extends ViewDataBinding {

    public final MaterialButton closeButton;

    public final AppCompatImageView iconView;

    public final View divider;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView actionView;

    public final TextView footerView;

    /**
     * The widget whose details the sheet presents, assigned through setService.
     */
    @Bindable
    public HomeWidget.ComingSoonServiceWidget service;

    /**
     * A raw Function0, so the callback's return type is not checked.
     */
    @Bindable
    public kotlin.jvm.functions.Function0 onDismiss;

    public ComingSoonServiceBottomSheetBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton closeButton,
        AppCompatImageView iconView,
        View divider,
        TextView titleView,
        TextView messageView,
        TextView actionView,
        TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.divider = divider;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    /**
     * Delegates to the four-argument overload, supplying DataBindingUtil's default binding
     * component.
     */
    public static ComingSoonServiceBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. It inflates
     * coming_soon_service_bottom_sheet_content and adds the result to root only when attachToRoot
     * is true.
     */
    @Deprecated
    public static ComingSoonServiceBottomSheetBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        return ViewDataBinding.<ComingSoonServiceBottomSheetBinding>inflateInternal(
            inflater,
            R.layout.coming_soon_service_bottom_sheet_content,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    public abstract void setService(HomeWidget.ComingSoonServiceWidget service);

    public abstract void setOnDismiss(kotlin.jvm.functions.Function0 onDismiss);
}
