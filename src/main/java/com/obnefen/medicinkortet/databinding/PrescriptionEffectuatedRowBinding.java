/*
 * Exposes the four text views of an effectuated-prescription row layout and offers static
 * factories that create or attach the binding. Each inflate overload ends in inflateInternal with
 * the prescription_effectuated_row layout, and each bind overload ends in ViewDataBinding.bind
 * with that same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent. The views arrive already located, through the protected
 * constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one row of effectuated prescription.
 */
public abstract class PrescriptionEffectuatedRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView prescriptionDoneDeliveredDate;

  @NonNull
  public final TextView prescriptionDoneDrug;

  @NonNull
  public final TextView prescriptionDoneDrugstore;

  @NonNull
  public final TextView prescriptionDoneStrength;

  /**
   * The views are stored once in final fields. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields to track.
   */
  protected PrescriptionEffectuatedRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView prescriptionDoneDeliveredDate, TextView prescriptionDoneDrug,
      TextView prescriptionDoneDrugstore, TextView prescriptionDoneStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionDoneDeliveredDate = prescriptionDoneDeliveredDate;
    this.prescriptionDoneDrug = prescriptionDoneDrug;
    this.prescriptionDoneDrugstore = prescriptionDoneDrugstore;
    this.prescriptionDoneStrength = prescriptionDoneStrength;
  }

  @NonNull
  public static PrescriptionEffectuatedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionEffectuatedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrescriptionEffectuatedRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.prescription_effectuated_row, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionEffectuatedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached, the same as the four-argument form
    // with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionEffectuatedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionEffectuatedRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.prescription_effectuated_row, null, false, component);
  }

  public static PrescriptionEffectuatedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionEffectuatedRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a
    // prescription_effectuated_row layout.
    return (PrescriptionEffectuatedRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.prescription_effectuated_row);
  }
}
