/*
 * Gives typed access to the ten views of the package_chooser_fragment layout, including a
 * RecyclerView, a QuantityChooser and a SlideView. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take one. Those overloads pass R.layout.package_chooser_fragment to ViewDataBinding and cast the
 * result. PackageChooserFragmentBindingImpl supplies the views to the protected constructor, which
 * stores each one in a final field that is never reassigned.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.medicinkortet.views.QuantityChooser;
import com.obnefen.medicinkortet.views.slider.SlideView;

public abstract class PackageChooserFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout nested inside the root. The root itself is held only by the subclass, in
   * mboundView0.
   */
  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView packagesizeChooserText;

  @NonNull
  public final QuantityChooser packagesizeQuantityChooser;

  @NonNull
  public final TextView packagesizeQuantityChooserText;

  /**
   * This class sets no adapter or layout manager on the list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView packagesizes;

  @NonNull
  public final SlideView renewSlider;

  /**
   * The parameter order must match the casts in PackageChooserFragmentBindingImpl. For example,
   * bottomGroup is first here but comes from slot 9 of the bindings array. A mismatch would put a
   * view in a field of the wrong type and fail the cast. _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected PackageChooserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomGroup, ImageView closeButton, TextView drugName,
      View headerDivider, TextView headerTitle, TextView packagesizeChooserText,
      QuantityChooser packagesizeQuantityChooser, TextView packagesizeQuantityChooserText,
      RecyclerView packagesizes, SlideView renewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.closeButton = closeButton;
    this.drugName = drugName;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.packagesizeChooserText = packagesizeChooserText;
    this.packagesizeQuantityChooser = packagesizeQuantityChooser;
    this.packagesizeQuantityChooserText = packagesizeQuantityChooserText;
    this.packagesizes = packagesizes;
    this.renewSlider = renewSlider;
  }

  @NonNull
  public static PackageChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return (PackageChooserFragmentBinding)ViewDataBinding.<PackageChooserFragmentBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.package_chooser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PackageChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned view is not attached to any
    // parent.
    return (PackageChooserFragmentBinding)ViewDataBinding.<PackageChooserFragmentBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.package_chooser_fragment, null, false, component);
  }

  public static PackageChooserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageChooserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from R.layout.package_chooser_fragment; the result is cast to this
    // type.
    return (PackageChooserFragmentBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.package_chooser_fragment);
  }
}
