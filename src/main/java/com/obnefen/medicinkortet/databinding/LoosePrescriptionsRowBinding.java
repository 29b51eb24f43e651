/*
 * Exposes the two views of the loose prescriptions row, the text view and the info button, as
 * typed fields, and offers the static ways to get a binding for that layout. Every inflate
 * overload ends in inflateInternal with the same layout resource, while bind wraps a view that was
 * inflated earlier. Either way, the concrete binding locates the two views once and passes them to
 * the constructor, after which the fields never change.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text and the info button of the row counting loose prescriptions.
 */
public abstract class LoosePrescriptionsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loosePrescriptionsInfoButton;

  @NonNull
  public final TextView loosePrescriptionsRowText;

  /**
   * Called only by a subclass that has already found both views. The local field count goes to the
   * base class, which keeps one observer slot for each local field.
   */
  protected LoosePrescriptionsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loosePrescriptionsInfoButton, TextView loosePrescriptionsRowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loosePrescriptionsInfoButton = loosePrescriptionsInfoButton;
    this.loosePrescriptionsRowText = loosePrescriptionsRowText;
  }

  @NonNull
  public static LoosePrescriptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. When attachToRoot is true, the
    // new row is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoosePrescriptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoosePrescriptionsRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.loose_prescriptions_row, root, attachToRoot, component);
  }

  @NonNull
  public static LoosePrescriptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the row's root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoosePrescriptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoosePrescriptionsRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.loose_prescriptions_row, null, false, component);
  }

  public static LoosePrescriptionsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoosePrescriptionsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from the loose prescriptions row layout.
    return (LoosePrescriptionsRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.loose_prescriptions_row);
  }
}
