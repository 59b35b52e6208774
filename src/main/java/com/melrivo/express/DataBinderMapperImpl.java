/*
 * Serves as this module's data-binding mapper while holding no layouts of its own. Binding work is
 * left to the seven mappers returned by collectDependencies. convertBrIdToString reads names from
 * the BrIds table and getLayoutId looks tags up in LayoutIds. Both getDataBinder overloads return
 * null after an optional tag check.
 */
package com.melrivo.express;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, and SparseIntArray.get yields 0 for absent keys, so a layout counts as needing a
   * tag only once it is stored here with a positive value.
   */
  public static final SparseIntArray viewsRequiringTag = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; the list is returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.account.address.DataBinderMapperImpl());
    result.add(new com.melrivo.android.chat.DataBinderMapperImpl());
    result.add(new com.melrivo.home.DataBinderMapperImpl());
    result.add(new com.melrivo.payment.DataBinderMapperImpl());
    result.add(new com.melrivo.uicommon.DataBinderMapperImpl());
    result.add(new com.melrivo.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so an id outside 0 to 23, such as 24, yields
    // null.
    return BrIds.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (viewsRequiringTag.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; an unknown tag also returns 0 through the
    // null check on the boxed lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // A null or empty array returns here before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0)
    {
      return null;
    }
    // For a multi-view layout, only the first view's tag is checked.
    if (viewsRequiringTag.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class BrIds {
    /**
     * Capacity 24 matches keys 0 through 23, and key 0 maps to "_all".
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(24);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "background");
      brNames.put(2, "banner");
      brNames.put(3, "bannerWidget");
      brNames.put(4, "buttonName");
      brNames.put(5, "clickListener");
      brNames.put(6, "comingSoonService");
      brNames.put(7, "description");
      brNames.put(8, "label");
      brNames.put(9, "ofse");
      brNames.put(10, "onClick");
      brNames.put(11, "onCloseClick");
      brNames.put(12, "onGetPhoneClick");
      brNames.put(13, "searchClickListener");
      brNames.put(14, "service");
      brNames.put(15, "serviceData");
      brNames.put(16, "singleServiceWidget");
      brNames.put(17, "slider");
      brNames.put(18, "state");
      brNames.put(19, "title");
      brNames.put(20, "tripsOrdersViewModel");
      brNames.put(21, "userFirstName");
      brNames.put(22, "viewModel");
      brNames.put(23, "widget");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
