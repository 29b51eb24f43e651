/*
 * Gives typed access to the info layout: a LinearLayout that serves as the clickable info area and
 * the TextView holding its text. Instances come from an inflate overload, which creates the tree,
 * or from bind, which wraps a root that already exists. The shorter overloads add
 * DataBindingUtil's default component and forward to the longer ones. Those hand the info layout
 * id to ViewDataBinding, which builds the subclass.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the clickable info area at the top of a list and its text.
 */
public abstract class InfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout prescriptionToptextInfo;

  @NonNull
  public final TextView textView;

  /**
   * Subclass-only constructor; the two views arrive in the order of the parameters, not of any
   * slot numbering.
   */
  protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout prescriptionToptextInfo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionToptextInfo = prescriptionToptextInfo;
    this.textView = textView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<InfoBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.info, root, attachToRoot, component);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<InfoBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.info, null, false, component);
  }

  public static InfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the info layout id; the cast holds only for that layout's root view.
    return (InfoBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.info);
  }
}
