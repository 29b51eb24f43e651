/*
 * Exposes the views of one renewable-prescription row: drug details, the renew button, and a card
 * with a heading and a description. The static inflate and bind overloads all reach
 * ViewDataBinding helpers with the renew_active_row layout id. Those without a component argument
 * supply DataBindingUtil.getDefaultComponent. The eleven views are passed in through the protected
 * constructor, whose parameters run in name order rather than layout order.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one renewable prescription, with the renew button and the card shown when renewal
 * is not possible.
 */
public abstract class RenewActiveRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView renewActiveActiveSubstances;

  @NonNull
  public final Button renewActiveButton;

  @NonNull
  public final TextView renewActiveDrug;

  @NonNull
  public final TextView renewActiveForm;

  @NonNull
  public final TextView renewActiveIndication;

  @NonNull
  public final TextView renewActiveLastEffectuatedDrug;

  @NonNull
  public final TextView renewActiveLastEffectuatedDrugLabel;

  @NonNull
  public final TextView renewActiveStrength;

  @NonNull
  public final TextView renewNotPosibleDescription;

  @NonNull
  public final TextView renewNotPosibleHeading;

  @NonNull
  public final LinearLayout renewNotPossibleCard;

  /**
   * Arguments must be given in the listed order. All but two share the type TextView, so swapping
   * two of them still compiles but binds the wrong view.
   */
  protected RenewActiveRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView renewActiveActiveSubstances, Button renewActiveButton, TextView renewActiveDrug,
      TextView renewActiveForm, TextView renewActiveIndication,
      TextView renewActiveLastEffectuatedDrug, TextView renewActiveLastEffectuatedDrugLabel,
      TextView renewActiveStrength, TextView renewNotPosibleDescription,
      TextView renewNotPosibleHeading, LinearLayout renewNotPossibleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewActiveActiveSubstances = renewActiveActiveSubstances;
    this.renewActiveButton = renewActiveButton;
    this.renewActiveDrug = renewActiveDrug;
    this.renewActiveForm = renewActiveForm;
    this.renewActiveIndication = renewActiveIndication;
    this.renewActiveLastEffectuatedDrug = renewActiveLastEffectuatedDrug;
    this.renewActiveLastEffectuatedDrugLabel = renewActiveLastEffectuatedDrugLabel;
    this.renewActiveStrength = renewActiveStrength;
    this.renewNotPosibleDescription = renewNotPosibleDescription;
    this.renewNotPosibleHeading = renewNotPosibleHeading;
    this.renewNotPossibleCard = renewNotPossibleCard;
  }

  @NonNull
  public static RenewActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates renew_active_row under root, adding it there only when attachToRoot is true and
    // root is not null.
    return ViewDataBinding.<RenewActiveRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.renew_active_row, root, attachToRoot, component);
  }

  @NonNull
  public static RenewActiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, as the other overloads lacking a component argument
    // also do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewActiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<RenewActiveRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.renew_active_row, null, false, component);
  }

  public static RenewActiveRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewActiveRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a renew_active_row layout for the cast to this type
    // to hold.
    return (RenewActiveRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.renew_active_row);
  }
}
