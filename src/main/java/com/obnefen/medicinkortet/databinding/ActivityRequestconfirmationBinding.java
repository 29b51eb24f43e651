/*
 * Declares the views of the request confirmation layout as public final fields: status icon and
 * texts, drug name and strength, a LinearLayout section, a RecyclerView and two buttons. The
 * static inflate and bind overloads all end in ViewDataBinding calls with the
 * activity_requestconfirmation layout id. Those without a component argument substitute
 * DataBindingUtil's default. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the result of a renewal request: status, drug, related prescriptions and buttons.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRequestconfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button requestconfirmationButtonCancel;

  @NonNull
  public final Button requestconfirmationButtonOk;

  @NonNull
  public final TextView requestconfirmationDrugName;

  @NonNull
  public final TextView requestconfirmationDrugStrength;

  @NonNull
  public final LinearLayout requestconfirmationLayoutRelatedPrescriptions;

  /**
   * This class gives the RecyclerView no adapter or layout manager, so whoever uses the binding
   * must set them before items can appear.
   */
  @NonNull
  public final RecyclerView requestconfirmationRecyclerview;

  @NonNull
  public final TextView requestconfirmationStatusErrorDetails;

  @NonNull
  public final ImageView requestconfirmationStatusIcon;

  @NonNull
  public final TextView requestconfirmationStatusPosttext;

  @NonNull
  public final TextView requestconfirmationStatusPretext;

  /**
   * Assigns each view to its field once. The parameters are in alphabetical order of field name,
   * and a subclass passing its mapped views must follow that order.
   */
  protected ActivityRequestconfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button requestconfirmationButtonCancel,
      Button requestconfirmationButtonOk, TextView requestconfirmationDrugName,
      TextView requestconfirmationDrugStrength,
      LinearLayout requestconfirmationLayoutRelatedPrescriptions,
      RecyclerView requestconfirmationRecyclerview, TextView requestconfirmationStatusErrorDetails,
      ImageView requestconfirmationStatusIcon, TextView requestconfirmationStatusPosttext,
      TextView requestconfirmationStatusPretext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestconfirmationButtonCancel = requestconfirmationButtonCancel;
    this.requestconfirmationButtonOk = requestconfirmationButtonOk;
    this.requestconfirmationDrugName = requestconfirmationDrugName;
    this.requestconfirmationDrugStrength = requestconfirmationDrugStrength;
    this.requestconfirmationLayoutRelatedPrescriptions = requestconfirmationLayoutRelatedPrescriptions;
    this.requestconfirmationRecyclerview = requestconfirmationRecyclerview;
    this.requestconfirmationStatusErrorDetails = requestconfirmationStatusErrorDetails;
    this.requestconfirmationStatusIcon = requestconfirmationStatusIcon;
    this.requestconfirmationStatusPosttext = requestconfirmationStatusPosttext;
    this.requestconfirmationStatusPretext = requestconfirmationStatusPretext;
  }

  @NonNull
  public static ActivityRequestconfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestconfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_requestconfirmation and returns its binding; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityRequestconfirmationBinding>inflateInternal(inflater, R.layout.activity_requestconfirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestconfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestconfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add the
    // binding's root view to a parent or set it as content.
    return ViewDataBinding.<ActivityRequestconfirmationBinding>inflateInternal(inflater, R.layout.activity_requestconfirmation, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static ActivityRequestconfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRequestconfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in decides which binding ViewDataBinding.bind produces, which is why
    // the result can be cast to this type.
    return (ActivityRequestconfirmationBinding)bind(component, view, R.layout.activity_requestconfirmation);
  }
}
