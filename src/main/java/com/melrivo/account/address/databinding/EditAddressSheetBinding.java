/*
 * Binds the edit-address panel: update, delete and validate buttons, a name field with its
 * container, a map progress bar, and four text views. This class offers only bind, with no inflate
 * overload. MapBinding calls bind on the bottomSheetLayout view it finds inside the map layout.
 * bind checks eleven children in a fixed order and throws a NullPointerException naming the first
 * one missing. The root is cast to ConstraintLayout and stored as both rootView and contentLayout.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class EditAddressSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final Button btnValidateDestination;

    @NonNull
    public final EditText editAddressName;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayoutEditAddressName;

    @NonNull
    public final ProgressBar progressBarMapSelector;

    /**
     * This field is looked up under AddressIds.textView11, not an id matching its name. When it is
     * missing, the error message names textView11.
     */
    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView txtAddressName;

    @NonNull
    public final TextView txtAdress;

    @NonNull
    public final TextView txtDestinationMap;

    /**
     * Takes thirteen views, with the root first and again as the seventh argument. There are three
     * Button and four TextView parameters, so a swapped pair compiles and wires the wrong view.
     */
    public EditAddressSheetBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Button btnDelete,
                                   @NonNull Button btnUpdate,
                                   @NonNull Button btnValidateDestination,
                                   @NonNull EditText editAddressName,
                                   @NonNull LinearLayout linearLayout4,
                                   @NonNull ConstraintLayout contentLayout,
                                   @NonNull LinearLayout linearLayoutEditAddressName,
                                   @NonNull ProgressBar progressBarMapSelector,
                                   @NonNull TextView sectionTitle,
                                   @NonNull TextView txtAddressName,
                                   @NonNull TextView txtAdress,
                                   @NonNull TextView txtDestinationMap) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnUpdate = btnUpdate;
        this.btnValidateDestination = btnValidateDestination;
        this.editAddressName = editAddressName;
        this.linearLayout4 = linearLayout4;
        this.contentLayout = contentLayout;
        this.linearLayoutEditAddressName = linearLayoutEditAddressName;
        this.progressBarMapSelector = progressBarMapSelector;
        this.sectionTitle = sectionTitle;
        this.txtAddressName = txtAddressName;
        this.txtAdress = txtAdress;
        this.txtDestinationMap = txtDestinationMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches only descendants of the view it is given. Passed the panel view from MapBinding, it
     * never sees the map screen's other children.
     */
    @NonNull
    public static EditAddressSheetBinding bind(@NonNull View rootView) {
        int id = AddressIds.btnDelete;
        Button btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            id = AddressIds.btnUpdate;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate != null) {
                id = AddressIds.btnValidateDestination;
                Button btnValidateDestination = ViewBindings.findChildViewById(rootView, id);
                if (btnValidateDestination != null) {
                    id = AddressIds.editAddressName;
                    EditText editAddressName = ViewBindings.findChildViewById(rootView, id);
                    if (editAddressName != null) {
                        id = AddressIds.linearLayout4;
                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout4 != null) {
                            // The cast waits until five lookups succeed. A missing btnDelete, for
                            // example, reports a NullPointerException before the root's type is
                            // ever checked.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = AddressIds.linearLayoutEditAddressName;
                            LinearLayout linearLayoutEditAddressName = ViewBindings.findChildViewById(rootView, id);
                            if (linearLayoutEditAddressName != null) {
                                id = AddressIds.progressBarMapSelector;
                                ProgressBar progressBarMapSelector = ViewBindings.findChildViewById(rootView, id);
                                if (progressBarMapSelector != null) {
                                    // id is set to AddressIds.textView11 for the sectionTitle
                                    // lookup, so the failure message uses that resource name.
                                    id = AddressIds.textView11;
                                    TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (sectionTitle != null) {
                                        id = AddressIds.txtAddressName;
                                        TextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
                                        if (txtAddressName != null) {
                                            id = AddressIds.txtAdress;
                                            TextView txtAdress = ViewBindings.findChildViewById(rootView, id);
                                            if (txtAdress != null) {
                                                id = AddressIds.txtDestinationMap;
                                                TextView txtDestinationMap = ViewBindings.findChildViewById(rootView, id);
                                                if (txtDestinationMap != null) {
                                                    // The argument order follows the constructor: root,
                                                    // three buttons, name field, linearLayout4, root
                                                    // again, the name container, the progress bar, then
                                                    // the four text views.
                                                    return new EditAddressSheetBinding(contentLayout, btnDelete, btnUpdate, btnValidateDestination, editAddressName, linearLayout4, contentLayout, linearLayoutEditAddressName, progressBarMapSelector, sectionTitle, txtAddressName, txtAdress, txtDestinationMap);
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
        // id holds the lookup that failed. If only txtDestinationMap is absent, the message names
        // AddressIds.txtDestinationMap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
