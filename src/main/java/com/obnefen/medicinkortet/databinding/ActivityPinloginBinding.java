/*
 * Holds typed references to the PIN screen's views and to two nested bindings, plus static
 * factories that inflate or bind the activity_pinlogin layout. The factories without a component
 * argument forward to their deprecated siblings with DataBindingUtil.getDefaultComponent(). Those
 * siblings pass the layout id to ViewDataBinding to get the concrete binding.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;
import com.obnefen.medicinkortet.views.MedicinecardLoader;

/**
 * Binding for the PIN screen: user name, PIN fields, number keyboard and loading overlay.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPinloginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView guestLogin;

  @NonNull
  public final TextView inputCodeExplanation;

  /**
   * Typed as the app's MedicinecardLoader, so its own methods are callable without a cast.
   */
  @NonNull
  public final MedicinecardLoader jumpingHeartLayout;

  /**
   * A binding, not a View: reach the keyboard's views through its fields, or its root through
   * getRoot().
   */
  @NonNull
  public final CustomInputNumberKeyboardBinding keyboard;

  /**
   * Also a nested binding; its views are reached through its own fields.
   */
  @NonNull
  public final PinCodeFieldsBinding pinCodeFields;

  @NonNull
  public final LinearLayout pinView;

  @NonNull
  public final TextView userName;

  /**
   * Takes the two nested bindings ready-made, so the subclass must build them before calling this
   * constructor.
   */
  protected ActivityPinloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPassword, TextView guestLogin, TextView inputCodeExplanation,
      MedicinecardLoader jumpingHeartLayout, CustomInputNumberKeyboardBinding keyboard,
      PinCodeFieldsBinding pinCodeFields, LinearLayout pinView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.guestLogin = guestLogin;
    this.inputCodeExplanation = inputCodeExplanation;
    this.jumpingHeartLayout = jumpingHeartLayout;
    this.keyboard = keyboard;
    this.pinCodeFields = pinCodeFields;
    this.pinView = pinView;
    this.userName = userName;
  }

  @NonNull
  public static ActivityPinloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root only provide layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPinloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pinlogin; the nested bindings are created during this same
    // inflation.
    return ViewDataBinding.<ActivityPinloginBinding>inflateInternal(inflater, R.layout.activity_pinlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPinloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityPinloginBinding>inflateInternal(inflater, R.layout.activity_pinlogin, null, false, component);
  }

  public static ActivityPinloginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPinloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from activity_pinlogin, since the layout id picks the
    // binding class.
    return (ActivityPinloginBinding)bind(component, view, R.layout.activity_pinlogin);
  }
}
