/*
 * Lets data binding build the right ViewDataBinding for a view inflated from one of this module's
 * layouts. layoutIdToIndex turns a layout id into a case number from 1 to 20, and getDataBinder
 * then checks the root view's tag against the one string expected for that case before
 * constructing the binding. InnerLayoutIdLookup runs the other way, from tag back to layout id,
 * and InnerBrLookup turns binding-variable ids into names. Layouts unknown here are left to the
 * mappers that collectDependencies returns.
 */
package com.melrivo.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.databinding.RideSearchBarBindingImpl;
import com.melrivo.home.databinding.ServicesBindingImpl;
import com.melrivo.home.databinding.HomeServiceCardsBinding;
import com.melrivo.home.databinding.SliderWidgetBindingImpl;
import com.melrivo.home.databinding.BottomSheetBinding;
import com.melrivo.home.databinding.LabelItemBindingImpl;
import com.melrivo.home.databinding.TripsOrdersBindingImpl;
import com.melrivo.home.databinding.ErrorStateBindingImpl;
import com.melrivo.home.databinding.WalletBalanceBindingImpl;
import com.melrivo.home.databinding.ErrorAllowBindingImpl;
import com.melrivo.home.databinding.InternetErrorBindingImpl;
import com.melrivo.home.databinding.ProfileCardBindingImpl;
import com.melrivo.home.databinding.LoyaltyPointsBindingImpl;
import com.melrivo.home.databinding.MarketItemBindingImpl;
import com.melrivo.home.databinding.ActionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and are filled once, when the class is initialised; no code in this
 * class changes them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, and because the stored numbers start at 1, a 0
   * means the layout is not one of this module's. The capacity of 20 matches the twenty entries
   * put below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(20);

  static {
    // Adding a layout takes three matching edits: an entry here with the next free number, a case
    // with that number in getDataBinder, and its tag in InnerLayoutIdLookup.
    layoutIdToIndex.put(AppResources.banner_list_item, 1);
    layoutIdToIndex.put(AppResources.banner_widget, 2);
    layoutIdToIndex.put(AppResources.coming_soon_service_bottom_sheet_content, 3);
    layoutIdToIndex.put(AppResources.coming_soon_service_list_item, 4);
    layoutIdToIndex.put(AppResources.fragment_home_content, 5);
    layoutIdToIndex.put(AppResources.label_item, 6);
    layoutIdToIndex.put(AppResources.layout_error, 7);
    layoutIdToIndex.put(AppResources.layout_location_disabled_error, 8);
    layoutIdToIndex.put(AppResources.layout_no_internet, 9);
    layoutIdToIndex.put(AppResources.location_view, 10);
    layoutIdToIndex.put(AppResources.loyalty_points_view, 11);
    layoutIdToIndex.put(AppResources.market_search, 12);
    layoutIdToIndex.put(AppResources.ofse_list_item, 13);
    layoutIdToIndex.put(AppResources.ride_search, 14);
    layoutIdToIndex.put(AppResources.services_widget, 15);
    layoutIdToIndex.put(AppResources.single_service_list_item, 16);
    layoutIdToIndex.put(AppResources.slider_widget, 17);
    layoutIdToIndex.put(AppResources.trips_orders_bottom_sheet_content, 18);
    layoutIdToIndex.put(AppResources.trips_orders_details, 19);
    layoutIdToIndex.put(AppResources.wallet_list_item, 20);
  }

  /**
   * Returns the data binding library's base-adapters mapper and the uicommon module's mapper,
   * which cover layouts and ids outside this module. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.uicommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for AppResources.label_item the lookup gives 6, the tag must equal
   * "layout/label_item_0", and a LabelItemBindingImpl is returned; any other tag throws
   * IllegalArgumentException. An unknown layout id gives 0, and the method returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 when layoutId is not in the table; it is never negative, since only 1 to 20 are stored.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag fails here with RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, so a tag that is valid for a different layout is
      // still rejected. No default branch is needed, because every stored index from 1 to 20 has a
      // case.
      switch (localizedLayoutId) {
        case  1: {
          // With the literal on the left of equals, a tag that is not a String simply fails the
          // match instead of throwing ClassCastException.
          if ("layout/banner_list_item_0".equals(tag)) {
            return new com.melrivo.home.databinding.HomeServiceItemBindingImpl(component, view);
          }
          // Thrown for a tagged view whose tag belongs to another layout or has another form; the
          // message includes the tag through its toString.
          throw new IllegalArgumentException("The tag for banner_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/banner_widget_0".equals(tag)) {
            return new com.melrivo.home.databinding.BannerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_widget is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/coming_soon_service_bottom_sheet_content_0".equals(tag)) {
            return new com.melrivo.home.databinding.BottomSheetServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coming_soon_service_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/coming_soon_service_list_item_0".equals(tag)) {
            return new com.melrivo.home.databinding.ServiceCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coming_soon_service_list_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new com.melrivo.home.databinding.HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/label_item_0".equals(tag)) {
            return new LabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_error_0".equals(tag)) {
            return new ErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_location_disabled_error_0".equals(tag)) {
            return new ErrorAllowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_disabled_error is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new InternetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/location_view_0".equals(tag)) {
            // Which binding class goes with which layout is fixed by this switch alone, not by any
            // match between the two names.
            return new ProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/loyalty_points_view_0".equals(tag)) {
            return new LoyaltyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_points_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/market_search_0".equals(tag)) {
            return new MarketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_search is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/ofse_list_item_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ofse_list_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/ride_search_0".equals(tag)) {
            return new RideSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ride_search is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/services_widget_0".equals(tag)) {
            return new ServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_widget is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/single_service_list_item_0".equals(tag)) {
            return new HomeServiceCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_service_list_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/slider_widget_0".equals(tag)) {
            return new SliderWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_widget is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/trips_orders_bottom_sheet_content_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_orders_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/trips_orders_details_0".equals(tag)) {
            return new TripsOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_orders_details is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/wallet_list_item_0".equals(tag)) {
            return new WalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every case either returns a binding or throws.
    return null;
  }

  /**
   * Always returns null, whatever the input; the exception below is the only other possible
   * outcome.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns here before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    // Known layouts must carry a tag even though no merged binding is produced here
    if(layoutIdToIndex.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the index table: a tag such as "layout/slider_widget_0" gives
   * AppResources.slider_widget. A null tag, or one not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 17 gives "viewModel". Any id outside 0 to 18 gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Fixed table from binding-variable ids to names. The names run in alphabetical order as the ids
   * rise, with "_all" at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "banner");
      sKeys.put(3, "bannerWidget");
      sKeys.put(4, "buttonName");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "comingSoonService");
      sKeys.put(7, "description");
      sKeys.put(8, "label");
      sKeys.put(9, "ofse");
      sKeys.put(10, "onClick");
      sKeys.put(11, "onCloseClick");
      sKeys.put(12, "searchClickListener");
      sKeys.put(13, "singleServiceWidget");
      sKeys.put(14, "slider");
      sKeys.put(15, "title");
      sKeys.put(16, "userFirstName");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "widget");
    }
  }

  /**
   * Its keys are the same strings the switch in getDataBinder accepts, so the two must be edited
   * together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form getDataBinder checks;
      // a tag with any other suffix is not found and gives 0.
      sKeys.put("layout/banner_list_item_0", AppResources.banner_list_item);
      sKeys.put("layout/banner_widget_0", AppResources.banner_widget);
      sKeys.put("layout/coming_soon_service_bottom_sheet_content_0", AppResources.coming_soon_service_bottom_sheet_content);
      sKeys.put("layout/coming_soon_service_list_item_0", AppResources.coming_soon_service_list_item);
      sKeys.put("layout/fragment_home_content_0", AppResources.fragment_home_content);
      sKeys.put("layout/label_item_0", AppResources.label_item);
      sKeys.put("layout/layout_error_0", AppResources.layout_error);
      sKeys.put("layout/layout_location_disabled_error_0", AppResources.layout_location_disabled_error);
      sKeys.put("layout/layout_no_internet_0", AppResources.layout_no_internet);
      sKeys.put("layout/location_view_0", AppResources.location_view);
      sKeys.put("layout/loyalty_points_view_0", AppResources.loyalty_points_view);
      sKeys.put("layout/market_search_0", AppResources.market_search);
      sKeys.put("layout/ofse_list_item_0", AppResources.ofse_list_item);
      sKeys.put("layout/ride_search_0", AppResources.ride_search);
      sKeys.put("layout/services_widget_0", AppResources.services_widget);
      sKeys.put("layout/single_service_list_item_0", AppResources.single_service_list_item);
      sKeys.put("layout/slider_widget_0", AppResources.slider_widget);
      sKeys.put("layout/trips_orders_bottom_sheet_content_0", AppResources.trips_orders_bottom_sheet_content);
      sKeys.put("layout/trips_orders_details_0", AppResources.trips_orders_details);
      sKeys.put("layout/wallet_list_item_0", AppResources.wallet_list_item);
    }
  }
}
