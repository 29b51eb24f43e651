/*
 * Holds typed references to the views of the activity_error layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Every factory ends in
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_error, so
 * the object returned is the binding the data binding library builds for that layout. The shorter
 * overloads only fill in DataBindingUtil's default component. The single-argument inflate also
 * passes a null parent and no attach. The fields are final and set once in the constructor, so
 * they are ready to read as soon as a factory returns.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for activity_error: the blocking status message and the doctor to call.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityErrorBodyText;

  @NonNull
  public final LinearLayout activityErrorCallLayout;

  @NonNull
  public final ImageView activityErrorClosingCross;

  @NonNull
  public final TextView activityErrorDoctorName;

  @NonNull
  public final TextView activityErrorDoctorOrgname;

  @NonNull
  public final TextView activityErrorDoctorPhone;

  @NonNull
  public final TextView activityErrorHeaderTitle;

  @NonNull
  public final TextView demoWatermark;

  /**
   * Called by the concrete binding with views it has already located in the inflated layout. Each
   * reference is stored as given, so the order of the arguments decides which view ends up in
   * which field.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityErrorBodyText, LinearLayout activityErrorCallLayout,
      ImageView activityErrorClosingCross, TextView activityErrorDoctorName,
      TextView activityErrorDoctorOrgname, TextView activityErrorDoctorPhone,
      TextView activityErrorHeaderTitle, TextView demoWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityErrorBodyText = activityErrorBodyText;
    this.activityErrorCallLayout = activityErrorCallLayout;
    this.activityErrorClosingCross = activityErrorClosingCross;
    this.activityErrorDoctorName = activityErrorDoctorName;
    this.activityErrorDoctorOrgname = activityErrorDoctorOrgname;
    this.activityErrorDoctorPhone = activityErrorDoctorPhone;
    this.activityErrorHeaderTitle = activityErrorHeaderTitle;
    this.demoWatermark = demoWatermark;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil holds at the moment of the call and routes
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root params are not resolved against a container and nothing is
    // attached, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
