/*
 * A single button opens the system's details screen for this app, built from
 * ACTION_APPLICATION_DETAILS_SETTINGS and a "package" URI of the app's package name, then closes
 * the sheet.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;

/**
 * Shown when a permission was refused for good: explains it, and opens the app's system
 * settings, where it can be granted.
 */
public class PermissionBottomSheet extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.permission_bottomsheet, container, false);
        Button btn_open_settings = v.findViewById(R.id.btn_open_settings);
        btn_open_settings.setOnClickListener(view -> {
            // The URI has the form package:<package name>, which that settings action uses to
            // choose the app it shows.
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null)));
            // Dismissed at once; nothing checks whether the permission was granted on return.
            dismiss();
        });
        return v;
    }
}
