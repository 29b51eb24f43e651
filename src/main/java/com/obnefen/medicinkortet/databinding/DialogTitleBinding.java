/*
 * Holds the title text view of the dialog_title layout and offers static factories that inflate it
 * or attach to an existing view. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated Object-typed overloads, which call into ViewDataBinding.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for a custom dialog title.
 */
@SuppressWarnings("unchecked")
public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitleText;

  /**
   * Stores the single text view that the concrete subclass resolved.
   */
  protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitleText = dialogTitleText;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_title under root and returns its binding. attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the title view's layout parameters stay unresolved until it is placed in a
    // container.
    return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, null, false, component);
  }

  public static DialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_title. The cast fails if its binding has another
    // type.
    return (DialogTitleBinding)bind(component, view, R.layout.dialog_title);
  }
}
