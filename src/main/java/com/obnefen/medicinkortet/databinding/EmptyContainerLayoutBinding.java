/*
 * Gives typed access to the FrameLayout container and the TextView demoWatermark of the
 * empty_container_layout layout. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a tree that was already inflated from it. Each overload ends in a
 * base-class call that carries R.layout.empty_container_layout, and the concrete binding is
 * created from that call.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for an activity that only hosts a fragment container.
 */
@SuppressWarnings("unchecked")
public abstract class EmptyContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView demoWatermark;

  /**
   * Called by the concrete binding once both views are found; _localFieldCount is passed to the
   * base class unchanged.
   */
  protected EmptyContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView demoWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.demoWatermark = demoWatermark;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the new tree is not added to it.
   */
  @NonNull
  public static EmptyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyContainerLayoutBinding>inflateInternal(inflater, R.layout.empty_container_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params until a
   * container adopts it.
   */
  @NonNull
  public static EmptyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyContainerLayoutBinding>inflateInternal(inflater, R.layout.empty_container_layout, null, false, component);
  }

  public static EmptyContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast. The layout id tells it which
    // binding type belongs to the view.
    return (EmptyContainerLayoutBinding)bind(component, view, R.layout.empty_container_layout);
  }
}
