/*
 * Holds typed references to the twenty-two views of the prescription details screen, including a
 * Material AppBarLayout, an AppCompat Toolbar and a ProgressBar. It also offers static factories
 * that inflate or bind the activity_prescription_details layout. The factories without a component
 * argument forward to their deprecated siblings with DataBindingUtil.getDefaultComponent(). Those
 * siblings pass the layout id to ViewDataBinding, which returns the concrete binding with every
 * field set through the protected constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obnefen.medicinkortet.R;

/**
 * Binding for the prescription details screen.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPrescriptionDetailsBinding extends ViewDataBinding {
  /**
   * A plain TextView; as with every field here it is final and set once, so callers change its
   * text or visibility but never the reference.
   */
  @NonNull
  public final TextView demoWatermark;

  /**
   * Material's AppBarLayout rather than a plain container, so offset listeners and setExpanded are
   * reachable directly.
   */
  @NonNull
  public final AppBarLayout myPrescriptionAppBarLayout;

  @NonNull
  public final TextView prescriptionDetailCreatedBy;

  @NonNull
  public final TextView prescriptionDetailDrugname;

  @NonNull
  public final TextView prescriptionDetailForm;

  @NonNull
  public final TextView prescriptionDetailGrantsClause;

  /**
   * Label and value are separate views, each with its own field and text; the same split holds for
   * the iteration interval, package size, quantity and residual pairs below.
   */
  @NonNull
  public final TextView prescriptionDetailGrantsClauseLabel;

  @NonNull
  public final TextView prescriptionDetailIsDosisDispensated;

  @NonNull
  public final TextView prescriptionDetailIssuer;

  @NonNull
  public final TextView prescriptionDetailIterationinterval;

  @NonNull
  public final TextView prescriptionDetailIterationintervalLabel;

  @NonNull
  public final TextView prescriptionDetailMayBeSubstituted;

  @NonNull
  public final TextView prescriptionDetailOrganization;

  @NonNull
  public final TextView prescriptionDetailPackageSize;

  @NonNull
  public final TextView prescriptionDetailPackageSizeLabel;

  @NonNull
  public final TextView prescriptionDetailQuantity;

  @NonNull
  public final TextView prescriptionDetailQuantityLabel;

  @NonNull
  public final TextView prescriptionDetailResidual;

  @NonNull
  public final TextView prescriptionDetailResidualLabel;

  /**
   * Typed as ProgressBar, so setMax and setProgress are callable without a cast.
   */
  @NonNull
  public final ProgressBar prescriptionDetailResidualProgressBar;

  @NonNull
  public final TextView prescriptionDetailStrength;

  /**
   * The AppCompat Toolbar, which is the type that setSupportActionBar on an AppCompatActivity
   * accepts; the framework Toolbar would not fit.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the fields' order, which is alphabetical by field name; a subclass must pass
   * the views in exactly this order, because many share the TextView type and a swap would still
   * compile.
   */
  protected ActivityPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView demoWatermark, AppBarLayout myPrescriptionAppBarLayout,
      TextView prescriptionDetailCreatedBy, TextView prescriptionDetailDrugname,
      TextView prescriptionDetailForm, TextView prescriptionDetailGrantsClause,
      TextView prescriptionDetailGrantsClauseLabel, TextView prescriptionDetailIsDosisDispensated,
      TextView prescriptionDetailIssuer, TextView prescriptionDetailIterationinterval,
      TextView prescriptionDetailIterationintervalLabel,
      TextView prescriptionDetailMayBeSubstituted, TextView prescriptionDetailOrganization,
      TextView prescriptionDetailPackageSize, TextView prescriptionDetailPackageSizeLabel,
      TextView prescriptionDetailQuantity, TextView prescriptionDetailQuantityLabel,
      TextView prescriptionDetailResidual, TextView prescriptionDetailResidualLabel,
      ProgressBar prescriptionDetailResidualProgressBar, TextView prescriptionDetailStrength,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.demoWatermark = demoWatermark;
    this.myPrescriptionAppBarLayout = myPrescriptionAppBarLayout;
    this.prescriptionDetailCreatedBy = prescriptionDetailCreatedBy;
    this.prescriptionDetailDrugname = prescriptionDetailDrugname;
    this.prescriptionDetailForm = prescriptionDetailForm;
    this.prescriptionDetailGrantsClause = prescriptionDetailGrantsClause;
    this.prescriptionDetailGrantsClauseLabel = prescriptionDetailGrantsClauseLabel;
    this.prescriptionDetailIsDosisDispensated = prescriptionDetailIsDosisDispensated;
    this.prescriptionDetailIssuer = prescriptionDetailIssuer;
    this.prescriptionDetailIterationinterval = prescriptionDetailIterationinterval;
    this.prescriptionDetailIterationintervalLabel = prescriptionDetailIterationintervalLabel;
    this.prescriptionDetailMayBeSubstituted = prescriptionDetailMayBeSubstituted;
    this.prescriptionDetailOrganization = prescriptionDetailOrganization;
    this.prescriptionDetailPackageSize = prescriptionDetailPackageSize;
    this.prescriptionDetailPackageSizeLabel = prescriptionDetailPackageSizeLabel;
    this.prescriptionDetailQuantity = prescriptionDetailQuantity;
    this.prescriptionDetailQuantityLabel = prescriptionDetailQuantityLabel;
    this.prescriptionDetailResidual = prescriptionDetailResidual;
    this.prescriptionDetailResidualLabel = prescriptionDetailResidualLabel;
    this.prescriptionDetailResidualProgressBar = prescriptionDetailResidualProgressBar;
    this.prescriptionDetailStrength = prescriptionDetailStrength;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the result detached, with root used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_prescription_details; a null component is allowed.
    return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, null, false, component);
  }

  public static ActivityPrescriptionDetailsBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrescriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, so the cast holds only when view came from
    // this layout.
    return (ActivityPrescriptionDetailsBinding)bind(component, view, R.layout.activity_prescription_details);
  }
}
