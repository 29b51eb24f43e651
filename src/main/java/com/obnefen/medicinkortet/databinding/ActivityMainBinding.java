/*
 * Holds typed references to the views of the activity_main layout: the toolbar with its title, the
 * pager, four tab layouts, the loading view and a watermark text. It also offers static factories
 * that inflate that layout or bind to a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main. The
 * overloads without a component fill in DataBindingUtil's default one, and the single-argument
 * inflate uses a null parent with no attach. All fields are final and set once by the constructor.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnefen.medicinkortet.R;
import com.obnefen.medicinkortet.views.MedicinecardLoader;

/**
 * Binding for activity_main: the pager with its bottom tabs, the per-page sub tabs and the loading view.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView demoWatermark;

  @NonNull
  public final MedicinecardLoader loadingView;

  @NonNull
  public final LinearLayout mainActivityView;

  @NonNull
  public final TabLayout myPrescriptionsTabLayout;

  @NonNull
  public final TabLayout renewTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives the views in parameter order from the concrete binding and stores each one. Swapping
   * two arguments of the same type, such as the four TabLayouts, would silently point a field at
   * the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demoWatermark, MedicinecardLoader loadingView, LinearLayout mainActivityView,
      TabLayout myPrescriptionsTabLayout, TabLayout renewTabLayout, TabLayout tabLayout,
      TabLayout tabs, TextView titleTextView, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoWatermark = demoWatermark;
    this.loadingView = loadingView;
    this.mainActivityView = mainActivityView;
    this.myPrescriptionsTabLayout = myPrescriptionsTabLayout;
    this.renewTabLayout = renewTabLayout;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
