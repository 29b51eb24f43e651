/*
 * Exposes typed handles to the two RecyclerViews and the MedicinecardLoader view of the
 * fragment_common layout, and creates bindings for it. The inflate overloads build the tree from
 * that layout, and the bind overloads wrap a tree already inflated. Each ends in a base-class call
 * carrying R.layout.fragment_common, whose concrete binding finds the views and passes them to the
 * constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.medicinkortet.R;
import com.obnefen.medicinkortet.views.MedicinecardLoader;

/**
 * Binding for the list fragments: two lists switched by tabs and a loading view.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCommonBinding extends ViewDataBinding {
  @NonNull
  public final MedicinecardLoader loadingView;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  /**
   * Views arrive in alphabetical field order, so loadingView comes first even though it follows
   * both lists in the layout's id order.
   */
  protected FragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MedicinecardLoader loadingView, RecyclerView recyclerview1, RecyclerView recyclerview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot on to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, null, false, component);
  }

  public static FragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for R.layout.fragment_common, which is cast here to
    // this type.
    return (FragmentCommonBinding)bind(component, view, R.layout.fragment_common);
  }
}
