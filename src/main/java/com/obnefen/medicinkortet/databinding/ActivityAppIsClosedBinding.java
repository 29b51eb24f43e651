/*
 * Gives typed access to the activity_app_is_closed layout: a close button, a heading and a body
 * text view, held as final fields. Each inflate overload either supplies DataBindingUtil's default
 * component or forwards the caller's component to ViewDataBinding.inflateInternal with the layout
 * id, and the base builds the concrete subclass. bind wraps a view that is already inflated
 * instead. The protected constructor is the only place the three views are assigned.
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

import com.obnefen.medicinkortet.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAppIsClosedBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView textview;

  /**
   * The views arrive already resolved and typed from the subclass. The local field count goes to
   * the base, and the subclass passes 0 because it observes no fields.
   */
  protected ActivityAppIsClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, TextView heading, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.heading = heading;
    this.textview = textview;
  }

  @NonNull
  public static ActivityAppIsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppIsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated views are added to root.
    return ViewDataBinding.<ActivityAppIsClosedBinding>inflateInternal(inflater, R.layout.activity_app_is_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppIsClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppIsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, for the caller to attach.
    return ViewDataBinding.<ActivityAppIsClosedBinding>inflateInternal(inflater, R.layout.activity_app_is_closed, null, false, component);
  }

  public static ActivityAppIsClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppIsClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding, looked up by layout id, to this type.
    return (ActivityAppIsClosedBinding)bind(component, view, R.layout.activity_app_is_closed);
  }
}
