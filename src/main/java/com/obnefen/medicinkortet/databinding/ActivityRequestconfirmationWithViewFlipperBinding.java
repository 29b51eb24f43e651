/*
 * Declares the views of a layout holding a ViewFlipper, two FrameLayouts, a demo watermark and the
 * request confirmation layout as a nested binding. The static inflate and bind overloads resolve
 * to ViewDataBinding calls with the activity_requestconfirmation_with_view_flipper layout id. When
 * no component is given, they substitute DataBindingUtil's default. Switching between the
 * flipper's children is left to code that holds this binding.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding that flips from the waiting animation to the request confirmation.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRequestconfirmationWithViewFlipperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final TextView demoWatermark;

  /**
   * This field is a nested binding rather than a plain view, so the confirmation views are reached
   * through it, for example requestConfirmation.requestconfirmationButtonOk.
   */
  @NonNull
  public final ActivityRequestconfirmationBinding requestConfirmation;

  /**
   * Which child is displayed is controlled through the ViewFlipper's own methods; this class sets
   * none.
   */
  @NonNull
  public final ViewFlipper requestconfirmationViewFlipper;

  @NonNull
  public final FrameLayout revealLayoutRootElement;

  /**
   * Stores all five references once, in alphabetical field order; the nested binding is handed in
   * ready-made, like the views.
   */
  protected ActivityRequestconfirmationWithViewFlipperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout animationLayout, TextView demoWatermark,
      ActivityRequestconfirmationBinding requestConfirmation,
      ViewFlipper requestconfirmationViewFlipper, FrameLayout revealLayoutRootElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.demoWatermark = demoWatermark;
    this.requestConfirmation = requestConfirmation;
    this.requestconfirmationViewFlipper = requestconfirmationViewFlipper;
    this.revealLayoutRootElement = revealLayoutRootElement;
  }

  @NonNull
  public static ActivityRequestconfirmationWithViewFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestconfirmationWithViewFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityRequestconfirmationWithViewFlipperBinding>inflateInternal(inflater, R.layout.activity_requestconfirmation_with_view_flipper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestconfirmationWithViewFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestconfirmationWithViewFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the tree comes back detached.
    return ViewDataBinding.<ActivityRequestconfirmationWithViewFlipperBinding>inflateInternal(inflater, R.layout.activity_requestconfirmation_with_view_flipper, null, false, component);
  }

  public static ActivityRequestconfirmationWithViewFlipperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRequestconfirmationWithViewFlipperBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityRequestconfirmationWithViewFlipperBinding)bind(component, view, R.layout.activity_requestconfirmation_with_view_flipper);
  }
}
