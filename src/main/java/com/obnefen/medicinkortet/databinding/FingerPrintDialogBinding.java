/*
 * Gives typed access to the four views of finger_print_dialog: a cancel Button, description and
 * status TextViews, and an ImageView. The inflate overloads build the dialog's view tree from that
 * layout, with or without a parent, and the bind overloads wrap a tree already inflated from it.
 * All of them end in a base-class call with R.layout.finger_print_dialog, which yields the
 * concrete binding that fills the four fields.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the fingerprint dialog: description, status icon and text, and cancel button.
 */
@SuppressWarnings("unchecked")
public abstract class FingerPrintDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView fingerauthDialogDescription;

  @NonNull
  public final ImageView fingerauthDialogIcon;

  @NonNull
  public final TextView fingerauthDialogStatus;

  /**
   * Takes the views in alphabetical field order. The two TextView parameters share a type, so
   * swapping them at a call site would compile yet put each text in the other view.
   */
  protected FingerPrintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView fingerauthDialogDescription, ImageView fingerauthDialogIcon,
      TextView fingerauthDialogStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fingerauthDialogDescription = fingerauthDialogDescription;
    this.fingerauthDialogIcon = fingerauthDialogIcon;
    this.fingerauthDialogStatus = fingerauthDialogStatus;
  }

  @NonNull
  public static FingerPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When root is given, its layout params are
    // applied to the dialog's root view whether or not it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FingerPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FingerPrintDialogBinding>inflateInternal(inflater, R.layout.finger_print_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FingerPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root view, so its layout_ attributes have
    // no effect until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FingerPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FingerPrintDialogBinding>inflateInternal(inflater, R.layout.finger_print_dialog, null, false, component);
  }

  public static FingerPrintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FingerPrintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FingerPrintDialogBinding)bind(component, view, R.layout.finger_print_dialog);
  }
}
