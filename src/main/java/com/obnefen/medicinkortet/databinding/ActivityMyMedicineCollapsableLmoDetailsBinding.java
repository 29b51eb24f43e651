/*
 * Exposes the collapsable section that lists the active substance and the ATC code, together with
 * its header, chevron, content container and shadow. Two of the fields are nested bindings for
 * included titled_text_table_row layouts rather than views, so the row views are reached through
 * those bindings. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_my_medicine_collapsable_lmo_details. The shorter
 * overloads only supply DataBindingUtil's default component, and the single-argument inflate uses
 * a null parent with no attach.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the collapsable section with the active substance and the ATC code.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMyMedicineCollapsableLmoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lmoDetailsShadow;

  /**
   * A nested binding for an included row, not a view. Its layout is updated through that binding,
   * not through this one.
   */
  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailActiveDrug;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailAtcCode;

  @NonNull
  public final LinearLayout myMedicineDetailCollapsableContent2;

  @NonNull
  public final LinearLayout myMedicineDetailCollapsableHeader2;

  @NonNull
  public final ImageView myMedicineDetailCollapsableHeader2Chevron;

  /**
   * The concrete binding passes the located views and nested bindings in parameter order. The two
   * TitledTextTableRowBinding arguments share a type, so swapping them would only show up at
   * runtime.
   */
  protected ActivityMyMedicineCollapsableLmoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lmoDetailsShadow,
      TitledTextTableRowBinding myMedicineDetailActiveDrug,
      TitledTextTableRowBinding myMedicineDetailAtcCode,
      LinearLayout myMedicineDetailCollapsableContent2,
      LinearLayout myMedicineDetailCollapsableHeader2,
      ImageView myMedicineDetailCollapsableHeader2Chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lmoDetailsShadow = lmoDetailsShadow;
    this.myMedicineDetailActiveDrug = myMedicineDetailActiveDrug;
    this.myMedicineDetailAtcCode = myMedicineDetailAtcCode;
    this.myMedicineDetailCollapsableContent2 = myMedicineDetailCollapsableContent2;
    this.myMedicineDetailCollapsableHeader2 = myMedicineDetailCollapsableHeader2;
    this.myMedicineDetailCollapsableHeader2Chevron = myMedicineDetailCollapsableHeader2Chevron;
  }

  @NonNull
  public static ActivityMyMedicineCollapsableLmoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMedicineCollapsableLmoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMedicineCollapsableLmoDetailsBinding>inflateInternal(inflater, R.layout.activity_my_medicine_collapsable_lmo_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMedicineCollapsableLmoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMedicineCollapsableLmoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMedicineCollapsableLmoDetailsBinding>inflateInternal(inflater, R.layout.activity_my_medicine_collapsable_lmo_details, null, false, component);
  }

  public static ActivityMyMedicineCollapsableLmoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyMedicineCollapsableLmoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view; the result is cast to
    // this type.
    return (ActivityMyMedicineCollapsableLmoDetailsBinding)bind(component, view, R.layout.activity_my_medicine_collapsable_lmo_details);
  }
}
