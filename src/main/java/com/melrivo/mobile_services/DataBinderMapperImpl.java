/*
 * Turns an inflated root view into its binding class by looking up the layout id and checking the
 * view's layout tag, and maps layout tags and variable ids back to their keys. Only one layout,
 * widget_map_selector, is known; other layout ids yield null. The base adapters mapper is listed
 * as a dependency.
 */
package com.melrivo.mobile_services;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.mobile_services.databinding.MapWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIndexById = new SparseIntArray(1);

  static  {
    layoutIndexById.put(MapLayoutIds.widget_map_selector, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent childComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, so index 0 means the layout is not
    // handled and the method falls through to null.
    int index = layoutIndexById.get(layoutId);
    if (index > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        switch(index) {
          case  1: {
            // The tag must match exactly; a view whose tag differs fails with
            // IllegalArgumentException.
            if ("layout/widget_map_selector_0".equals(tag)) {
                return new MapWidgetBindingImpl(childComponent, view);
            }
            throw new IllegalArgumentException("The tag for widget_map_selector is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent childComponent, View[] view,
      int layoutId) {
      // Checks that the first view carries a tag, then returns null in every case.
      if(view != null &&  view.length >  0 &&  layoutIndexById.get(layoutId) > 0) {
          if (view[0].getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same value returned for null input.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/widget_map_selector_0", MapLayoutIds.widget_map_selector);
    }
  }
}
