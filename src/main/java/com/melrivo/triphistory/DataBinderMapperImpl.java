/*
 * Maps this module's layout resource ids to their binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to 15. getDataBinder
 * switches on that constant and checks the root view's tag against the expected "layout/<name>_0"
 * string before constructing the binding. getLayoutId goes the other way, from a tag to a resource
 * id, and convertBrIdToString gives the names of the bindable property ids 0 to 3.
 * collectDependencies returns the mappers of two further modules.
 */
package com.melrivo.triphistory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.triphistory.databinding.ActivityTripDetailsBindingImpl;
import com.melrivo.triphistory.databinding.BottomSheetInvoicingBindingImpl;
import com.melrivo.triphistory.databinding.BottomSheetPriceDetailsBindingImpl;
import com.melrivo.triphistory.databinding.CarDetailsUpdateBindingImpl;
import com.melrivo.triphistory.databinding.CommentDetailsBindingImpl;
import com.melrivo.triphistory.databinding.DriverDetailsUpdateBindingImpl;
import com.melrivo.triphistory.databinding.FragmentTripHistoryBindingImpl;
import com.melrivo.triphistory.databinding.HelpDetailsBindingImpl;
import com.melrivo.triphistory.databinding.PriceDetailsBindingImpl;
import com.melrivo.triphistory.databinding.RideDetailsMutlistopsUpdateBindingImpl;
import com.melrivo.triphistory.databinding.TripHistoryListItemBindingImpl;
import com.melrivo.triphistory.databinding.TripHistoryListItemLoadStateBindingImpl;
import com.melrivo.triphistory.databinding.TripMapViewBindingImpl;
import com.melrivo.triphistory.databinding.TripTimeInfoLayoutBindingImpl;
import com.melrivo.triphistory.databinding.VtcButtonCloseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 1;

  private static final int LAYOUT_BOTTOMSHEETINVOICING = 2;

  private static final int LAYOUT_BOTTOMSHEETPRICEDETAILS = 3;

  private static final int LAYOUT_CARDETAILSUPDATE = 4;

  private static final int LAYOUT_COMMENTDETAILS = 5;

  private static final int LAYOUT_DRIVERDETAILSUPDATE = 6;

  private static final int LAYOUT_FRAGMENTTRIPHISTORY = 7;

  private static final int LAYOUT_HELPDETAILS = 8;

  private static final int LAYOUT_PRICEDETAILS = 9;

  private static final int LAYOUT_RIDEDETAILSMUTLISTOPSUPDATE = 10;

  private static final int LAYOUT_TRIPHISTORYLISTITEM = 11;

  private static final int LAYOUT_TRIPHISTORYLISTITEMLOADSTATE = 12;

  private static final int LAYOUT_TRIPMAPVIEW = 13;

  private static final int LAYOUT_TRIPTIMEINFOLAYOUT = 14;

  private static final int LAYOUT_VTCBUTTONCLOSE = 15;

  /**
   * Its capacity of 15 matches the fifteen layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each key is an R.layout id and each value is the local constant, so R.layout.price_details
    // maps to 9, for example.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.bottom_sheet_invoicing, LAYOUT_BOTTOMSHEETINVOICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.bottom_sheet_price_details, LAYOUT_BOTTOMSHEETPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.car_details_update, LAYOUT_CARDETAILSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.comment_details, LAYOUT_COMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.driver_details_update, LAYOUT_DRIVERDETAILSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.fragment_trip_history, LAYOUT_FRAGMENTTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.help_details, LAYOUT_HELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.price_details, LAYOUT_PRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.ride_details_mutlistops_update, LAYOUT_RIDEDETAILSMUTLISTOPSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.trip_history_list_item, LAYOUT_TRIPHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.trip_history_list_item_load_state, LAYOUT_TRIPHISTORYLISTITEMLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.trip_map_view, LAYOUT_TRIPMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.trip_time_info_layout, LAYOUT_TRIPTIMEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.triphistory.R.layout.vtc_button_close, LAYOUT_VTCBUTTONCLOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and gives 0, so the whole block is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file was inflated. A missing tag throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag. Any other tag throws an IllegalArgumentException
      // that names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVOICING: {
          if ("layout/bottom_sheet_invoicing_0".equals(tag)) {
            return new BottomSheetInvoicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_invoicing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRICEDETAILS: {
          if ("layout/bottom_sheet_price_details_0".equals(tag)) {
            return new BottomSheetPriceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_price_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDETAILSUPDATE: {
          if ("layout/car_details_update_0".equals(tag)) {
            return new CarDetailsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_details_update is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTDETAILS: {
          if ("layout/comment_details_0".equals(tag)) {
            return new CommentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERDETAILSUPDATE: {
          if ("layout/driver_details_update_0".equals(tag)) {
            return new DriverDetailsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_details_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPHISTORY: {
          if ("layout/fragment_trip_history_0".equals(tag)) {
            return new FragmentTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPDETAILS: {
          if ("layout/help_details_0".equals(tag)) {
            return new HelpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEDETAILS: {
          if ("layout/price_details_0".equals(tag)) {
            return new PriceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDEDETAILSMUTLISTOPSUPDATE: {
          if ("layout/ride_details_mutlistops_update_0".equals(tag)) {
            return new RideDetailsMutlistopsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_details_mutlistops_update is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPHISTORYLISTITEM: {
          if ("layout/trip_history_list_item_0".equals(tag)) {
            return new TripHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPHISTORYLISTITEMLOADSTATE: {
          if ("layout/trip_history_list_item_load_state_0".equals(tag)) {
            return new TripHistoryListItemLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_history_list_item_load_state is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPMAPVIEW: {
          if ("layout/trip_map_view_0".equals(tag)) {
            // The trip_map_view binding is constructed from an array of root views, so the single
            // view is wrapped in a one-element array here.
            return new TripMapViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for trip_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPTIMEINFOLAYOUT: {
          if ("layout/trip_time_info_layout_0".equals(tag)) {
            return new TripTimeInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_time_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VTCBUTTONCLOSE: {
          if ("layout/vtc_button_close_0".equals(tag)) {
            return new VtcButtonCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtc_button_close is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // constant from 1 to 15 has a case above that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise the tag is read from the
    // first view only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only trip_map_view is handled for several root views. Any other known layout falls out of
      // the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_TRIPMAPVIEW: {
          if ("layout/trip_map_view_0".equals(tag)) {
            return new TripMapViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trip_map_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, because unboxing a missing entry would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, so convertBrIdToString(3) gives
    // "trip" and convertBrIdToString(7) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds two mappers, in a fixed order: the base adapters mapper first, then the
    // mobile_services one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.mobile_services.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it fills its array only when sKeys is first used, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "loadState");
      sKeys.put(3, "trip");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings compared in getDataBinder. Adding a layout means
     * updating this map, INTERNAL_LAYOUT_ID_LOOKUP, the constants and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // For example, getLayoutId("layout/price_details_0") returns R.layout.price_details, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to 9.
      sKeys.put("layout/activity_trip_details_0", com.melrivo.triphistory.R.layout.activity_trip_details);
      sKeys.put("layout/bottom_sheet_invoicing_0", com.melrivo.triphistory.R.layout.bottom_sheet_invoicing);
      sKeys.put("layout/bottom_sheet_price_details_0", com.melrivo.triphistory.R.layout.bottom_sheet_price_details);
      sKeys.put("layout/car_details_update_0", com.melrivo.triphistory.R.layout.car_details_update);
      sKeys.put("layout/comment_details_0", com.melrivo.triphistory.R.layout.comment_details);
      sKeys.put("layout/driver_details_update_0", com.melrivo.triphistory.R.layout.driver_details_update);
      sKeys.put("layout/fragment_trip_history_0", com.melrivo.triphistory.R.layout.fragment_trip_history);
      sKeys.put("layout/help_details_0", com.melrivo.triphistory.R.layout.help_details);
      sKeys.put("layout/price_details_0", com.melrivo.triphistory.R.layout.price_details);
      sKeys.put("layout/ride_details_mutlistops_update_0", com.melrivo.triphistory.R.layout.ride_details_mutlistops_update);
      sKeys.put("layout/trip_history_list_item_0", com.melrivo.triphistory.R.layout.trip_history_list_item);
      sKeys.put("layout/trip_history_list_item_load_state_0", com.melrivo.triphistory.R.layout.trip_history_list_item_load_state);
      sKeys.put("layout/trip_map_view_0", com.melrivo.triphistory.R.layout.trip_map_view);
      sKeys.put("layout/trip_time_info_layout_0", com.melrivo.triphistory.R.layout.trip_time_info_layout);
      sKeys.put("layout/vtc_button_close_0", com.melrivo.triphistory.R.layout.vtc_button_close);
    }
  }
}
