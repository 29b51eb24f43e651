/*
 * Gives typed access to the login_browser_selector layout: a RadioGroup that the installed
 * browsers are listed in and an ImageView info button. Callers inflate the layout with an inflate
 * overload or wrap an existing root with bind. Component-less overloads add DataBindingUtil's
 * default and forward to the longer ones. The longer ones pass the layout id to ViewDataBinding,
 * which creates the subclass. That subclass gives the constructor the info button first and the
 * list second.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the list that the installed browsers are added to and the info button beside it.
 */
public abstract class LoginBrowserSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView browserSelectorInfo;

  @NonNull
  public final RadioGroup browserSelectorList;

  /**
   * Subclass-only constructor; the info ImageView comes before the RadioGroup here, whatever order
   * their slots have.
   */
  protected LoginBrowserSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView browserSelectorInfo, RadioGroup browserSelectorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserSelectorInfo = browserSelectorInfo;
    this.browserSelectorList = browserSelectorList;
  }

  @NonNull
  public static LoginBrowserSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBrowserSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the new tree is not added.
    return ViewDataBinding.<LoginBrowserSelectorBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.login_browser_selector, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBrowserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBrowserSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and lacks parent layout parameters.
    return ViewDataBinding.<LoginBrowserSelectorBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.login_browser_selector, null, false, component);
  }

  public static LoginBrowserSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBrowserSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the login_browser_selector layout id; the cast needs view to be
    // that layout's root.
    return (LoginBrowserSelectorBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.login_browser_selector);
  }
}
