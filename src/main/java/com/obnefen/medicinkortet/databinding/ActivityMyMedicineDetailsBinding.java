/*
 * Gives typed access to the views of the activity_my_medicine_details layout: an app bar with
 * toolbar and title, a scroll view, drug name, dosage and status views, a notice block, a warning
 * text, four titled table rows and three nested section bindings. One of those sections is
 * ActivityMyMedicineCollapsableTreatmentBinding, so the treatment dates are reached as
 * myMedicineTreatment.myMedicineDetailTreatmentStart and so on. The fields are final and set once
 * by the constructor that ViewDataBinding's inflate or bind path invokes. The static methods
 * mirror those of the treatment binding and differ only in the layout resource.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obnefen.medicinkortet.R;
import com.obnefen.medicinkortet.views.LabeledTextView;

public abstract class ActivityMyMedicineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout myMedicineAppBarLayout;

  @NonNull
  public final TextView myMedicineDetailDosage;

  @NonNull
  public final LabeledTextView myMedicineDetailDosageStart;

  @NonNull
  public final LabeledTextView myMedicineDetailDosageStop;

  @NonNull
  public final TextView myMedicineDetailDrugname;

  /**
   * A binding, not a View: the form row's title and value views sit inside it, as with the other
   * TitledTextTableRowBinding fields here.
   */
  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailForm;

  @NonNull
  public final TextView myMedicineDetailNotice;

  @NonNull
  public final LinearLayout myMedicineDetailNoticeLayout;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailOpenPrescriptions;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailPrivacyMarked;

  @NonNull
  public final ImageView myMedicineDetailStatusBadge;

  @NonNull
  public final ImageView myMedicineDetailStatusIcon;

  @NonNull
  public final TextView myMedicineDetailStatusText;

  @NonNull
  public final TitledTextTableRowBinding myMedicineDetailStrength;

  @NonNull
  public final TextView myMedicineDetailVkaWarning;

  /**
   * The three section bindings expose their own views as fields, so code reaches those views
   * through them rather than through this class.
   */
  @NonNull
  public final ActivityMyMedicineCollapsableLmoDetailsBinding myMedicineLmoDetails;

  @NonNull
  public final ActivityMyMedicineListOfRelatedBinding myMedicineRelated;

  @NonNull
  public final ScrollView myMedicineScrollview;

  /**
   * Its fields are the treatment section's views, including the collapsible header, chevron and
   * content that belong to that section.
   */
  @NonNull
  public final ActivityMyMedicineCollapsableTreatmentBinding myMedicineTreatment;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the field names, and a
   * subclass passes them by position, so adding a view means updating that call to match.
   */
  protected ActivityMyMedicineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout myMedicineAppBarLayout, TextView myMedicineDetailDosage,
      LabeledTextView myMedicineDetailDosageStart, LabeledTextView myMedicineDetailDosageStop,
      TextView myMedicineDetailDrugname, TitledTextTableRowBinding myMedicineDetailForm,
      TextView myMedicineDetailNotice, LinearLayout myMedicineDetailNoticeLayout,
      TitledTextTableRowBinding myMedicineDetailOpenPrescriptions,
      TitledTextTableRowBinding myMedicineDetailPrivacyMarked,
      ImageView myMedicineDetailStatusBadge, ImageView myMedicineDetailStatusIcon,
      TextView myMedicineDetailStatusText, TitledTextTableRowBinding myMedicineDetailStrength,
      TextView myMedicineDetailVkaWarning,
      ActivityMyMedicineCollapsableLmoDetailsBinding myMedicineLmoDetails,
      ActivityMyMedicineListOfRelatedBinding myMedicineRelated, ScrollView myMedicineScrollview,
      ActivityMyMedicineCollapsableTreatmentBinding myMedicineTreatment, TextView titleTextView,
      Toolbar toolbar) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the nested bindings
    // passed in are already built from the same inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.myMedicineAppBarLayout = myMedicineAppBarLayout;
    this.myMedicineDetailDosage = myMedicineDetailDosage;
    this.myMedicineDetailDosageStart = myMedicineDetailDosageStart;
    this.myMedicineDetailDosageStop = myMedicineDetailDosageStop;
    this.myMedicineDetailDrugname = myMedicineDetailDrugname;
    this.myMedicineDetailForm = myMedicineDetailForm;
    this.myMedicineDetailNotice = myMedicineDetailNotice;
    this.myMedicineDetailNoticeLayout = myMedicineDetailNoticeLayout;
    this.myMedicineDetailOpenPrescriptions = myMedicineDetailOpenPrescriptions;
    this.myMedicineDetailPrivacyMarked = myMedicineDetailPrivacyMarked;
    this.myMedicineDetailStatusBadge = myMedicineDetailStatusBadge;
    this.myMedicineDetailStatusIcon = myMedicineDetailStatusIcon;
    this.myMedicineDetailStatusText = myMedicineDetailStatusText;
    this.myMedicineDetailStrength = myMedicineDetailStrength;
    this.myMedicineDetailVkaWarning = myMedicineDetailVkaWarning;
    this.myMedicineLmoDetails = myMedicineLmoDetails;
    this.myMedicineRelated = myMedicineRelated;
    this.myMedicineScrollview = myMedicineScrollview;
    this.myMedicineTreatment = myMedicineTreatment;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to the window or parent itself.
    return ViewDataBinding.<ActivityMyMedicineDetailsBinding>inflateInternal(inflater, R.layout.activity_my_medicine_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives the root no parent layout parameters, which suits a caller
    // that hands getRoot() straight to an activity's content view.
    return ViewDataBinding.<ActivityMyMedicineDetailsBinding>inflateInternal(inflater, R.layout.activity_my_medicine_details, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_my_medicine_details, or the binding returned
   * will not match it.
   */
  public static ActivityMyMedicineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMedicineDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so it is only valid for a view of this layout.
    return (ActivityMyMedicineDetailsBinding)bind(component, view, R.layout.activity_my_medicine_details);
  }
}
