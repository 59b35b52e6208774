/*
 * Resolves layout resource ids to this module's data binding classes and answers the reverse
 * lookups. getDataBinder turns a resource id into a local id through layoutIds, checks that the
 * view's tag names the same layout, then constructs the matching binding, throwing on a missing or
 * wrong tag and returning null for an unknown layout. getLayoutId maps a tag string back to a
 * resource id through LayoutIdLookup, and convertBrIdToString names BR ids through BrIdLookup. All
 * three tables are static and filled once at class initialization; collectDependencies lists the
 * mappers of three other modules.
 */
package com.melrivo.notification_center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: the methods read only their arguments and the static tables.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 15 and none is 0, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTLIST = 1;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATIONCENTER = 2;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATIONDETAIL = 3;

  private static final int LAYOUT_BUTTONCLOSE = 4;

  private static final int LAYOUT_DEFAULTEMPTYSTATELAYOUT = 5;

  private static final int LAYOUT_DISCOUNTINPUT = 6;

  private static final int LAYOUT_ERRORLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 8;

  private static final int LAYOUT_HEADERRECYCERVIEW = 9;

  private static final int LAYOUT_LOCATIONEMPTYSTATELAYOUT = 10;

  private static final int LAYOUT_LOCATIONLISTFOOTER = 11;

  private static final int LAYOUT_NOTIFICATIONBANNER = 12;

  private static final int LAYOUT_NOTIFICATIONEMPTYSTATELAYOUT = 13;

  private static final int LAYOUT_NOTIFICATIONITEM = 14;

  /**
   * This is the highest local id, so a new layout would take 16; the capacity of 15 given to
   * layoutIds and layoutIdsByTag is only an initial size, so a sixteenth entry still fits.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 15;

  /**
   * Maps each layout resource id to its local id. The capacity of 15 matches the number of entries
   * put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Adding a layout takes a new constant, a put here, a case in getDataBinder and a tag entry in
    // LayoutIdLookup; without the put getDataBinder returns null for it, and without the tag entry
    // getLayoutId returns 0.
    layoutIds.put(com.melrivo.notification_center.LayoutRes.activity_fragment_list, LAYOUT_ACTIVITYFRAGMENTLIST);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.bottom_sheet_notification_center, LAYOUT_BOTTOMSHEETNOTIFICATIONCENTER);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.bottom_sheet_notification_detail, LAYOUT_BOTTOMSHEETNOTIFICATIONDETAIL);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.button_close, LAYOUT_BUTTONCLOSE);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.default_empty_state_layout, LAYOUT_DEFAULTEMPTYSTATELAYOUT);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.discount_input, LAYOUT_DISCOUNTINPUT);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.error_layout, LAYOUT_ERRORLAYOUT);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.header_recycerview, LAYOUT_HEADERRECYCERVIEW);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.location_empty_state_layout, LAYOUT_LOCATIONEMPTYSTATELAYOUT);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.location_list_footer, LAYOUT_LOCATIONLISTFOOTER);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.notification_banner, LAYOUT_NOTIFICATIONBANNER);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.notification_empty_state_layout, LAYOUT_NOTIFICATIONEMPTYSTATELAYOUT);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.notification_item, LAYOUT_NOTIFICATIONITEM);
    layoutIds.put(com.melrivo.notification_center.LayoutRes.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding one fresh instance of each of the three dependency
    // mappers; the capacity matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.mobile_services.DataBinderMapperImpl());
    result.add(new com.melrivo.uicommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that was never put, so ids 0 to 6 give names (6 gives
    // viewModel) while 7 or any other id gives null.
    return BrIdLookup.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id gives 0 here; for example the resource id of notification_item gives
    // 14, which selects the LAYOUT_NOTIFICATIONITEM case below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this module, so views of other layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A view with no tag fails with a RuntimeException before the switch, whichever of the
      // fifteen layouts was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the _0 suffix, as listed in
      // LayoutIdLookup; a tag naming another layout or another suffix throws
      // IllegalArgumentException with the received tag in the message. For notification_item, the
      // tag layout/notification_item_0 yields a PromoCardBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRAGMENTLIST: {
          if ("layout/activity_fragment_list_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.ActivityFragmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTIFICATIONCENTER: {
          if ("layout/bottom_sheet_notification_center_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.BottomSheetHeaderWithDragBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTIFICATIONDETAIL: {
          if ("layout/bottom_sheet_notification_detail_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.NotificationDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCLOSE: {
          if ("layout/button_close_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.CloseButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTEMPTYSTATELAYOUT: {
          if ("layout/default_empty_state_layout_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.EmptyDiscountsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for default_empty_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTINPUT: {
          if ("layout/discount_input_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.EditPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discount_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORLAYOUT: {
          if ("layout/error_layout_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.ErrorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.NotificationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERRECYCERVIEW: {
          if ("layout/header_recycerview_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.HeaderRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_recycerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONEMPTYSTATELAYOUT: {
          if ("layout/location_empty_state_layout_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.EmptyDiscountsLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_empty_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTFOOTER: {
          if ("layout/location_list_footer_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.LocationPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBANNER: {
          if ("layout/notification_banner_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.NotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONEMPTYSTATELAYOUT: {
          if ("layout/notification_empty_state_layout_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.NoDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_empty_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.PromoCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new com.melrivo.notification_center.databinding.ActivityNotificationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since each of the fifteen local ids has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // A tag not in the map also gives 0, so 0 means that no layout of this module matches the tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for any layoutId;
    // its only effect is the tag check on views[0].
    return null;
  }

  /**
   * Names for BR ids 0 to 6, read by convertBrIdToString; the capacity of 7 matches the seven
   * puts.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "coupon");
      brIdNames.put(3, "listener");
      brIdNames.put(4, "openedFromBottomSheet");
      brIdNames.put(5, "title");
      brIdNames.put(6, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: a tag string maps to its layout resource id. The
   * capacity of 15 matches the entries below.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(15);

    static {
      // Each key must match the string tested in getDataBinder character for character, including
      // the _0 suffix, or getLayoutId returns 0 for a tag that getDataBinder accepts.
      layoutIdsByTag.put("layout/activity_fragment_list_0", com.melrivo.notification_center.LayoutRes.activity_fragment_list);
      layoutIdsByTag.put("layout/bottom_sheet_notification_center_0", com.melrivo.notification_center.LayoutRes.bottom_sheet_notification_center);
      layoutIdsByTag.put("layout/bottom_sheet_notification_detail_0", com.melrivo.notification_center.LayoutRes.bottom_sheet_notification_detail);
      layoutIdsByTag.put("layout/button_close_0", com.melrivo.notification_center.LayoutRes.button_close);
      layoutIdsByTag.put("layout/default_empty_state_layout_0", com.melrivo.notification_center.LayoutRes.default_empty_state_layout);
      layoutIdsByTag.put("layout/discount_input_0", com.melrivo.notification_center.LayoutRes.discount_input);
      layoutIdsByTag.put("layout/error_layout_0", com.melrivo.notification_center.LayoutRes.error_layout);
      layoutIdsByTag.put("layout/fragment_notification_list_0", com.melrivo.notification_center.LayoutRes.fragment_notification_list);
      layoutIdsByTag.put("layout/header_recycerview_0", com.melrivo.notification_center.LayoutRes.header_recycerview);
      layoutIdsByTag.put("layout/location_empty_state_layout_0", com.melrivo.notification_center.LayoutRes.location_empty_state_layout);
      layoutIdsByTag.put("layout/location_list_footer_0", com.melrivo.notification_center.LayoutRes.location_list_footer);
      layoutIdsByTag.put("layout/notification_banner_0", com.melrivo.notification_center.LayoutRes.notification_banner);
      layoutIdsByTag.put("layout/notification_empty_state_layout_0", com.melrivo.notification_center.LayoutRes.notification_empty_state_layout);
      layoutIdsByTag.put("layout/notification_item_0", com.melrivo.notification_center.LayoutRes.notification_item);
      layoutIdsByTag.put("layout/activity_notification_detail_0", com.melrivo.notification_center.LayoutRes.activity_notification_detail);
    }
  }
}
