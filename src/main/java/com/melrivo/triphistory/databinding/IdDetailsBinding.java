/*
 * Holds references to three views found by bind inside an already inflated ConstraintLayout: a
 * copy container, a code text and a title text. bind tries the three IDs in order and fails at the
 * first one that is absent.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.triphistory.ResourceIds;

public final class IdDetailsBinding implements ViewBinding {
    public final ConstraintLayout copyTextContainer;
    public final TextView idCode;
    public final TextView idTitle;
    public final ConstraintLayout root;

    public IdDetailsBinding(ConstraintLayout rootView, ConstraintLayout copyTextContainer, TextView idCode, TextView idTitle) {
        this.root = rootView;
        this.copyTextContainer = copyTextContainer;
        this.idCode = idCode;
        this.idTitle = idTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static IdDetailsBinding bind(View rootView) {
        // i tracks the ID being tried. With copy_text_container present and idDetailsCode absent,
        // the exception names idDetailsCode.
        int i = ResourceIds.copy_text_container;
        ConstraintLayout copyTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (copyTextContainer != null) {
            i = ResourceIds.idDetailsCode;
            TextView idCode = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (idCode != null) {
                i = ResourceIds.idDetailsTitle;
                TextView idTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (idTitle != null) {
                    // The root is cast only here, after all three lookups succeed.
                    return new IdDetailsBinding((ConstraintLayout) rootView, copyTextContainer, idCode, idTitle);
                }
            }
        }
        // getResourceName turns i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
