/*
 * Holds typed references to every key of the custom_input_number_keyboard layout: ten digit
 * buttons, a delete image button, a fingerprint image button, and the LinearLayout that contains
 * them. Static factories inflate the layout or attach to an existing view. The factories without a
 * component pass DataBindingUtil's default component on to the deprecated Object-typed overloads,
 * which call into ViewDataBinding.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the number keyboard: digit keys, delete key and fingerprint key.
 */
@SuppressWarnings("unchecked")
public abstract class CustomInputNumberKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton fingerprint;

  /**
   * This is the root view of the layout, which the concrete binding fills from slot 0.
   */
  @NonNull
  public final LinearLayout keyboard;

  /**
   * number0 comes first among the digits here, but the concrete binding resolves it from slot 11,
   * after the fingerprint key.
   */
  @NonNull
  public final Button number0;

  @NonNull
  public final Button number1;

  @NonNull
  public final Button number2;

  @NonNull
  public final Button number3;

  @NonNull
  public final Button number4;

  @NonNull
  public final Button number5;

  @NonNull
  public final Button number6;

  @NonNull
  public final Button number7;

  @NonNull
  public final Button number8;

  @NonNull
  public final Button number9;

  /**
   * The parameter order is delete, fingerprint, keyboard, then digits 0 to 9. Callers must match
   * it exactly: every digit is a Button, so a swapped pair would still compile and would wire the
   * wrong key.
   */
  protected CustomInputNumberKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton delete, ImageButton fingerprint, LinearLayout keyboard,
      Button number0, Button number1, Button number2, Button number3, Button number4,
      Button number5, Button number6, Button number7, Button number8, Button number9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fingerprint = fingerprint;
    this.keyboard = keyboard;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
  }

  @NonNull
  public static CustomInputNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomInputNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the keyboard layout and returns the binding created for it.
    return ViewDataBinding.<CustomInputNumberKeyboardBinding>inflateInternal(inflater, R.layout.custom_input_number_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInputNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomInputNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the keyboard's own layout parameters are not resolved until it is
    // added to a parent.
    return ViewDataBinding.<CustomInputNumberKeyboardBinding>inflateInternal(inflater, R.layout.custom_input_number_keyboard, null, false, component);
  }

  public static CustomInputNumberKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomInputNumberKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a keyboard view that is already inflated. The cast fails if the view's binding is of
    // another type.
    return (CustomInputNumberKeyboardBinding)bind(component, view, R.layout.custom_input_number_keyboard);
  }
}
