/*
 * Holds typed references to the views that bind looks up inside the
 * LayoutIds.bottom_sheet_invoicing layout: the email input, send button, header texts, and the
 * loading, success and error panels. A caller either inflates the layout through inflate, which
 * hands the new view to bind, or calls bind on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order. Only when all of them are found does it pass them to the
 * constructor; the first missing ID ends the walk with an exception that names it. Apart from
 * these final references, an instance keeps no state.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.triphistory.LayoutIds;
import com.melrivo.triphistory.ResourceIds;

public final class BottomSheetInvoicingBinding implements ViewBinding {
    /**
     * This is a nested binding, not a plain view. SimpleRootBinding.bind builds it from the view
     * found under button_close_container, and its contents come from that class.
     */
    public final SimpleRootBinding closeContainer;
    public final View divider;
    public final TextView emailHeader;
    public final View handle;
    public final AppCompatImageView iconTag;
    public final AppCompatImageView imageError;
    public final AppCompatImageView imageSuccess;
    public final ConstraintLayout layoutError;
    public final ConstraintLayout layoutLoading;
    public final ConstraintLayout layoutSuccess;
    public final CircularProgressIndicator progressLoading;
    public final MaterialButton sendButton;
    public final TextView textDescription;
    public final TextView textError;
    public final TextView textHeader;
    public final TextInputLayout textInputLayoutEmail;
    public final ConstraintLayout textInputLayoutError;
    public final AppCompatImageView textInputLayoutErrorIcon;
    public final TextView textInputLayoutErrorText;
    public final TextView textLoading;
    public final TextView textRetry;
    public final TextView textSuccess;
    /**
     * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it, and it is the
     * view a caller adds to a parent or window.
     */
    public final ConstraintLayout root;

    /**
     * The parameters come in a different order from the field declarations (closeContainer, then
     * sendButton), and bind passes them by position. Eight parameters are TextViews, four are
     * AppCompatImageViews and five are ConstraintLayouts. Swapping two arguments of the same type,
     * such as textError and textHeader, still compiles but stores each view in the other's field.
     */
    public BottomSheetInvoicingBinding(ConstraintLayout rootView, SimpleRootBinding closeContainer, MaterialButton sendButton, View divider, TextView emailHeader,
            View handle, AppCompatImageView iconTag, AppCompatImageView imageError, AppCompatImageView imageSuccess, ConstraintLayout layoutError, ConstraintLayout layoutLoading,
            ConstraintLayout layoutSuccess, CircularProgressIndicator progressLoading, TextView textDescription, TextView textError, TextView textHeader,
            TextInputLayout textInputLayoutEmail, ConstraintLayout textInputLayoutError, AppCompatImageView textInputLayoutErrorIcon, TextView textInputLayoutErrorText,
            TextView textLoading, TextView textRetry, TextView textSuccess) {
        this.root = rootView;
        this.closeContainer = closeContainer;
        this.sendButton = sendButton;
        this.divider = divider;
        this.emailHeader = emailHeader;
        this.handle = handle;
        this.iconTag = iconTag;
        this.imageError = imageError;
        this.imageSuccess = imageSuccess;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.layoutSuccess = layoutSuccess;
        this.progressLoading = progressLoading;
        this.textDescription = textDescription;
        this.textError = textError;
        this.textHeader = textHeader;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutError = textInputLayoutError;
        this.textInputLayoutErrorIcon = textInputLayoutErrorIcon;
        this.textInputLayoutErrorText = textInputLayoutErrorText;
        this.textLoading = textLoading;
        this.textRetry = textRetry;
        this.textSuccess = textSuccess;
    }

    /**
     * Returns the same root object on every call; no method of the binding ever replaces it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * rootView must be the inflated layout. Its descendants are searched for each ID, and rootView
     * itself is cast to ConstraintLayout only after all of them are found. When several views are
     * missing, the nesting order decides which ID gets reported, because the walk stops at the
     * first failed lookup.
     */
    public static BottomSheetInvoicingBinding bind(View rootView) {
        // i always holds the ID of the lookup in progress, so after any failed check it is the ID
        // the closing exception reports. For example, if button_close_container, button_send and
        // divider are found but email_header is not, i equals ResourceIds.email_header when
        // control falls through.
        int i = ResourceIds.button_close_container;
        View view = ViewBindings.findChildViewById(rootView, i);
        if (view != null) {
            // The nested binding is built as soon as its view is found, before button_send is
            // searched. If SimpleRootBinding.bind throws for its own children, that error surfaces
            // here instead of this method's missing-view message.
            SimpleRootBinding bind = SimpleRootBinding.bind(view);
            i = ResourceIds.button_send;
            // Only null is tested, so the cast is checked only at run time. A view with this ID
            // but of another class raises ClassCastException rather than the missing-view error;
            // the same holds for every later cast.
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
            if (button != null) {
                i = ResourceIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, i);
                if (divider != null) {
                    i = ResourceIds.email_header;
                    TextView emailHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (emailHeader != null) {
                        i = ResourceIds.handle;
                        View handle = ViewBindings.findChildViewById(rootView, i);
                        if (handle != null) {
                            i = ResourceIds.icon_tag;
                            AppCompatImageView iconTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                            if (iconTag != null) {
                                i = ResourceIds.image_error;
                                AppCompatImageView imageError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageError != null) {
                                    i = ResourceIds.image_success;
                                    AppCompatImageView imageSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (imageSuccess != null) {
                                        i = ResourceIds.layout_error;
                                        ConstraintLayout layoutError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (layoutError != null) {
                                            i = ResourceIds.layout_loading;
                                            ConstraintLayout layoutLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (layoutLoading != null) {
                                                i = ResourceIds.layout_success;
                                                ConstraintLayout layoutSuccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (layoutSuccess != null) {
                                                    i = ResourceIds.progress_loading;
                                                    CircularProgressIndicator progressLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, i);
                                                    if (progressLoading != null) {
                                                        i = ResourceIds.text_description;
                                                        TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (textDescription != null) {
                                                            i = ResourceIds.text_error;
                                                            TextView textError = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (textError != null) {
                                                                i = ResourceIds.text_header;
                                                                TextView textHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (textHeader != null) {
                                                                    i = ResourceIds.text_input_layout_email;
                                                                    TextInputLayout textInputLayoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (textInputLayoutEmail != null) {
                                                                        i = ResourceIds.text_input_layout_error;
                                                                        ConstraintLayout textInputLayoutError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                        if (textInputLayoutError != null) {
                                                                            i = ResourceIds.text_input_layout_error_icon;
                                                                            AppCompatImageView textInputLayoutErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (textInputLayoutErrorIcon != null) {
                                                                                i = ResourceIds.text_input_layout_error_text;
                                                                                TextView textInputLayoutErrorText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (textInputLayoutErrorText != null) {
                                                                                    i = ResourceIds.text_loading;
                                                                                    TextView textLoading = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (textLoading != null) {
                                                                                        i = ResourceIds.text_retry;
                                                                                        TextView textRetry = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (textRetry != null) {
                                                                                            i = ResourceIds.text_success;
                                                                                            TextView textSuccess = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (textSuccess != null) {
                                                                                                // This line is reached only when all twenty-two
                                                                                                // lookups succeed. The root cast here throws
                                                                                                // ClassCastException if the layout's top view is not
                                                                                                // a ConstraintLayout. The nested binding goes into
                                                                                                // the closeContainer slot and button into the
                                                                                                // sendButton slot, matching the constructor's order.
                                                                                                return new BottomSheetInvoicingBinding((ConstraintLayout) rootView, bind, button, divider, emailHeader, handle, iconTag, imageError, imageSuccess, layoutError, layoutLoading, layoutSuccess, progressLoading, textDescription, textError, textHeader, textInputLayoutEmail, textInputLayoutError, textInputLayoutErrorIcon, textInputLayoutErrorText, textLoading, textRetry, textSuccess);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this line, so a caller never receives a partly bound
        // instance. getResourceName turns the numeric ID in i into a name of the form
        // package:id/text_retry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the layout parameters declared
     * on the layout's root are not applied, so the caller must supply them when adding the view.
     */
    public static BottomSheetInvoicingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView is called,
     * and a null parent then throws NullPointerException.
     */
    public static BottomSheetInvoicingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested, so the inflater
        // returns the layout's own root rather than parent, which is the view bind needs. Passing
        // parent still lets its layout parameters be generated for that root.
        View bottom_sheet_invoicing = inflater.inflate(LayoutIds.bottom_sheet_invoicing, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a required view is missing, the exception
            // is thrown after the layout is already attached to parent.
            parent.addView(bottom_sheet_invoicing);
        }
        return bind(bottom_sheet_invoicing);
    }
}
