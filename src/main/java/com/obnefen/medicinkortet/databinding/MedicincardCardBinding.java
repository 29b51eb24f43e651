/*
 * Exposes the medicine card layout's five views as typed fields: three text views, a linear layout
 * and an image view. It also provides the static ways to get a binding for that layout. The
 * inflate overloads all reach inflateInternal with the same layout resource, while bind wraps a
 * view that is already inflated. Either route ends in a concrete binding that finds the views once
 * and fills the final fields through the constructor, so callers can read them without any lookup
 * by id.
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
 * Holds the name of the card holder and the details of the general practitioner.
 */
public abstract class MedicincardCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorContent;

  @NonNull
  public final LinearLayout doctorPhoneInfo;

  @NonNull
  public final TextView doctorPhoneNumber;

  @NonNull
  public final ImageView medicinecardInfoView;

  @NonNull
  public final TextView usersCommonName;

  /**
   * Takes the views in the same order as the fields, so a subclass must pass them in exactly that
   * order. The local field count reaches the base class unchanged.
   */
  protected MedicincardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doctorContent, LinearLayout doctorPhoneInfo, TextView doctorPhoneNumber,
      ImageView medicinecardInfoView, TextView usersCommonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorContent = doctorContent;
    this.doctorPhoneInfo = doctorPhoneInfo;
    this.doctorPhoneNumber = doctorPhoneNumber;
    this.medicinecardInfoView = medicinecardInfoView;
    this.usersCommonName = usersCommonName;
  }

  @NonNull
  public static MedicincardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the card is added to root during
    // inflation, and the returned binding still refers to the card's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicincardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicincardCardBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.medicincard_card, root, attachToRoot, component);
  }

  @NonNull
  public static MedicincardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the card's root view is left unattached and the caller must place it
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicincardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedicincardCardBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.medicincard_card, null, false, component);
  }

  public static MedicincardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicincardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the medicine card layout.
    return (MedicincardCardBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.medicincard_card);
  }
}
