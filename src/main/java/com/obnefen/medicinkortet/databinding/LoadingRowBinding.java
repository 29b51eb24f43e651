/*
 * Gives typed access to the loading_row layout: two ImageViews for the jumping heart and its
 * shadow, and the label TextView. Callers get an instance by inflating through an inflate overload
 * or by calling bind on an existing root. Overloads without a component use DataBindingUtil's
 * default and delegate to the longer forms. The longer forms pass the loading_row layout id to
 * ViewDataBinding, which creates the subclass. The subclass then hands the three views to the
 * protected constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the jumping heart, its shadow and the label of the loading view.
 */
public abstract class LoadingRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jumpingHeartLoadingRow;

  @NonNull
  public final ImageView jumpingHeartShadowLoadingRow;

  @NonNull
  public final TextView loadingViewLabel;

  /**
   * Subclass-only; the heart, its shadow and the label are assigned in parameter order.
   */
  protected LoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jumpingHeartLoadingRow, ImageView jumpingHeartShadowLoadingRow,
      TextView loadingViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpingHeartLoadingRow = jumpingHeartLoadingRow;
    this.jumpingHeartShadowLoadingRow = jumpingHeartShadowLoadingRow;
    this.loadingViewLabel = loadingViewLabel;
  }

  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null if none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view stays
    // detached.
    return ViewDataBinding.<LoadingRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.loading_row, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is created detached and without parent layout parameters.
    return ViewDataBinding.<LoadingRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.loading_row, null, false, component);
  }

  public static LoadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the loading_row layout id from DataBindingUtil; the cast requires view
    // to be that layout's root.
    return (LoadingRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.loading_row);
  }
}
