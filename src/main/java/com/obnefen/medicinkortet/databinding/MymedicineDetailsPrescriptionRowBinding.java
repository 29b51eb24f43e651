/*
 * Exposes one related prescription row as four nested row bindings, each built from the same
 * included layout, together with the static ways to get a binding for the outer layout. Each
 * inflate overload reaches inflateInternal with the same layout resource, and bind wraps a view
 * inflated earlier. The concrete binding creates the four nested bindings while mapping the tree
 * and passes them to the constructor. Callers then reach each row's views through its nested
 * binding rather than directly here.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four titled rows of one related prescription.
 */
public abstract class MymedicineDetailsPrescriptionRowBinding extends ViewDataBinding {
  /**
   * Each of these fields is a whole nested binding, so its views are read through that binding,
   * not from this class.
   */
  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailRecyclerViewCreatedDate;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailRecyclerViewName;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailRecyclerViewOpen;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailRecyclerViewStrength;

  /**
   * Takes the four nested bindings in the order the fields are declared, which is not the order
   * they appear in the layout. The local field count is passed through to the base class.
   */
  protected MymedicineDetailsPrescriptionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitledTextTableRowBinding myMedicineDetailRecyclerViewCreatedDate,
      TitledTextTableRowBinding myMedicineDetailRecyclerViewName,
      TitledTextTableRowBinding myMedicineDetailRecyclerViewOpen,
      TitledTextTableRowBinding myMedicineDetailRecyclerViewStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMedicineDetailRecyclerViewCreatedDate = myMedicineDetailRecyclerViewCreatedDate;
    this.myMedicineDetailRecyclerViewName = myMedicineDetailRecyclerViewName;
    this.myMedicineDetailRecyclerViewOpen = myMedicineDetailRecyclerViewOpen;
    this.myMedicineDetailRecyclerViewStrength = myMedicineDetailRecyclerViewStrength;
  }

  @NonNull
  public static MymedicineDetailsPrescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the outer row is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymedicineDetailsPrescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MymedicineDetailsPrescriptionRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.mymedicine_details_prescription_row, root, attachToRoot, component);
  }

  @NonNull
  public static MymedicineDetailsPrescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the row's root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymedicineDetailsPrescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MymedicineDetailsPrescriptionRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.mymedicine_details_prescription_row, null, false, component);
  }

  public static MymedicineDetailsPrescriptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MymedicineDetailsPrescriptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this prescription row layout.
    return (MymedicineDetailsPrescriptionRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.mymedicine_details_prescription_row);
  }
}
