/*
 * Gives typed access to the eight views of the new_procuration_fragment layout and creates
 * instances from that layout. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that does take one. That
 * overload passes R.layout.new_procuration_fragment to ViewDataBinding.
 * NewProcurationFragmentBindingImpl locates the views and hands them to the protected constructor,
 * which stores each one in a final field.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.widgets.FormattedEditText;

public abstract class NewProcurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final View background;

  @NonNull
  public final ProgressBar cprAnimation;

  @NonNull
  public final FormattedEditText cprInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView infoText;

  /**
   * Stores the views in the order the subclass supplies them. This parameter order must match the
   * order in which NewProcurationFragmentBindingImpl casts its bindings array, or a view would be
   * cast to the wrong type. _localFieldCount is the number of observed fields, and the subclass
   * passes 0.
   */
  protected NewProcurationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionButton, View background, ProgressBar cprAnimation, FormattedEditText cprInput,
      TextView errorText, View headerDivider, TextView headerTitle, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.background = background;
    this.cprAnimation = cprAnimation;
    this.cprInput = cprInput;
    this.errorText = errorText;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.infoText = infoText;
  }

  @NonNull
  public static NewProcurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProcurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
    // result to this type.
    return (NewProcurationFragmentBinding)ViewDataBinding.<NewProcurationFragmentBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.new_procuration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewProcurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProcurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // any parent.
    return (NewProcurationFragmentBinding)ViewDataBinding.<NewProcurationFragmentBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.new_procuration_fragment, null, false, component);
  }

  public static NewProcurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProcurationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view came from
    // R.layout.new_procuration_fragment.
    return (NewProcurationFragmentBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.new_procuration_fragment);
  }
}
