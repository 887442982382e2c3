/*
 * Maps layout resource ids to their data binding classes so a binding can be built for an inflated
 * view. A static table turns each of seven layout ids into a local case number. getDataBinder uses
 * that number to pick a binding class, checks the root view's tag against the tag expected for
 * that layout, and then builds the binding. collectDependencies supplies one further mapper from
 * the data binding base adapters library.
 */
package com.fenvetix.pepperapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peppermove.home.ems.training.R;

import java.util.ArrayList;
import java.util.List;

import app.binding4.BottomSheetSelectLanguageBinding;
import app.binding4.FilterSheetBindingImpl;
import app.binding4.HealthConnectCardBindingImpl;
import app.binding4.RequestStateBindingImpl;
import app.binding4.SubscriptionBindingImpl;
import app.binding4.UserItemBinding;
import app.binding4.WorkoutItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local case numbers 1 to 7. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as a layout this table does not hold.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_settings_subscription, 1);
    layoutIds.put(R.layout.activity_settings_wearable, 2);
    layoutIds.put(R.layout.bottom_sheet_select_language, 3);
    layoutIds.put(R.layout.fragment_bottom_dialog_video_filter, 4);
    layoutIds.put(R.layout.list_item_user, 5);
    layoutIds.put(R.layout.loading_state, 6);
    layoutIds.put(R.layout.recycler_item_workout_content, 7);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The returned list holds exactly one further mapper, the one from the data binding base
    // adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout id is not in the table, so the method skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these seven layouts must carry its layout tag; a missing tag throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the tag layout/<name>_0 of its own layout. Any other tag, such
          // as one belonging to a different layout, throws IllegalArgumentException with the tag
          // it received in the message.
          if("layout/activity_settings_subscription_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_subscription is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_settings_wearable_0".equals(tag)) {
            return new HealthConnectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_wearable is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/bottom_sheet_select_language_0".equals(tag)) {
            return new BottomSheetSelectLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_language is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_bottom_dialog_video_filter_0".equals(tag)) {
            return new FilterSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_dialog_video_filter is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/list_item_user_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/loading_state_0".equals(tag)) {
            return new RequestStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/recycler_item_workout_content_0".equals(tag)) {
            return new WorkoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_workout_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout this form checks only that the first view has a tag. It returns null on
   * every path that does not throw, including an empty array and a known layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
