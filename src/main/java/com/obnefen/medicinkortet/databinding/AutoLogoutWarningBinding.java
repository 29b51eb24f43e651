/*
 * Holds typed references to the cancel button and the status text of the auto_logout_warning
 * layout, with static factories that inflate the layout or attach to an existing view. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated Object-typed ones, which call into ViewDataBinding.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the dialog that warns before the automatic logout.
 */
@SuppressWarnings("unchecked")
public abstract class AutoLogoutWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button autoLogoffWarningCancel;

  @NonNull
  public final TextView autoLogoffWarningStatus;

  /**
   * Stores the views the concrete subclass resolved. The argument order is the cancel button first
   * and the status text second.
   */
  protected AutoLogoutWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button autoLogoffWarningCancel, TextView autoLogoffWarningStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLogoffWarningCancel = autoLogoffWarningCancel;
    this.autoLogoffWarningStatus = autoLogoffWarningStatus;
  }

  @NonNull
  public static AutoLogoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AutoLogoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates auto_logout_warning under root and returns its binding. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<AutoLogoutWarningBinding>inflateInternal(inflater, R.layout.auto_logout_warning, root, attachToRoot, component);
  }

  @NonNull
  public static AutoLogoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AutoLogoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters stay unresolved until a caller
    // adds the view to a container.
    return ViewDataBinding.<AutoLogoutWarningBinding>inflateInternal(inflater, R.layout.auto_logout_warning, null, false, component);
  }

  public static AutoLogoutWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AutoLogoutWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast fails if the view belongs to a
    // layout with another binding type.
    return (AutoLogoutWarningBinding)bind(component, view, R.layout.auto_logout_warning);
  }
}
