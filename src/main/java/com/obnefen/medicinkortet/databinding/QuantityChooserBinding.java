/*
 * Exposes the minus button, plus button and value text of the quantity_chooser layout, and creates
 * or attaches the binding through static factories. The inflate overloads reach inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, both with the quantity_chooser layout id.
 * When no component is passed, DataBindingUtil.getDefaultComponent is used. The three views arrive
 * through the protected constructor, which stores each of them once.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the buttons that lower and raise the quantity and the text showing it.
 */
public abstract class QuantityChooserBinding extends ViewDataBinding {
  @NonNull
  public final Button quantityChooserMinus;

  @NonNull
  public final Button quantityChooserPlus;

  @NonNull
  public final TextView quantityChooserValue;

  protected QuantityChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button quantityChooserMinus, Button quantityChooserPlus, TextView quantityChooserValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityChooserMinus = quantityChooserMinus;
    this.quantityChooserPlus = quantityChooserPlus;
    this.quantityChooserValue = quantityChooserValue;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. When root is null, nothing is
   * attached whatever attachToRoot says.
   */
  @NonNull
  public static QuantityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuantityChooserBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.quantity_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<QuantityChooserBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.quantity_chooser, null, false, component);
  }

  public static QuantityChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityChooserBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuantityChooserBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.quantity_chooser);
  }
}
