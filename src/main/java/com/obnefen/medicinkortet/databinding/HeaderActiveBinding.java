/*
 * Gives typed access to the header_active layout, whose one exposed view is the heading TextView.
 * A caller either inflates the layout through an inflate overload or wraps an already inflated
 * root with bind. The shorter overloads add the default binding component and delegate to the
 * longer ones. Those longer ones hand the layout id to ViewDataBinding, which builds the matching
 * subclass.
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

/**
 * Holds the heading text of the section with active prescriptions.
 */
public abstract class HeaderActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeheaderText;

  /**
   * Called only by subclasses; _localFieldCount is how many observable fields the subclass
   * watches, and the implementation passes 0.
   */
  protected HeaderActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeheaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeheaderText = activeheaderText;
  }

  @NonNull
  public static HeaderActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component is registered with DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<HeaderActiveBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.header_active, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<HeaderActiveBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.header_active, null, false, component);
  }

  public static HeaderActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil resolves a binding for the header_active layout id; the cast assumes view is
    // the root of that layout.
    return (HeaderActiveBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.header_active);
  }
}
