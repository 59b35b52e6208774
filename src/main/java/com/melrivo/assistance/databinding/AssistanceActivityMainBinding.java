/*
 * Holds typed references to the views of the assistance_activity_main layout, found once by id so
 * callers avoid repeated lookups. inflate delegates to inflateAndAttach, which inflates the layout
 * and passes the resulting view to bind. bind checks each required child in a fixed order, then
 * either builds the binding or throws naming the first id it could not find. getRoot returns the
 * ConstraintLayout given as the layout root.
 */
package com.melrivo.assistance.databinding;

import com.melrivo.assistance.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AssistanceActivityMainBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView helpSections;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView linksSections;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.cardview.widget.CardView toolbarCard;
    public AssistanceActivityMainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.recyclerview.widget.RecyclerView helpSections, @NonNull androidx.recyclerview.widget.RecyclerView linksSections, @NonNull android.widget.LinearLayout linearLayout, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView title, @NonNull androidx.cardview.widget.CardView toolbarCard) {
        this.rootLayout = rootLayout;
        this.helpSections = helpSections;
        this.linksSections = linksSections;
        this.linearLayout = linearLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarCard = toolbarCard;
    }
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AssistanceActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the view is inflated without parent
        // layout params and is not added to any view group.
        return inflateAndAttach(inflater, null, false);
    }
    @NonNull
    public static AssistanceActivityMainBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation always uses attachToRoot false so the returned view is the layout root itself,
        // which bind casts to ConstraintLayout. Attaching is done by the explicit addView below,
        // so root must be non-null whenever attachToRoot is true.
        android.view.View view = inflater.inflate(R.layout.assistance_activity_main, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static AssistanceActivityMainBinding bind(@NonNull android.view.View view) {
        // id is updated before every lookup, so when a lookup returns null the break leaves id
        // holding the missing view's id for the error message. Because lookups run in a fixed
        // order, if both HelpSections and toolbarCard are absent only HelpSections is reported.
        int id;
        missingId: {
            id = R.id.HelpSections;
            androidx.recyclerview.widget.RecyclerView helpSections = ViewBindings.findChildViewById(view, id);
            if (helpSections == null) {
                break missingId;
            }

            id = R.id.LinksSections;
            androidx.recyclerview.widget.RecyclerView linksSections = ViewBindings.findChildViewById(view, id);
            if (linksSections == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            android.widget.LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            android.widget.TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarCard;
            androidx.cardview.widget.CardView toolbarCard = ViewBindings.findChildViewById(view, id);
            if (toolbarCard == null) {
                break missingId;
            }

            // The view passed to bind is cast directly, so bind throws ClassCastException if that
            // view is not a ConstraintLayout. All six children are known to be non-null at this
            // point.
            return new AssistanceActivityMainBinding((androidx.constraintlayout.widget.ConstraintLayout) view, helpSections, linksSections, linearLayout, subtitle, title, toolbarCard);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the NullPointerException text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
