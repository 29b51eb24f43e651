/*
 * Turns a layout resource id into the generated binding for swipe_refresh_recyler_view. The id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number, and 0 means the layout
 * is not this module's, so null is returned. For a known layout the root view's tag is checked
 * before the binding is built. getLayoutId maps a tag back to the resource id, and
 * convertBrIdToString names binding variable ids.
 */
package com.bravolor.android.kotlin.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravolor.android.kotlin.views.databinding.SwipeRefreshRecylerViewBindingImpl;

import java.util.HashMap;

/**
 * The binding mapper for this library's one layout, swipe_refresh_recyler_view. Its root is a
 * merge, so its binding is made from the views it adds to the parent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SWIPEREFRESHRECYLERVIEW = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why local ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_refresh_recyler_view, LAYOUT_SWIPEREFRESHRECYLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must match the exact string the layout's root carries; a view without a tag, or
      // one from another layout passed with this id, fails here instead of binding wrongly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The merge adds a single view, which DataBindingUtil binds through this method.
      if (localizedLayoutId == LAYOUT_SWIPEREFRESHRECYLERVIEW) {
        if ("layout/swipe_refresh_recyler_view_0".equals(tag)) {
          return new SwipeRefreshRecylerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_recyler_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no first view to read a tag from, so it counts as no match rather
    // than an error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and all the views are handed to the binding
      // together.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SWIPEREFRESHRECYLERVIEW: {
          if("layout/swipe_refresh_recyler_view_0".equals(tag)) {
            return new SwipeRefreshRecylerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for swipe_refresh_recyler_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not this module's" value that the layout lookups use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/swipe_refresh_recyler_view_0", R.layout.swipe_refresh_recyler_view);
    }
  }
}
