package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's GoogleMap (see {@link SupportMapFragment}). Nothing is drawn: the map
 * keeps its camera, settings and the markers, circles, polygons and polylines added to it, and tells
 * its camera listeners of each camera change, after it, on the main thread.
 */
public final class GoogleMap {
  public static final int MAP_TYPE_NONE = 0;
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_TERRAIN = 3;
  public static final int MAP_TYPE_HYBRID = 4;

  private static final float MIN_ZOOM = 2f;
  private static final float MAX_ZOOM = 21f;

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnCameraMoveStartedListener {
    int REASON_GESTURE = 1;
    int REASON_API_ANIMATION = 2;
    int REASON_DEVELOPER_ANIMATION = 3;

    void onCameraMoveStarted(int reason);
  }

  public interface CancelableCallback {
    void onCancel();

    void onFinish();
  }

  private final View view;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private final List<Circle> circles = new ArrayList<>();
  private final List<Polygon> polygons = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
  private int mapType = MAP_TYPE_NORMAL;
  private MapStyleOptions style;
  private OnMarkerClickListener markerClickListener;
  private OnCameraIdleListener cameraIdleListener;
  private OnCameraMoveStartedListener cameraMoveStartedListener;

  GoogleMap(View view) {
    this.view = view;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(markers, options);
    markers.add(marker);
    return marker;
  }

  public Circle addCircle(CircleOptions options) {
    Circle circle = new Circle(circles, options);
    circles.add(circle);
    return circle;
  }

  public Polygon addPolygon(PolygonOptions options) {
    Polygon polygon = new Polygon(polygons, options);
    polygons.add(polygon);
    return polygon;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(polylines, options);
    polylines.add(polyline);
    return polyline;
  }

  /** Removes every marker, circle, polygon and polyline. */
  public void clear() {
    markers.clear();
    circles.clear();
    polygons.clear();
    polylines.clear();
  }

  public void moveCamera(CameraUpdate update) {
    change(update, null);
  }

  public void animateCamera(CameraUpdate update) {
    change(update, null);
  }

  public void animateCamera(CameraUpdate update, CancelableCallback callback) {
    change(update, callback);
  }

  public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
    change(update, callback);
  }

  private void change(CameraUpdate update, CancelableCallback callback) {
    camera = update.change.apply(this, camera);
    if (cameraMoveStartedListener != null) {
      cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }
    main.post(() -> {
      if (callback != null) callback.onFinish();
      if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    });
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  public Projection getProjection() {
    return new Projection(camera, viewWidth(), viewHeight(), density());
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int type) {
    mapType = type;
  }

  /** True when a style was given. */
  public boolean setMapStyle(MapStyleOptions style) {
    this.style = style;
    return style != null;
  }

  public void setPadding(int left, int top, int right, int bottom) {
    view.setPadding(left, top, right, bottom);
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    cameraIdleListener = listener;
  }

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    cameraMoveStartedListener = listener;
  }

  int viewWidth() {
    return view.getWidth();
  }

  int viewHeight() {
    return view.getHeight();
  }

  float density() {
    return view.getResources().getDisplayMetrics().density;
  }

  float clampZoom(float zoom) {
    return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
  }

  /** The camera that shows the bounds whole in a width x height view less the padding. */
  CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, CameraPosition from) {
    double dx = worldX(bounds.northeast) - worldX(bounds.southwest);
    if (dx < 0) dx += 1;
    double dy = worldY(bounds.southwest) - worldY(bounds.northeast);
    double tile = 256 * density();
    double zoomX = dx == 0 ? MAX_ZOOM : Math.log((width - 2.0 * padding) / (tile * dx)) / Math.log(2);
    double zoomY = dy == 0 ? MAX_ZOOM : Math.log((height - 2.0 * padding) / (tile * dy)) / Math.log(2);
    return new CameraPosition(bounds.getCenter(), clampZoom((float) Math.min(zoomX, zoomY)), from.tilt, from.bearing);
  }

  /** Web Mercator x of a point, 0 to 1 across the world. */
  static double worldX(LatLng point) {
    return (point.longitude + 180) / 360;
  }

  /** Web Mercator y of a point, 0 (north) to 1 (south). */
  static double worldY(LatLng point) {
    double sin = Math.sin(Math.toRadians(point.latitude));
    sin = Math.max(-0.9999, Math.min(0.9999, sin));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }
}
