/*
 * Gives typed access to the activity_effectuation_details layout: an app bar layout, a toolbar and
 * title, and text views for drug name, method, form, strength, package size and quantity with
 * their labels, organization and creation date. Each view is a final field, filled once by the
 * protected constructor, which the concrete subclass calls after resolving views from the inflated
 * tree. Inflate overloads without a component use DataBindingUtil's default one and lead into
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view inflated elsewhere through
 * the same base.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obnefen.medicinkortet.R;

@SuppressWarnings("unchecked")
public abstract class ActivityEffectuationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView effectuationDetailCreatedDate;

  @NonNull
  public final TextView effectuationDetailDrugname;

  @NonNull
  public final TextView effectuationDetailForm;

  @NonNull
  public final TextView effectuationDetailMethod;

  @NonNull
  public final TextView effectuationDetailOrganization;

  @NonNull
  public final TextView effectuationDetailPackageSize;

  @NonNull
  public final TextView effectuationDetailPackageSizeLabel;

  @NonNull
  public final TextView effectuationDetailQuantity;

  @NonNull
  public final TextView effectuationDetailQuantityLabel;

  @NonNull
  public final TextView effectuationDetailStrength;

  @NonNull
  public final AppBarLayout effectuationDetailsAppBarLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirteen views are passed by position in alphabetical order. The subclass must supply them in
   * exactly this order: eleven of them share the TextView type, so a swap among those would still
   * compile.
   */
  protected ActivityEffectuationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView effectuationDetailCreatedDate,
      TextView effectuationDetailDrugname, TextView effectuationDetailForm,
      TextView effectuationDetailMethod, TextView effectuationDetailOrganization,
      TextView effectuationDetailPackageSize, TextView effectuationDetailPackageSizeLabel,
      TextView effectuationDetailQuantity, TextView effectuationDetailQuantityLabel,
      TextView effectuationDetailStrength, AppBarLayout effectuationDetailsAppBarLayout,
      TextView titleTextView, Toolbar toolbar) {
    // The local field count is forwarded to the base; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.effectuationDetailCreatedDate = effectuationDetailCreatedDate;
    this.effectuationDetailDrugname = effectuationDetailDrugname;
    this.effectuationDetailForm = effectuationDetailForm;
    this.effectuationDetailMethod = effectuationDetailMethod;
    this.effectuationDetailOrganization = effectuationDetailOrganization;
    this.effectuationDetailPackageSize = effectuationDetailPackageSize;
    this.effectuationDetailPackageSizeLabel = effectuationDetailPackageSizeLabel;
    this.effectuationDetailQuantity = effectuationDetailQuantity;
    this.effectuationDetailQuantityLabel = effectuationDetailQuantityLabel;
    this.effectuationDetailStrength = effectuationDetailStrength;
    this.effectuationDetailsAppBarLayout = effectuationDetailsAppBarLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEffectuationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEffectuationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as LayoutInflater does.
    return ViewDataBinding.<ActivityEffectuationDetailsBinding>inflateInternal(inflater, R.layout.activity_effectuation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEffectuationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEffectuationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, for the caller to
    // attach.
    return ViewDataBinding.<ActivityEffectuationDetailsBinding>inflateInternal(inflater, R.layout.activity_effectuation_details, null, false, component);
  }

  public static ActivityEffectuationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEffectuationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id, and the cast narrows it to
    // this type.
    return (ActivityEffectuationDetailsBinding)bind(component, view, R.layout.activity_effectuation_details);
  }
}
