/*
 * Gives typed access to the activity_disclaimer layout: a toolbar, a title, scrolling content
 * text, an OK button, version text and a demo watermark, each a final field. The inflate overloads
 * either supply DataBindingUtil's default component or pass the caller's component through to
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view inflated elsewhere. Either
 * way, the concrete subclass calls the protected constructor to fill the fields.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView demoWatermark;

  @NonNull
  public final Button disclaimerButtonOk;

  @NonNull
  public final TextView disclaimerContentText;

  @NonNull
  public final ScrollView disclaimerScrollview;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionCode;

  /**
   * All seven views are assigned once here. They arrive in alphabetical parameter order, which the
   * subclass must match because the arguments are positional.
   */
  protected ActivityDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demoWatermark, Button disclaimerButtonOk, TextView disclaimerContentText,
      ScrollView disclaimerScrollview, TextView titleTextView, Toolbar toolbar,
      TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoWatermark = demoWatermark;
    this.disclaimerButtonOk = disclaimerButtonOk;
    this.disclaimerContentText = disclaimerContentText;
    this.disclaimerScrollview = disclaimerScrollview;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.versionCode = versionCode;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the base creates.
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, null, false, component);
  }

  public static ActivityDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up or creates the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
  }
}
