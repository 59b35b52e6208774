/*
 * Binds a country row's four required children (a LinearLayout container, a divider line, an icon
 * and a text) onto a ConstraintLayout root. bind performs the lookups in a fixed order. It either
 * constructs the binding or throws a NullPointerException carrying the resource name of the first
 * missing id. getRoot returns the root passed to the constructor.
 */
package com.melrivo.assistance.databinding;

import com.melrivo.assistance.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CountryItemBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView text;
    public CountryItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.LinearLayout container, @NonNull android.view.View line, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView text) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.line = line;
        this.icon = icon;
        this.text = text;
    }
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull android.view.View view) {
        int id;
        missingId: {
            // The container field is filled from the view with id bgiconView, and the icon field
            // from iconView. The layout must keep these ids, or bind will throw.
            id = R.id.bgiconView;
            android.widget.LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contactUsCountryLine;
            android.view.View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.iconView;
            android.widget.ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.sectionText;
            android.widget.TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the view passed to
            // bind to be the ConstraintLayout at the top of the layout.
            return new CountryItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, container, line, icon, text);
        }
        // id still holds the lookup that failed; for example, contactUsCountryLine if the line
        // view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
