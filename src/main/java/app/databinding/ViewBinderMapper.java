/*
 * Maps a layout resource id and an inflated root view to the binding object for that view, and
 * maps back from a root tag to the layout id. getDataBinder turns the layout id into a local index
 * 1 to 6 through layoutIdMap, then checks that the root view's tag is the one expected for that
 * layout before it builds the binding. getLayoutId does the reverse lookup, and
 * convertBrIdToString turns variable ids into names. collectDependencies returns one more mapper,
 * the library's DataBinderMapperImpl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding2.ActionListBindingImpl;
import app.databinding2.ImageItemBindingImpl;
import app.databinding2.PlayerBindingImpl;
import app.databinding2.RecordingItemBindingImpl;
import app.databinding2.RecordingViewBinding;
import app.databinding2.SampleBindingImpl;

import ir.selviren.conceal.R;

import java.util.ArrayList;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes. SparseIntArray.get returns 0 for a
   * missing key, so no layout uses index 0 and the callers test for a value above 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.activity_main, 1);
    layoutIdMap.put(R.layout.activity_parse, 2);
    layoutIdMap.put(R.layout.activity_sample, 3);
    layoutIdMap.put(R.layout.activity_slide, 4);
    layoutIdMap.put(R.layout.item_recording, 5);
    layoutIdMap.put(R.layout.item_sample, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_sample gives 3, and with the tag "layout/activity_sample_0"
    // that case returns an ActionListBindingImpl. A layout id not in the map gives 0 and the
    // method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null. A tag that is set
      // but differs reaches the IllegalArgumentException in that layout's case, and the message
      // names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_main_0".equals(tag)) {
            // activity_main is bound by RecordingViewBinding, not by a class named after the
            // layout. The pairs below follow the same pattern.
            return new RecordingViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_parse_0".equals(tag)) {
            return new PlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_parse is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_sample_0".equals(tag)) {
            return new ActionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_slide_0".equals(tag)) {
            return new ImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_recording_0".equals(tag)) {
            return new RecordingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recording is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_sample_0".equals(tag)) {
            return new SampleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. No layout has a case here, so a known layout with a
      // tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the layout id for a root tag that getDataBinder accepts, and 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag matches none of these checks, because equals is called on the string literal, so
    // it returns 0.
    if ("layout/activity_main_0".equals(tag)) {
      return R.layout.activity_main;
    }
    if ("layout/activity_parse_0".equals(tag)) {
      return R.layout.activity_parse;
    }
    if ("layout/activity_sample_0".equals(tag)) {
      return R.layout.activity_sample;
    }
    if ("layout/activity_slide_0".equals(tag)) {
      return R.layout.activity_slide;
    }
    if ("layout/item_recording_0".equals(tag)) {
      return R.layout.item_recording;
    }
    if ("layout/item_sample_0".equals(tag)) {
      return R.layout.item_sample;
    }
    return 0;
  }

  /**
   * Names the variable ids that the bindings use: 1 is a row's item, 2 a screen's view model.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, 1 or 2, including a negative one, returns null.
    switch(localId) {
      case 0:
        return "_all";
      case 1:
        return "item";
      case 2:
        return "viewModel";
    }
    return null;
  }
}
