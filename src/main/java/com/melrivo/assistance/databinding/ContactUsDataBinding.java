/*
 * Binds the three required children of a contact-us row (icon, divider line and text) to typed
 * fields on a ConstraintLayout root. Only bind is offered, so callers inflate the layout
 * themselves and pass its root. bind looks each child up by id and throws naming the first one
 * that is absent.
 */
package com.melrivo.assistance.databinding;

import com.melrivo.assistance.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ContactUsDataBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView text;
    public ContactUsDataBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.ImageView icon, @NonNull android.view.View line, @NonNull android.widget.TextView text) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.line = line;
        this.text = text;
    }
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ContactUsDataBinding bind(@NonNull android.view.View view) {
        int id;
        missingId: {
            // Lookups run in the order icon, line, text. id tracks the current lookup, so a failed
            // lookup breaks out with that id still set for the error message.
            id = R.id.contactUsDataIcon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.contactUsDataLine;
            android.view.View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.sectionText;
            android.widget.TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            // The passed view is cast to ConstraintLayout, so it must be the layout root rather
            // than a parent or a child of it.
            return new ContactUsDataBinding((androidx.constraintlayout.widget.ConstraintLayout) view, icon, line, text);
        }
        // Reached only when a lookup failed; the message carries the resource name, not the raw
        // integer id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
