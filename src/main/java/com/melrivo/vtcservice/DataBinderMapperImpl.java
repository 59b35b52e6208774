/*
 * Translates layout resource ids into concrete binding objects for this module's fourteen
 * data-bound layouts, and translates view tags back into layout ids. A resource id is first
 * narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 14. getDataBinder
 * then switches on that number, checks the root view's tag against the expected string and
 * constructs the matching *BindingImpl. getLayoutId goes the other way through
 * InnerLayoutIdLookup, convertBrIdToString maps variable ids to names through InnerBrLookup, and
 * collectDependencies lists the mappers of the modules this one binds against. All lookup tables
 * are filled once in static initialisers and only read afterwards.
 */
package com.melrivo.vtcservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.databinding.ActivityMapsBindingImpl;
import com.melrivo.vtcservice.databinding.BottomSheetPriceDetailsRiderFlowBindingImpl;
import com.melrivo.vtcservice.databinding.BottomSheetServiceDetailsBindingImpl;
import com.melrivo.vtcservice.databinding.BottomSheetTripCompletedBindingImpl;
import com.melrivo.vtcservice.databinding.BottomSheetWaitingTimeBindingImpl;
import com.melrivo.vtcservice.databinding.ButtonCloseBindingImpl;
import com.melrivo.vtcservice.databinding.CarDetailsBindingImpl;
import com.melrivo.vtcservice.databinding.DriverDetailsBindingImpl;
import com.melrivo.vtcservice.databinding.FamilyListItemBindingImpl;
import com.melrivo.vtcservice.databinding.FragmentBookingFinishedBindingImpl;
import com.melrivo.vtcservice.databinding.FragmentMapSelectorBindingImpl;
import com.melrivo.vtcservice.databinding.FragmentSearchDriverBindingImpl;
import com.melrivo.vtcservice.databinding.RequestItemServiceBindingImpl;
import com.melrivo.vtcservice.databinding.RideDetailsMutlistopsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means touching four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If
 * the first three disagree, getDataBinder returns null or throws for that layout, and getLayoutId
 * returns 0 for a tag that is absent from the inner table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYMAPS = 1;

  private static final int LAYOUT_BOTTOMSHEETPRICEDETAILSRIDERFLOW = 2;

  private static final int LAYOUT_BOTTOMSHEETSERVICEDETAILS = 3;

  private static final int LAYOUT_BOTTOMSHEETTRIPCOMPLETED = 4;

  private static final int LAYOUT_BOTTOMSHEETWAITINGTIME = 5;

  private static final int LAYOUT_BUTTONCLOSE = 6;

  private static final int LAYOUT_CARDETAILS = 7;

  private static final int LAYOUT_DRIVERDETAILS = 8;

  private static final int LAYOUT_FAMILYLISTITEM = 9;

  private static final int LAYOUT_FRAGMENTBOOKINGFINISHED = 10;

  private static final int LAYOUT_FRAGMENTMAPSELECTOR = 11;

  private static final int LAYOUT_FRAGMENTSEARCHDRIVER = 12;

  private static final int LAYOUT_REQUESTITEMSERVICE = 13;

  private static final int LAYOUT_RIDEDETAILSMUTLISTOPS = 14;

  /**
   * Keyed by the R.layout resource id and valued by the local number above; the capacity of 14
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.bottom_sheet_price_details_rider_flow, LAYOUT_BOTTOMSHEETPRICEDETAILSRIDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.bottom_sheet_service_details, LAYOUT_BOTTOMSHEETSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.bottom_sheet_trip_completed, LAYOUT_BOTTOMSHEETTRIPCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.bottom_sheet_waiting_time, LAYOUT_BOTTOMSHEETWAITINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.button_close, LAYOUT_BUTTONCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.car_details, LAYOUT_CARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.driver_details, LAYOUT_DRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.family_list_item, LAYOUT_FAMILYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.fragment_booking_finished, LAYOUT_FRAGMENTBOOKINGFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.fragment_map_selector, LAYOUT_FRAGMENTMAPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.fragment_search_driver, LAYOUT_FRAGMENTSEARCHDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.request_item_service, LAYOUT_REQUESTITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.vtcservice.R.layout.ride_details_mutlistops, LAYOUT_RIDEDETAILSMUTLISTOPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0 here, so the method skips the tag check and
    // returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any expected tag string, so
      // it is rejected outright rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.car_details the lookup gives 7 and the LAYOUT_CARDETAILS case runs.
      // A root tagged "layout/car_details_0" yields a CarDetailsBindingImpl, while any other tag,
      // such as the driver_details one, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRICEDETAILSRIDERFLOW: {
          if ("layout/bottom_sheet_price_details_rider_flow_0".equals(tag)) {
            return new BottomSheetPriceDetailsRiderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_price_details_rider_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSERVICEDETAILS: {
          if ("layout/bottom_sheet_service_details_0".equals(tag)) {
            return new BottomSheetServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRIPCOMPLETED: {
          if ("layout/bottom_sheet_trip_completed_0".equals(tag)) {
            return new BottomSheetTripCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trip_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWAITINGTIME: {
          if ("layout/bottom_sheet_waiting_time_0".equals(tag)) {
            return new BottomSheetWaitingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_waiting_time is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCLOSE: {
          if ("layout/button_close_0".equals(tag)) {
            return new ButtonCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_close is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDETAILS: {
          if ("layout/car_details_0".equals(tag)) {
            return new CarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERDETAILS: {
          if ("layout/driver_details_0".equals(tag)) {
            return new DriverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYLISTITEM: {
          if ("layout/family_list_item_0".equals(tag)) {
            return new FamilyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGFINISHED: {
          if ("layout/fragment_booking_finished_0".equals(tag)) {
            return new FragmentBookingFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSELECTOR: {
          if ("layout/fragment_map_selector_0".equals(tag)) {
            return new FragmentMapSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDRIVER: {
          if ("layout/fragment_search_driver_0".equals(tag)) {
            return new FragmentSearchDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTITEMSERVICE: {
          if ("layout/request_item_service_0".equals(tag)) {
            return new RequestItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDEDETAILSMUTLISTOPS: {
          if ("layout/ride_details_mutlistops_0".equals(tag)) {
            return new RideDetailsMutlistopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_details_mutlistops is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids unknown to this mapper, because every local number from 1 to 14
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Handles layouts bound from several root views. No layout here has a case for this, so after
   * the tag check the method returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered before any lookup, which keeps the views[0] read below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, so a known layout with an untagged first root throws
      // here just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root tag string. It uses 0 both for a null tag and for a tag
   * this module does not own, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call holding the base adapters mapper and the mobile_services
    // and payment mappers, so their layouts resolve alongside this module's. The capacity of 3
    // equals the adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.mobile_services.DataBinderMapperImpl());
    result.add(new com.melrivo.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table. The nested class is initialised on the first convertBrIdToString
   * call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids run contiguously from 0 to 9, with _all at 0 and the remaining names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeTrip");
      sKeys.put(2, "paymentMethod");
      sKeys.put(3, "service");
      sKeys.put(4, "showPriceDetails");
      sKeys.put(5, "trip");
      sKeys.put(6, "tripEstimation");
      sKeys.put(7, "tripPrice");
      sKeys.put(8, "tripSession");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key here must equal the tag literal in the
   * matching switch case, or the two methods disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Example: "layout/activity_maps_0" maps to R.layout.activity_maps, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local number 1.
      sKeys.put("layout/activity_maps_0", com.melrivo.vtcservice.R.layout.activity_maps);
      sKeys.put("layout/bottom_sheet_price_details_rider_flow_0", com.melrivo.vtcservice.R.layout.bottom_sheet_price_details_rider_flow);
      sKeys.put("layout/bottom_sheet_service_details_0", com.melrivo.vtcservice.R.layout.bottom_sheet_service_details);
      sKeys.put("layout/bottom_sheet_trip_completed_0", com.melrivo.vtcservice.R.layout.bottom_sheet_trip_completed);
      sKeys.put("layout/bottom_sheet_waiting_time_0", com.melrivo.vtcservice.R.layout.bottom_sheet_waiting_time);
      sKeys.put("layout/button_close_0", com.melrivo.vtcservice.R.layout.button_close);
      sKeys.put("layout/car_details_0", com.melrivo.vtcservice.R.layout.car_details);
      sKeys.put("layout/driver_details_0", com.melrivo.vtcservice.R.layout.driver_details);
      sKeys.put("layout/family_list_item_0", com.melrivo.vtcservice.R.layout.family_list_item);
      sKeys.put("layout/fragment_booking_finished_0", com.melrivo.vtcservice.R.layout.fragment_booking_finished);
      sKeys.put("layout/fragment_map_selector_0", com.melrivo.vtcservice.R.layout.fragment_map_selector);
      sKeys.put("layout/fragment_search_driver_0", com.melrivo.vtcservice.R.layout.fragment_search_driver);
      sKeys.put("layout/request_item_service_0", com.melrivo.vtcservice.R.layout.request_item_service);
      sKeys.put("layout/ride_details_mutlistops_0", com.melrivo.vtcservice.R.layout.ride_details_mutlistops);
    }
  }
}
