/*
 * Holds typed references to the watermark text and the two buttons of the
 * activity_user_too_young_for_app layout, and offers static factories that inflate that layout or
 * attach to an existing view. Each overload without a component argument passes DataBindingUtil's
 * default component on to the deprecated Object-typed overload, which does the work through
 * ViewDataBinding.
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

/**
 * Binding for the screen shown to users below the age limit.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUserTooYoungForAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView demoWatermark;

  @NonNull
  public final Button logInAsOtherUserButton;

  @NonNull
  public final Button sundhedDkLinkButton;

  /**
   * Receives views already resolved by the concrete subclass and only stores them. The local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityUserTooYoungForAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView demoWatermark, Button logInAsOtherUserButton,
      Button sundhedDkLinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoWatermark = demoWatermark;
    this.logInAsOtherUserButton = logInAsOtherUserButton;
    this.sundhedDkLinkButton = sundhedDkLinkButton;
  }

  @NonNull
  public static ActivityUserTooYoungForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserTooYoungForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ActivityUserTooYoungForAppBinding>inflateInternal(inflater, R.layout.activity_user_too_young_for_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTooYoungForAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserTooYoungForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and its layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityUserTooYoungForAppBinding>inflateInternal(inflater, R.layout.activity_user_too_young_for_app, null, false, component);
  }

  public static ActivityUserTooYoungForAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserTooYoungForAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind for a view that is already inflated. The cast
    // throws ClassCastException if that view's binding is of another type.
    return (ActivityUserTooYoungForAppBinding)bind(component, view, R.layout.activity_user_too_young_for_app);
  }
}
