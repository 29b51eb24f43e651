/*
 * Holds typed references to the six views of the event layout (a LinearLayout, three TextViews, an
 * ImageView and a ProgressBar) and creates bindings for that layout. The inflate overloads build a
 * fresh tree from R.layout.event, optionally under a parent. The bind overloads wrap a tree that
 * was inflated already. Each path reaches the base class with the layout id, which selects the
 * concrete binding that fills these fields.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for a notification on the medicine card, with its delete button and progress.
 */
@SuppressWarnings("unchecked")
public abstract class EventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventContent;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView eventDelete;

  @NonNull
  public final TextView eventMessage;

  @NonNull
  public final ProgressBar eventProgressBar;

  @NonNull
  public final TextView eventTitle;

  /**
   * Parameters come in alphabetical field order, not in the order the views have in the layout.
   * Callers must keep that order, because the three TextViews share a type and a swap would still
   * compile.
   */
  protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eventContent, TextView eventDate, ImageView eventDelete, TextView eventMessage,
      ProgressBar eventProgressBar, TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContent = eventContent;
    this.eventDate = eventDate;
    this.eventDelete = eventDelete;
    this.eventMessage = eventMessage;
    this.eventProgressBar = eventProgressBar;
    this.eventTitle = eventTitle;
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. If root is null, nothing is attached even when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventBinding>inflateInternal(inflater, R.layout.event, root, attachToRoot, component);
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventBinding>inflateInternal(inflater, R.layout.event, null, false, component);
  }

  public static EventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding class tied to R.layout.event.
    return (EventBinding)bind(component, view, R.layout.event);
  }
}
