/*
 * Gives typed access to the header_done layout, whose one exposed view is the heading TextView. A
 * caller inflates the layout through an inflate overload or wraps an existing root with bind. The
 * shorter overloads add the default binding component and delegate to the longer ones. Those
 * longer ones pass the layout id to ViewDataBinding, which creates the matching subclass.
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
 * Holds the heading text of the section with effectuated prescriptions.
 */
public abstract class HeaderDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneheaderText;

  /**
   * Called only by subclasses; _localFieldCount is the number of observable fields the subclass
   * watches, 0 in the implementation.
   */
  protected HeaderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneheaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneheaderText = doneheaderText;
  }

  @NonNull
  public static HeaderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays unattached.
    return ViewDataBinding.<HeaderDoneBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.header_done, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<HeaderDoneBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.header_done, null, false, component);
  }

  public static HeaderDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the header_done layout id through DataBindingUtil; the cast expects
    // view to be that layout's root.
    return (HeaderDoneBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.header_done);
  }
}
