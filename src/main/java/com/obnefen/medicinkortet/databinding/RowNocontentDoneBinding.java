/*
 * Base type for the binding of the row_nocontent_done layout, exposing its single text view as a
 * final field that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. Both bind overloads attach to a view already
 * inflated from it. The overloads without a component argument fill it with DataBindingUtil's
 * default component.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text shown when the done section has no rows.
 */
public abstract class RowNocontentDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView nocontentText;

  protected RowNocontentDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nocontentText) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.nocontentText = nocontentText;
  }

  @NonNull
  public static RowNocontentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNocontentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A non-null root also
    // supplies the layout params the inflated root is given.
    return ViewDataBinding.<RowNocontentDoneBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.row_nocontent_done, root, attachToRoot, component);
  }

  @NonNull
  public static RowNocontentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNocontentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and nothing is attached, so
    // the caller must add the view to a container.
    return ViewDataBinding.<RowNocontentDoneBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.row_nocontent_done, null, false, component);
  }

  public static RowNocontentDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNocontentDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNocontentDoneBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.row_nocontent_done);
  }
}
