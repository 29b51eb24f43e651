/*
 * Gives typed access to the views of the activity_my_medicine_collapsable_treatment layout: a
 * collapsible treatment section with two headers, a chevron, start and stop date fields, a
 * substitution text, a shadow strip and two included titled table rows. The static inflate and
 * bind methods go through ViewDataBinding, which builds the concrete subclass, and that subclass
 * fills the final fields once in this constructor. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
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
import com.obnefen.medicinkortet.views.LabeledTextView;

public abstract class ActivityMyMedicineCollapsableTreatmentBinding extends ViewDataBinding {
  /**
   * A binding for an included row, not a View: reach its title and value views through it, and the
   * enclosing binding forwards invalidation, pending checks and lifecycle to it.
   */
  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailAdministration;

  @NonNull
  public final LinearLayout myMedicineDetailCollapsableContent1;

  @NonNull
  public final TextView myMedicineDetailCollapsableHeader1;

  @NonNull
  public final ImageView myMedicineDetailCollapsableHeader1Chevron;

  @NonNull
  public final LinearLayout myMedicineDetailCollapsableHeader2;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailGrantsClause;

  @NonNull
  public final TextView myMedicineDetailMayBeSubstituted;

  @NonNull
  public final LabeledTextView myMedicineDetailTreatmentStart;

  @NonNull
  public final LabeledTextView myMedicineDetailTreatmentStop;

  @NonNull
  public final LinearLayout treatmentShadow;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the field names, and a
   * subclass passes them by position, so adding or renaming a view means matching this list and
   * the subclass call.
   */
  protected ActivityMyMedicineCollapsableTreatmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitledTextTableRowBinding myMedicineDetailAdministration,
      LinearLayout myMedicineDetailCollapsableContent1, TextView myMedicineDetailCollapsableHeader1,
      ImageView myMedicineDetailCollapsableHeader1Chevron,
      LinearLayout myMedicineDetailCollapsableHeader2,
      TitledTextTableRowBinding myMedicineDetailGrantsClause,
      TextView myMedicineDetailMayBeSubstituted,
      LabeledTextView myMedicineDetailTreatmentStart,
      LabeledTextView myMedicineDetailTreatmentStop, LinearLayout treatmentShadow) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, so the ids that
    // onFieldChange receives must stay below it.
    super(_bindingComponent, _root, _localFieldCount);
    this.myMedicineDetailAdministration = myMedicineDetailAdministration;
    this.myMedicineDetailCollapsableContent1 = myMedicineDetailCollapsableContent1;
    this.myMedicineDetailCollapsableHeader1 = myMedicineDetailCollapsableHeader1;
    this.myMedicineDetailCollapsableHeader1Chevron = myMedicineDetailCollapsableHeader1Chevron;
    this.myMedicineDetailCollapsableHeader2 = myMedicineDetailCollapsableHeader2;
    this.myMedicineDetailGrantsClause = myMedicineDetailGrantsClause;
    this.myMedicineDetailMayBeSubstituted = myMedicineDetailMayBeSubstituted;
    this.myMedicineDetailTreatmentStart = myMedicineDetailTreatmentStart;
    this.myMedicineDetailTreatmentStop = myMedicineDetailTreatmentStop;
    this.treatmentShadow = treatmentShadow;
  }

  @NonNull
  public static ActivityMyMedicineCollapsableTreatmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMedicineCollapsableTreatmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityMyMedicineCollapsableTreatmentBinding>inflateInternal(inflater, R.layout.activity_my_medicine_collapsable_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMedicineCollapsableTreatmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMedicineCollapsableTreatmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives the root view no parent layout parameters, and the caller
    // must attach it.
    return ViewDataBinding.<ActivityMyMedicineCollapsableTreatmentBinding>inflateInternal(inflater, R.layout.activity_my_medicine_collapsable_treatment, null, false, component);
  }

  public static ActivityMyMedicineCollapsableTreatmentBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_my_medicine_collapsable_treatment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMedicineCollapsableTreatmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so it is only valid for a view of this layout.
    return (ActivityMyMedicineCollapsableTreatmentBinding)bind(component, view, R.layout.activity_my_medicine_collapsable_treatment);
  }
}
