/*
 * Gives typed access to the fragment_medicinecard layout, which holds an included card binding
 * plus two LinearLayouts, and creates bindings for it. The inflate overloads build the tree from
 * that layout, with or without a parent, and the bind overloads wrap a tree already inflated from
 * it. Each path ends in a base-class call with R.layout.fragment_medicinecard, whose concrete
 * binding also builds the nested card binding and hands all three to the constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the medicine card fragment: the card, the hospital notices and the notifications.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMedicinecardBinding extends ViewDataBinding {
  /**
   * A nested binding for the included card layout rather than a single view. Its views are reached
   * through its own fields, and its rebinds are driven from this binding.
   */
  @NonNull
  public final MedicincardCardBinding medicincardCard;

  @NonNull
  public final LinearLayout medicinecardEventLayout;

  @NonNull
  public final LinearLayout medicinecardPorLayout;

  /**
   * The two LinearLayout parameters share a type and come in alphabetical order, event before por,
   * so swapping them would still compile.
   */
  protected FragmentMedicinecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedicincardCardBinding medicincardCard, LinearLayout medicinecardEventLayout,
      LinearLayout medicinecardPorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicincardCard = medicincardCard;
    this.medicinecardEventLayout = medicinecardEventLayout;
    this.medicinecardPorLayout = medicinecardPorLayout;
  }

  @NonNull
  public static FragmentMedicinecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMedicinecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicinecardBinding>inflateInternal(inflater, R.layout.fragment_medicinecard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicinecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMedicinecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicinecardBinding>inflateInternal(inflater, R.layout.fragment_medicinecard, null, false, component);
  }

  public static FragmentMedicinecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMedicinecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding class tied to
    // R.layout.fragment_medicinecard, which includes the nested card binding.
    return (FragmentMedicinecardBinding)bind(component, view, R.layout.fragment_medicinecard);
  }
}
