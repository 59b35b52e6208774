package com.melrivo.wallet.alertdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.melrivo.wallet.R;

/**
 * Asks the user to turn the device location on; its positive button opens the location settings.
 */
public class LocationAlertDialog extends AlertDialog {

    public LocationAlertDialog(Activity activity) {
        super(activity);
        setTitle(R.string.location_dialog_title);
        setMessage(activity.getString(R.string.location_dialog_message));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.open), (dialog, which) ->
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }
}
