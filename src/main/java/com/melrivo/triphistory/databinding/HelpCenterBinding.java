/*
 * Holds references to the help_center_container, a details title and message, a bell image and a
 * reminder text, all found by bind inside an already inflated ConstraintLayout. bind tries five
 * IDs in order and builds the instance only when all of them exist.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.triphistory.ResourceIds;

public final class HelpCenterBinding implements ViewBinding {
    public final AppCompatImageView bellImage;
    public final ConstraintLayout helpCenterContainer;
    public final TextView detailsMessage;
    public final TextView detailsTitle;
    public final TextView reminderText;
    public final ConstraintLayout root;

    /**
     * detailsMessage comes before detailsTitle. Both are TextViews, so the compiler does not check
     * their order in a call.
     */
    public HelpCenterBinding(ConstraintLayout rootView, ConstraintLayout helpCenterContainer, TextView detailsMessage, TextView detailsTitle, AppCompatImageView bellImage, TextView reminderText) {
        this.root = rootView;
        this.helpCenterContainer = helpCenterContainer;
        this.detailsMessage = detailsMessage;
        this.detailsTitle = detailsTitle;
        this.bellImage = bellImage;
        this.reminderText = reminderText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Unlike CarInfoBinding, this method casts the root only in the final constructor call, after
     * every lookup succeeds.
     */
    public static HelpCenterBinding bind(View rootView) {
        // i follows the current ID. If help_center_container and helpDetailsMessage are present
        // but helpDetailsTitle is not, the exception names helpDetailsTitle.
        int i = ResourceIds.help_center_container;
        ConstraintLayout helpCenterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (helpCenterContainer != null) {
            i = ResourceIds.helpDetailsMessage;
            TextView detailsMessage = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (detailsMessage != null) {
                i = ResourceIds.helpDetailsTitle;
                TextView detailsTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (detailsTitle != null) {
                    i = ResourceIds.image_bell;
                    AppCompatImageView bellImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (bellImage != null) {
                        i = ResourceIds.text_reminder;
                        TextView reminderText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (reminderText != null) {
                            // helpCenterContainer is a separate child found by ID, not the root.
                            return new HelpCenterBinding((ConstraintLayout) rootView, helpCenterContainer, detailsMessage, detailsTitle, bellImage, reminderText);
                        }
                    }
                }
            }
        }
        // Thrown at the first failed lookup; the IDs after it are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
