/*
 * Data-binding mapper that maps no layouts of its own and delegates to the base-adapters mapper
 * through collectDependencies. Only BR id 0 has a name, "_all", and every layout tag maps to 0.
 * Both getDataBinder overloads return null, throwing only when a layout id present in
 * requiredBrIds is given an untagged view.
 */
package com.elvador.core;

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
  public static final SparseIntArray requiredBrIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single dependency is the androidx base-adapters mapper, so the list is sized for one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0.
    return BrIdHolder.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so layouts not listed never trigger the tag
    // check.
    boolean missingTag = (requiredBrIds.get(layoutId) > 0) && (view.getTag() == null);
    if (missingTag) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (LayoutIdHolder.layoutIds.get(tag));
    return (tmpVal == null) ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array skips the check, and only the first view's tag is examined.
    if (views != null && views.length != 0) {
      boolean missingTag = (requiredBrIds.get(layoutId) > 0) && (views[0].getTag() == null);
      if (missingTag) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIdHolder {
    /**
     * Capacity 2, but only id 0 is put.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
    }

    public BrIdHolder() {
    }
  }

  private static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    public LayoutIdHolder() {
    }
  }
}
