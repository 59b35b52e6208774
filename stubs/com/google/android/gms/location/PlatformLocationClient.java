package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the LocationServices stand-in: location updates and the settings check from the
 * platform's LocationManager. High-accuracy requests use the GPS provider, the others the network
 * provider.
 */
final class PlatformLocationClient implements FusedLocationProviderClient, SettingsClient {
  private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  private final Context context;
  private final LocationManager locationManager;

  PlatformLocationClient(Context context) {
    this.context = context;
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  private static String provider(LocationRequest request) {
    return request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
  }

  /** The newest fix that the GPS or network provider kept, or null when there is none. */
  @SuppressLint("MissingPermission")
  @Override
  public Task<Location> getLastLocation() {
    try {
      Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      if (gps == null) return Tasks.forResult(network);
      if (network == null) return Tasks.forResult(gps);
      return Tasks.forResult(gps.getTime() >= network.getTime() ? gps : network);
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  @SuppressLint("MissingPermission")
  @Override
  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    try {
      LocationListener listener = (Location location) ->
          callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
      synchronized (listeners) {
        LocationListener old = listeners.put(callback, listener);
        if (old != null) locationManager.removeUpdates(old);
      }
      locationManager.requestLocationUpdates(provider(request), request.getIntervalMillis(),
          request.getMinUpdateDistanceMeters(), listener, looper);
      return Tasks.forResult(null);
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  @Override
  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (listeners) {
      listener = listeners.remove(callback);
    }
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }

  /**
   * Succeeds when the device's location is on; otherwise fails with a resolution that opens the
   * location settings.
   */
  @Override
  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    if (locationManager.isLocationEnabled()) {
      return Tasks.forResult(new LocationSettingsResponse(
          new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS), null)));
    }
    PendingIntent settings = PendingIntent.getActivity(context, 0,
        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forException(new ResolvableApiException(
        new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
  }
}
