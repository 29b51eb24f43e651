package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the re-login screen, which only shows the loading animation.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityReloginBinding extends ViewDataBinding {
  /**
   * There are no view fields here, because only the root is mapped and no child has an id to
   * expose.
   */
  protected ActivityReloginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one used in bind, or the binding type would not fit the view.
    return ViewDataBinding.<ActivityReloginBinding>inflateInternal(inflater, R.layout.activity_relogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored. The view comes back unattached.
    return ViewDataBinding.<ActivityReloginBinding>inflateInternal(inflater, R.layout.activity_relogin, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_relogin layout.
   */
  public static ActivityReloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReloginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReloginBinding)bind(component, view, R.layout.activity_relogin);
  }
}
