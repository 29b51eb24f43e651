/*
 * Binds the swipe_refresh_recyler_view layout to a typed object that exposes its RecyclerView and
 * SwipeRefreshLayout. Callers either inflate the layout through an inflate overload or wrap a view
 * that is already inflated with bind. Both paths give the layout id to the ViewDataBinding base,
 * which creates the concrete subclass; that subclass fills the two final fields through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component, so only the deprecated Object-typed overloads refer to the layout id.
 */
package com.bravolor.android.kotlin.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravolor.android.kotlin.views.R;

@SuppressWarnings("unchecked")
public abstract class SwipeRefreshRecylerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView swipeRefreshRecyclerRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecyclerSwipeRefresh;

  /**
   * Each view reference is set once here and never reassigned; the subclass passes in the views it
   * resolved from the inflated hierarchy, in this parameter order.
   */
  protected SwipeRefreshRecylerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView swipeRefreshRecyclerRecycler,
      SwipeRefreshLayout swipeRefreshRecyclerSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshRecyclerRecycler = swipeRefreshRecyclerRecycler;
    this.swipeRefreshRecyclerSwipeRefresh = swipeRefreshRecyclerSwipeRefresh;
  }

  @NonNull
  public static SwipeRefreshRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both three-argument and four-argument callers share one
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SwipeRefreshRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeRefreshRecylerViewBinding>inflateInternal(inflater, R.layout.swipe_refresh_recyler_view, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeRefreshRecylerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SwipeRefreshRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, for the
    // caller to attach.
    return ViewDataBinding.<SwipeRefreshRecylerViewBinding>inflateInternal(inflater, R.layout.swipe_refresh_recyler_view, null, false, component);
  }

  public static SwipeRefreshRecylerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SwipeRefreshRecylerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (SwipeRefreshRecylerViewBinding)bind(component, view, R.layout.swipe_refresh_recyler_view);
  }
}
