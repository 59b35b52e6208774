package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' SettingsClient (see {@link LocationServices}).
 */
public interface SettingsClient {
  Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request);
}
