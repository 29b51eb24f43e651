/*
 * Declares the registration screen's views as public final fields, along with the static entry
 * points that create or look up its binding. Each inflate overload without a component falls
 * through to one that passes DataBindingUtil's default component to inflateInternal with the
 * activity_registration layout. Each bind overload ends in ViewDataBinding.bind with that same
 * layout id. The constructor is protected and only stores the views it is handed, so a concrete
 * subclass must locate them first.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;
import com.obnefen.medicinkortet.views.LoginBrowserSelector;
import com.obnefen.medicinkortet.views.MedicinecardLoader;

/**
 * Binding for the registration screen: help texts, browser choice and the register and cancel buttons.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final LoginBrowserSelector browserSelector;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView demoWatermark;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView registrationBatteryWarning;

  @NonNull
  public final Button registrationFixBattery;

  @NonNull
  public final TextView registrationHelptext;

  @NonNull
  public final TextView registrationHelptextHeader;

  @NonNull
  public final MedicinecardLoader registrationLoaderAnimation;

  @NonNull
  public final LinearLayout registrationView;

  @NonNull
  public final TextView versionCode;

  /**
   * Stores the views exactly as given, with parameters in alphabetical field order. Each field is
   * final and marked non-null, so the subclass must pass a view for every parameter.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, LoginBrowserSelector browserSelector, Button cancel,
      TextView demoWatermark, Button register, TextView registrationBatteryWarning,
      Button registrationFixBattery, TextView registrationHelptext,
      TextView registrationHelptextHeader, MedicinecardLoader registrationLoaderAnimation,
      LinearLayout registrationView, TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.browserSelector = browserSelector;
    this.cancel = cancel;
    this.demoWatermark = demoWatermark;
    this.register = register;
    this.registrationBatteryWarning = registrationBatteryWarning;
    this.registrationFixBattery = registrationFixBattery;
    this.registrationHelptext = registrationHelptext;
    this.registrationHelptextHeader = registrationHelptextHeader;
    this.registrationLoaderAnimation = registrationLoaderAnimation;
    this.registrationView = registrationView;
    this.versionCode = versionCode;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false, so the caller must
    // attach the returned binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, and supplies the default
   * component as inflate does.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind produces, which is why the result
    // can be cast to this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
