/*
 * Exposes the views of one renewal-request row: its drug, ordered date, orderer, recipient, status
 * and a cancel button. All inflate and bind overloads reach ViewDataBinding helpers with the
 * renew_done_row layout id. The ones without a component pass DataBindingUtil.getDefaultComponent.
 * The six views arrive through the protected constructor, which stores each once in a final field.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one renewal request that has been made.
 */
public abstract class RenewDoneRowBinding extends ViewDataBinding {
  @NonNull
  public final Button renewDoneCancelRequest;

  @NonNull
  public final TextView renewDoneDrug;

  @NonNull
  public final TextView renewDoneOrderedBy;

  @NonNull
  public final TextView renewDoneOrderedDate;

  @NonNull
  public final TextView renewDoneRecipient;

  @NonNull
  public final TextView renewDoneStatus;

  /**
   * Five of the six parameters are TextView, so swapping two still compiles but binds the wrong
   * view. The order is cancel button, drug, ordered-by, ordered date, recipient, status.
   */
  protected RenewDoneRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button renewDoneCancelRequest, TextView renewDoneDrug, TextView renewDoneOrderedBy,
      TextView renewDoneOrderedDate, TextView renewDoneRecipient, TextView renewDoneStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewDoneCancelRequest = renewDoneCancelRequest;
    this.renewDoneDrug = renewDoneDrug;
    this.renewDoneOrderedBy = renewDoneOrderedBy;
    this.renewDoneOrderedDate = renewDoneOrderedDate;
    this.renewDoneRecipient = renewDoneRecipient;
    this.renewDoneStatus = renewDoneStatus;
  }

  @NonNull
  public static RenewDoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the row joins root depends on attachToRoot; with a null root it is only inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewDoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewDoneRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.renew_done_row, root, attachToRoot, component);
  }

  @NonNull
  public static RenewDoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewDoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewDoneRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.renew_done_row, null, false, component);
  }

  public static RenewDoneRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewDoneRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a renew_done_row layout.
    return (RenewDoneRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.renew_done_row);
  }
}
