/*
 * Gives typed access to the two views of a package_chooser_size_row: a RadioButton and a TextView.
 * The inflate and bind overloads resolve the default component when none is given and pass
 * R.layout.package_chooser_size_row to ViewDataBinding. PackageChooserSizeRowBindingImpl supplies
 * the two views to the protected constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PackageChooserSizeRowBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton packageSizeSelected;

  @NonNull
  public final TextView packageSizeText;

  /**
   * The parameter order, RadioButton then TextView, must match the order in which
   * PackageChooserSizeRowBindingImpl casts its array slots.
   */
  protected PackageChooserSizeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton packageSizeSelected, TextView packageSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageSizeSelected = packageSizeSelected;
    this.packageSizeText = packageSizeText;
  }

  @NonNull
  public static PackageChooserSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageChooserSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given but attachToRoot is false, the row takes layout parameters from
    // root's type but is not added to it.
    return (PackageChooserSizeRowBinding)ViewDataBinding.<PackageChooserSizeRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.package_chooser_size_row, root, attachToRoot, component);
  }

  @NonNull
  public static PackageChooserSizeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageChooserSizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to any parent.
    return (PackageChooserSizeRowBinding)ViewDataBinding.<PackageChooserSizeRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.package_chooser_size_row, null, false, component);
  }

  public static PackageChooserSizeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageChooserSizeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, assuming view came from R.layout.package_chooser_size_row.
    return (PackageChooserSizeRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.package_chooser_size_row);
  }
}
