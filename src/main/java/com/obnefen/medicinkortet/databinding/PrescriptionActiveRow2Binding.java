/*
 * Gives typed access to six views of the prescription_active_row2 layout: five TextViews and a
 * ProgressBar. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads pass R.layout.prescription_active_row2 to ViewDataBinding and cast the result to this
 * type. A subclass supplies the views to the protected constructor, which stores each one in a
 * final field.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PrescriptionActiveRow2Binding extends ViewDataBinding {
  @NonNull
  public final TextView prescriptionActiveCreatedDate2;

  @NonNull
  public final TextView prescriptionActiveDispensed2;

  /**
   * The only non-text view among the fields. Its type is ProgressBar, and this class sets nothing
   * on it.
   */
  @NonNull
  public final ProgressBar prescriptionActiveDispensedLoading;

  @NonNull
  public final TextView prescriptionActiveDrug2;

  @NonNull
  public final TextView prescriptionActiveStrength2;

  @NonNull
  public final TextView prescriptionActiveValidPeriodHeader2;

  /**
   * Copies each view into its final field in the order given, so a subclass must pass the views in
   * exactly this parameter order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected PrescriptionActiveRow2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView prescriptionActiveCreatedDate2,
      TextView prescriptionActiveDispensed2, ProgressBar prescriptionActiveDispensedLoading,
      TextView prescriptionActiveDrug2, TextView prescriptionActiveStrength2,
      TextView prescriptionActiveValidPeriodHeader2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionActiveCreatedDate2 = prescriptionActiveCreatedDate2;
    this.prescriptionActiveDispensed2 = prescriptionActiveDispensed2;
    this.prescriptionActiveDispensedLoading = prescriptionActiveDispensedLoading;
    this.prescriptionActiveDrug2 = prescriptionActiveDrug2;
    this.prescriptionActiveStrength2 = prescriptionActiveStrength2;
    this.prescriptionActiveValidPeriodHeader2 = prescriptionActiveValidPeriodHeader2;
  }

  @NonNull
  public static PrescriptionActiveRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionActiveRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true. With a parent and
    // attachToRoot false, the row takes layout parameters from root's type without being added to
    // it.
    return (PrescriptionActiveRow2Binding)ViewDataBinding.<PrescriptionActiveRow2Binding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.prescription_active_row2, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionActiveRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionActiveRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is unattached.
    return (PrescriptionActiveRow2Binding)ViewDataBinding.<PrescriptionActiveRow2Binding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.prescription_active_row2, null, false, component);
  }

  public static PrescriptionActiveRow2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionActiveRow2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, casting the result; the view is assumed to come from
    // R.layout.prescription_active_row2.
    return (PrescriptionActiveRow2Binding)bind(component, view, com.obnefen.medicinkortet.R.layout.prescription_active_row2);
  }
}
