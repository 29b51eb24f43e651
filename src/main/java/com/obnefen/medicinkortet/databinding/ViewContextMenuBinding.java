/*
 * Base type for the binding of the view_context_menu layout. It exposes the logout button, the
 * close image and the linear layout that holds the list of persons as final fields. The
 * constructor takes them in that order. The inflate overloads create the layout through
 * inflateInternal with the view_context_menu id. The bind overloads wrap a view that already
 * exists, using DataBindingUtil's default component unless one is given.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the close button, the list of persons and the logout button of the user menu.
 */
public abstract class ViewContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView closeUserMenu;

  @NonNull
  public final LinearLayout custodylistLayout;

  protected ViewContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ImageView closeUserMenu, LinearLayout custodylistLayout) {
    // Passes the field count on to ViewDataBinding, which sizes its tracking of observable fields
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.closeUserMenu = closeUserMenu;
    // custodylistLayout is exposed as a LinearLayout, so callers can add rows to it directly.
    this.custodylistLayout = custodylistLayout;
  }

  @NonNull
  public static ViewContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal creates. attachToRoot
    // decides whether the layout is added to root.
    return ViewDataBinding.<ViewContextMenuBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.view_context_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContextMenuBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.view_context_menu, null, false, component);
  }

  public static ViewContextMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContextMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_context_menu.
    return (ViewContextMenuBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.view_context_menu);
  }
}
