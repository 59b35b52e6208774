package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's SupportMapFragment (play-services-maps). The served fragment needs
 * Google Play services' map renderer, which this host lacks, so its map never becomes ready here.
 * This one shows a plain view where the map would be drawn and hands its callers a {@link GoogleMap}
 * that keeps the camera and the drawn objects, once its view exists.
 */
public class SupportMapFragment extends Fragment {
  private GoogleMap map;
  private final List<OnMapReadyCallback> waiting = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout view = new FrameLayout(inflater.getContext());
    view.setBackgroundColor(0xFFE8E0D0);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    map = new GoogleMap(view);
    List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
    waiting.clear();
    for (OnMapReadyCallback callback : ready) {
      view.post(() -> callback.onMapReady(map));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    map = null;
  }

  /** The callback runs on the main thread once the map's view exists. */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (map != null && getView() != null) {
      GoogleMap current = map;
      getView().post(() -> callback.onMapReady(current));
    } else {
      waiting.add(callback);
    }
  }
}
