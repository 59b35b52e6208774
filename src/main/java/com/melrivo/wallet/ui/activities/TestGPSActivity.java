/*
 * Exercises MelrivoLocation on a screen. onCreate initializes it with a listener that toasts each
 * error type or each received location, then starts location requests at once, and the button
 * stops them. Activity results and permission results are forwarded unchanged to melrivoLocation.
 */
package com.melrivo.wallet.ui.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.melrivo.mobile_services.MelrivoLocation;
import com.melrivo.mobile_services.common.LocationError;
import com.melrivo.mobile_services.common.YLocation;
import com.melrivo.wallet.R;

import pub.devrel.easypermissions.EasyPermissions;

public class TestGPSActivity extends AppCompatActivity implements EasyPermissions.RationaleCallbacks{
    /**
     * Created in onCreate and used by the callbacks below, which rely on onCreate having run
     * first.
     */
    private MelrivoLocation melrivoLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_gpsactivity);
        Button button = findViewById(R.id.button);
        melrivoLocation = new MelrivoLocation();
        // The listener is registered here, before requestLocation is called, so the first errors
        // or locations already reach it.
        melrivoLocation.init(this, null, "Rational message", false, new YLocation.LocationListener() {
                    @Override
                    public void onPositionReceived(@NonNull LocationError locationError) {
                        // Each known error shows its own name, and the default branch shows any
                        // other value as UNKNOWN_ERROR.
                        switch (locationError){
                            case USER_DENIED_GPS_ACTIVATION:
                                Toast.makeText(TestGPSActivity.this, "USER_DENIED_GPS_ACTIVATION", Toast.LENGTH_LONG).show();
                                break;
                            case PERMISSION_NOT_GRANTED:
                                Toast.makeText(TestGPSActivity.this, "PERMISSION_NOT_GRANTED", Toast.LENGTH_LONG).show();
                                break;
                            case UNKNOWN_ERROR:
                                Toast.makeText(TestGPSActivity.this, "UNKNOWN_ERROR", Toast.LENGTH_LONG).show();
                                break;
                            default:
                                Toast.makeText(TestGPSActivity.this, "UNKNOWN_ERROR", Toast.LENGTH_LONG).show();
                                break;
                        }
                    }

                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        // Shows the sum of latitude and longitude, not the pair: 48.5 and 2.5 are
                        // displayed as "51.0".
                        Toast.makeText(TestGPSActivity.this, String.valueOf(location.getLatitude()+location.getLongitude()), Toast.LENGTH_LONG).show();

                    }
                }, 100, 100, 0f, 100
        );

        // Requests start right after init, without waiting for any click.
        melrivoLocation.requestLocation();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing in this activity calls requestLocation again after this stop.
                melrivoLocation.stopRequestingLocation();

            }
        });

    }

    /**
     * Every activity result is passed to melrivoLocation without filtering by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        melrivoLocation.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    // forward permission result to YLocation
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        melrivoLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Both rationale callbacks are empty, so accepting or denying the rationale dialog takes no
     * action in this activity.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
