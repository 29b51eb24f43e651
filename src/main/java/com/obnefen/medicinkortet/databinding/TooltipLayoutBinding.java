/*
 * Base type for the binding of the tooltip_layout layout, exposing its single text view as a final
 * field. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id,
 * either attaching the result to a given parent or returning it detached. The bind overloads cast
 * the binding that DataBinding creates for an existing view of that layout.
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
 * Holds the text of a tooltip.
 */
public abstract class TooltipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tooltipText;

  protected TooltipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tooltipText) {
    // The field count is the number of observable objects the subclass watches, which is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipText = tooltipText;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root. A non-null root also gives the
    // inflated root its layout params.
    return ViewDataBinding.<TooltipLayoutBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.tooltip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the view to a container and give it layout
    // params.
    return ViewDataBinding.<TooltipLayoutBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.tooltip_layout, null, false, component);
  }

  public static TooltipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipLayoutBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.tooltip_layout);
  }
}
