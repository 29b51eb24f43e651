/*
 * Holds typed references to the four id'd views of the activity_my_medicine_list_of_related
 * layout, plus static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated sibling with DataBindingUtil.getDefaultComponent(). Those
 * siblings pass the layout id to ViewDataBinding, which returns the concrete binding with the view
 * fields already set by the protected constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * Binding for the collapsable list of prescriptions related to a medicine.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMyMedicineListOfRelatedBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field here, so callers can style the
   * view but can never swap it.
   */
  @NonNull
  public final ImageView myMedicineDetailCollapsableConnectedPrescriptionsChevron;

  @NonNull
  public final LinearLayout myMedicineDetailCollapsableConnectedPrescriptionsHeader;

  /**
   * Held as a LinearLayout, not a RecyclerView, so only LinearLayout methods are reachable without
   * a cast.
   */
  @NonNull
  public final LinearLayout myMedicineDetailCollapsableRecyclerview;

  @NonNull
  public final LinearLayout relatedShadow;

  /**
   * Protected, so only a subclass can supply the views; _localFieldCount is how many observable
   * fields that subclass watches.
   */
  protected ActivityMyMedicineListOfRelatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView myMedicineDetailCollapsableConnectedPrescriptionsChevron,
      LinearLayout myMedicineDetailCollapsableConnectedPrescriptionsHeader,
      LinearLayout myMedicineDetailCollapsableRecyclerview, LinearLayout relatedShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMedicineDetailCollapsableConnectedPrescriptionsChevron = myMedicineDetailCollapsableConnectedPrescriptionsChevron;
    this.myMedicineDetailCollapsableConnectedPrescriptionsHeader = myMedicineDetailCollapsableConnectedPrescriptionsHeader;
    this.myMedicineDetailCollapsableRecyclerview = myMedicineDetailCollapsableRecyclerview;
    this.relatedShadow = relatedShadow;
  }

  @NonNull
  public static ActivityMyMedicineListOfRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMedicineListOfRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_medicine_list_of_related and types the result as this binding;
    // a null component is allowed.
    return ViewDataBinding.<ActivityMyMedicineListOfRelatedBinding>inflateInternal(inflater, R.layout.activity_my_medicine_list_of_related, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMedicineListOfRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMedicineListOfRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityMyMedicineListOfRelatedBinding>inflateInternal(inflater, R.layout.activity_my_medicine_list_of_related, null, false, component);
  }

  public static ActivityMyMedicineListOfRelatedBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views; view must already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyMedicineListOfRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build for view, so the cast only holds when view
    // was inflated from this layout.
    return (ActivityMyMedicineListOfRelatedBinding)bind(component, view, R.layout.activity_my_medicine_list_of_related);
  }
}
