/*
 * Exposes one finished medicine row as a text view plus two nested row bindings built from an
 * included layout, and offers the static ways to get a binding for that layout. The inflate
 * overloads all lead to inflateInternal with the same layout resource, and bind wraps a view
 * inflated earlier. The concrete binding creates the nested bindings while mapping the tree and
 * fills the three final fields through the constructor. Callers read the two nested rows' views
 * through those nested bindings.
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
 * Holds the drug name and the two titled rows of one row of finished medicine.
 */
public abstract class MymedicineDoneRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView myMedicineDoneDrug;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDoneStrength;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDoneTreatmentEnd;

  /**
   * The text view comes first, then the strength and treatment-end nested bindings. A subclass
   * must pass them in that order.
   */
  protected MymedicineDoneRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myMedicineDoneDrug, TitledTextTableRowBinding myMedicineDoneStrength,
      TitledTextTableRowBinding myMedicineDoneTreatmentEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMedicineDoneDrug = myMedicineDoneDrug;
    this.myMedicineDoneStrength = myMedicineDoneStrength;
    this.myMedicineDoneTreatmentEnd = myMedicineDoneTreatmentEnd;
  }

  @NonNull
  public static MymedicineDoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the row is attached to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymedicineDoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MymedicineDoneRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.mymedicine_done_row, root, attachToRoot, component);
  }

  @NonNull
  public static MymedicineDoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the row's root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymedicineDoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MymedicineDoneRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.mymedicine_done_row, null, false, component);
  }

  public static MymedicineDoneRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MymedicineDoneRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the finished medicine row layout.
    return (MymedicineDoneRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.mymedicine_done_row);
  }
}
