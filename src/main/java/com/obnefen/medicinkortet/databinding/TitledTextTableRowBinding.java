/*
 * Base type for the binding of the titled_text_table_row layout. It holds the two text views and
 * the last title and value strings handed to the bindable setters. The getters return those stored
 * strings. The concrete subclass implements the setters, which store the string and schedule a
 * rebind that copies it into the matching text view. Inflate and bind work as in the other
 * generated bindings, through inflateInternal or bind with this layout id.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a title above its value. Both texts come from the bindable variables title and value.
 */
public abstract class TitledTextTableRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final TextView tableValue;

  /**
   * Holds the last string given to setTitle. The subclass reads it during a rebind. It stays null
   * until a title is set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected TitledTextTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tableTitle, TextView tableValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableTitle = tableTitle;
    this.tableValue = tableValue;
  }

  /**
   * An implementation stores the title, marks it dirty and requests a rebind, so the text view
   * changes on the next rebind and not immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored variable, not the text view's current text, which may lag until the
    // pending rebind runs.
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static TitledTextTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitledTextTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.titled_text_table_row chooses the layout, and with it the binding class that
    // inflateInternal creates.
    return ViewDataBinding.<TitledTextTableRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.titled_text_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static TitledTextTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitledTextTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitledTextTableRowBinding>inflateInternal(inflater, com.obnefen.medicinkortet.R.layout.titled_text_table_row, null, false, component);
  }

  public static TitledTextTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitledTextTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from titled_text_table_row.
    return (TitledTextTableRowBinding)bind(component, view, com.obnefen.medicinkortet.R.layout.titled_text_table_row);
  }
}
