/*
 * Exposes the twelve views of one active medicine row as typed fields, together with the static
 * ways to obtain a binding for that layout. Most fields are text views; the rest are a status
 * image, a notice linear layout and a badge typed only as View. Each inflate overload ends in
 * inflateInternal with the same layout resource, and bind wraps a view that was inflated before.
 * Whichever path is used, the concrete binding finds all twelve views once and passes them to the
 * constructor, and the fields then keep those same view objects for the binding's whole life.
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

/**
 * Holds the views of one row of active medicine.
 */
public abstract class MymedicineActiveRowBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers reach only View methods on it unless they cast.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final TextView myMedicineDosage;

  @NonNull
  public final TextView myMedicineDrug;

  @NonNull
  public final TextView myMedicineLastEffectuatedDrug;

  @NonNull
  public final TextView myMedicineLastEffectuatedDrugLabel;

  @NonNull
  public final TextView myMedicineNotice;

  @NonNull
  public final LinearLayout myMedicineNoticeLayout;

  @NonNull
  public final ImageView myMedicineStatusIcon;

  @NonNull
  public final TextView myMedicineStatusLabel;

  @NonNull
  public final TextView myMedicineStrength;

  @NonNull
  public final TextView myMedicineVkaHeading;

  @NonNull
  public final TextView myMedicineVkaText;

  /**
   * The twelve views arrive in the same order as the fields are declared, so a subclass has to
   * keep that order. The local field count is passed on to the base class as given.
   */
  protected MymedicineActiveRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge, TextView myMedicineDosage, TextView myMedicineDrug,
      TextView myMedicineLastEffectuatedDrug, TextView myMedicineLastEffectuatedDrugLabel,
      TextView myMedicineNotice, LinearLayout myMedicineNoticeLayout,
      ImageView myMedicineStatusIcon, TextView myMedicineStatusLabel, TextView myMedicineStrength,
      TextView myMedicineVkaHeading, TextView myMedicineVkaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.myMedicineDosage = myMedicineDosage;
    this.myMedicineDrug = myMedicineDrug;
    this.myMedicineLastEffectuatedDrug = myMedicineLastEffectuatedDrug;
    this.myMedicineLastEffectuatedDrugLabel = myMedicineLastEffectuatedDrugLabel;
    this.myMedicineNotice = myMedicineNotice;
    this.myMedicineNoticeLayout = myMedicineNoticeLayout;
    this.myMedicineStatusIcon = myMedicineStatusIcon;
    this.myMedicineStatusLabel = myMedicineStatusLabel;
    this.myMedicineStrength = myMedicineStrength;
    this.myMedicineVkaHeading = myMedicineVkaHeading;
    this.myMedicineVkaText = myMedicineVkaText;
  }

  @NonNull
  public static MymedicineActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If attachToRoot is true, the row is added to root while
    // inflating, and the binding still refers to the row's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymedicineActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MymedicineActiveRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.mymedicine_active_row, root, attachToRoot, component);
  }

  @NonNull
  public static MymedicineActiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must insert the row's root view into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MymedicineActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MymedicineActiveRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.mymedicine_active_row, null, false, component);
  }

  public static MymedicineActiveRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MymedicineActiveRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the active medicine row layout.
    return (MymedicineActiveRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.mymedicine_active_row);
  }
}
