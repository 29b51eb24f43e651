/*
 * Base type for the binding of the slide_view layout, exposing the text view and the thumb image
 * as final fields that the constructor sets. The inflate overloads create the layout and its
 * binding together through ViewDataBinding.inflateInternal. The bind overloads wrap a view that
 * already exists. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the label of the slider track and the thumb that is dragged along it.
 */
public abstract class SlideViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView slideViewText;

  @NonNull
  public final ImageView slideViewThumb;

  protected SlideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView slideViewText, ImageView slideViewThumb) {
    // The base constructor records the component and root. Passing a local field count of 0 means
    // no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.slideViewText = slideViewText;
    this.slideViewThumb = slideViewThumb;
  }

  @NonNull
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.slide_view picks the layout, and with it the concrete binding class that
    // inflateInternal creates.
    return ViewDataBinding.<SlideViewBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.slide_view, root, attachToRoot, component);
  }

  @NonNull
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideViewBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.slide_view, null, false, component);
  }

  public static SlideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from slide_view, so that bind returns this binding
    // type.
    return (SlideViewBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.slide_view);
  }
}
