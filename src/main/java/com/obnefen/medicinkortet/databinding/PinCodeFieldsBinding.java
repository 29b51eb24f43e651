/*
 * Gives typed access to the pin_code_fields layout: four CustomCheckedTextView fields and the
 * LinearLayout that holds them. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads pass R.layout.pin_code_fields to ViewDataBinding. PinCodeFieldsBindingImpl supplies
 * the views to the protected constructor, which keeps them in final fields.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.activities.fragments.login.CustomCheckedTextView;

public abstract class PinCodeFieldsBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckedTextView displayInputNumber1;

  @NonNull
  public final CustomCheckedTextView displayInputNumber2;

  @NonNull
  public final CustomCheckedTextView displayInputNumber3;

  @NonNull
  public final CustomCheckedTextView displayInputNumber4;

  /**
   * The layout's root view. PinCodeFieldsBindingImpl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout pinCodeRoot;

  /**
   * The order here must match the subclass's casts. The four display fields come from slots 1 to 4
   * and pinCodeRoot from slot 0. _localFieldCount is passed as 0 by the subclass.
   */
  protected PinCodeFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckedTextView displayInputNumber1, CustomCheckedTextView displayInputNumber2,
      CustomCheckedTextView displayInputNumber3, CustomCheckedTextView displayInputNumber4,
      LinearLayout pinCodeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayInputNumber1 = displayInputNumber1;
    this.displayInputNumber2 = displayInputNumber2;
    this.displayInputNumber3 = displayInputNumber3;
    this.displayInputNumber4 = displayInputNumber4;
    this.pinCodeRoot = pinCodeRoot;
  }

  @NonNull
  public static PinCodeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return (PinCodeFieldsBinding)ViewDataBinding.<PinCodeFieldsBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.pin_code_fields, root, attachToRoot, component);
  }

  @NonNull
  public static PinCodeFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (PinCodeFieldsBinding)ViewDataBinding.<PinCodeFieldsBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.pin_code_fields, null, false, component);
  }

  public static PinCodeFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinCodeFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, assuming view came from R.layout.pin_code_fields.
    return (PinCodeFieldsBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.pin_code_fields);
  }
}
