/*
 * Turns a numeric layout id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups a DataBinderMapper must supply. getDataBinder translates the
 * incoming layoutId through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 52, requires
 * the root view to carry a tag, and hands off by groups of fifty to one of two private switch
 * methods. Those methods compare the tag with one exact string per layout, then construct the
 * matching BindingImpl or throw. getLayoutId and convertBrIdToString read two static tables kept
 * in nested holder classes, and collectDependencies lists further mappers to consult. Every table
 * is filled once in a static initializer and only read afterwards.
 */
package com.obnefen.medicinkortet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.databinding.ActivityAppIsClosedBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityDisclaimerBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityEffectuationDetailsBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityErrorBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityMainBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableLmoDetailsBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableTreatmentBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityMyMedicineDetailsBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityMyMedicineListOfRelatedBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityPinloginBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityPrescriptionDetailsBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityRegistrationBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityReloginBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityRequestconfirmationBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityRequestconfirmationWithViewFlipperBindingImpl;
import com.obnefen.medicinkortet.databinding.ActivityUserTooYoungForAppBindingImpl;
import com.obnefen.medicinkortet.databinding.AutoLogoutWarningBindingImpl;
import com.obnefen.medicinkortet.databinding.CustomInputNumberKeyboardBindingImpl;
import com.obnefen.medicinkortet.databinding.CustomTabBindingImpl;
import com.obnefen.medicinkortet.databinding.DialogTitleBindingImpl;
import com.obnefen.medicinkortet.databinding.EmptyContainerLayoutBindingImpl;
import com.obnefen.medicinkortet.databinding.ErrorBindingImpl;
import com.obnefen.medicinkortet.databinding.EventBindingImpl;
import com.obnefen.medicinkortet.databinding.FingerPrintDialogBindingImpl;
import com.obnefen.medicinkortet.databinding.FragmentCommonBindingImpl;
import com.obnefen.medicinkortet.databinding.FragmentMedicinecardBindingImpl;
import com.obnefen.medicinkortet.databinding.HeaderActiveBindingImpl;
import com.obnefen.medicinkortet.databinding.HeaderDoneBindingImpl;
import com.obnefen.medicinkortet.databinding.InfoBindingImpl;
import com.obnefen.medicinkortet.databinding.LoadingRowBindingImpl;
import com.obnefen.medicinkortet.databinding.LoginActivityBindingImpl;
import com.obnefen.medicinkortet.databinding.LoginBrowserSelectorBindingImpl;
import com.obnefen.medicinkortet.databinding.LoosePrescriptionsRowBindingImpl;
import com.obnefen.medicinkortet.databinding.MedicincardCardBindingImpl;
import com.obnefen.medicinkortet.databinding.MymedicineActiveRowBindingImpl;
import com.obnefen.medicinkortet.databinding.MymedicineDetailsPrescriptionRowBindingImpl;
import com.obnefen.medicinkortet.databinding.MymedicineDoneRowBindingImpl;
import com.obnefen.medicinkortet.databinding.NewProcurationFragmentBindingImpl;
import com.obnefen.medicinkortet.databinding.PackageChooserFragmentBindingImpl;
import com.obnefen.medicinkortet.databinding.PackageChooserSizeRowBindingImpl;
import com.obnefen.medicinkortet.databinding.PinCodeFieldsBindingImpl;
import com.obnefen.medicinkortet.databinding.PrescriptionActiveRow2BindingImpl;
import com.obnefen.medicinkortet.databinding.PrescriptionEffectuatedRowBindingImpl;
import com.obnefen.medicinkortet.databinding.QuantityChooserBindingImpl;
import com.obnefen.medicinkortet.databinding.RenewActiveRowBindingImpl;
import com.obnefen.medicinkortet.databinding.RenewDoneRowBindingImpl;
import com.obnefen.medicinkortet.databinding.RowNocontentActiveBindingImpl;
import com.obnefen.medicinkortet.databinding.RowNocontentDoneBindingImpl;
import com.obnefen.medicinkortet.databinding.SlideViewBindingImpl;
import com.obnefen.medicinkortet.databinding.TitledTextTableRowBindingImpl;
import com.obnefen.medicinkortet.databinding.TooltipLayoutBindingImpl;
import com.obnefen.medicinkortet.databinding.ViewContextMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper, and the class keeps no instance fields, so
 * separate instances behave identically and the methods need no particular call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 52, because SparseIntArray.get returns
   * 0 for an unknown key and getDataBinder treats 0 as "not handled here". Each value must stay
   * unique, since two equal values would be duplicate case labels and fail to compile. A new
   * layout needs a constant here, an entry in both lookup tables, and a case in the switch method
   * whose group of fifty its number falls into.
   */
  private static final int LAYOUT_ACTIVITYAPPISCLOSED = 1;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 2;

  private static final int LAYOUT_ACTIVITYEFFECTUATIONDETAILS = 3;

  private static final int LAYOUT_ACTIVITYERROR = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMYMEDICINECOLLAPSABLELMODETAILS = 6;

  private static final int LAYOUT_ACTIVITYMYMEDICINECOLLAPSABLETREATMENT = 7;

  private static final int LAYOUT_ACTIVITYMYMEDICINEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYMYMEDICINELISTOFRELATED = 9;

  private static final int LAYOUT_ACTIVITYPINLOGIN = 10;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILS = 11;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 12;

  private static final int LAYOUT_ACTIVITYRELOGIN = 13;

  private static final int LAYOUT_ACTIVITYREQUESTCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYREQUESTCONFIRMATIONWITHVIEWFLIPPER = 15;

  private static final int LAYOUT_ACTIVITYUSERTOOYOUNGFORAPP = 16;

  private static final int LAYOUT_AUTOLOGOUTWARNING = 17;

  private static final int LAYOUT_CUSTOMINPUTNUMBERKEYBOARD = 18;

  private static final int LAYOUT_CUSTOMTAB = 19;

  private static final int LAYOUT_DIALOGTITLE = 20;

  private static final int LAYOUT_EMPTYCONTAINERLAYOUT = 21;

  private static final int LAYOUT_ERROR = 22;

  private static final int LAYOUT_EVENT = 23;

  private static final int LAYOUT_FINGERPRINTDIALOG = 24;

  private static final int LAYOUT_FRAGMENTCOMMON = 25;

  private static final int LAYOUT_FRAGMENTMEDICINECARD = 26;

  private static final int LAYOUT_HEADERACTIVE = 27;

  private static final int LAYOUT_HEADERDONE = 28;

  private static final int LAYOUT_INFO = 29;

  private static final int LAYOUT_LOADINGROW = 30;

  private static final int LAYOUT_LOGINACTIVITY = 31;

  private static final int LAYOUT_LOGINBROWSERSELECTOR = 32;

  private static final int LAYOUT_LOOSEPRESCRIPTIONSROW = 33;

  private static final int LAYOUT_MEDICINCARDCARD = 34;

  private static final int LAYOUT_MYMEDICINEACTIVEROW = 35;

  private static final int LAYOUT_MYMEDICINEDETAILSPRESCRIPTIONROW = 36;

  private static final int LAYOUT_MYMEDICINEDONEROW = 37;

  private static final int LAYOUT_NEWPROCURATIONFRAGMENT = 38;

  private static final int LAYOUT_PACKAGECHOOSERFRAGMENT = 39;

  private static final int LAYOUT_PACKAGECHOOSERSIZEROW = 40;

  private static final int LAYOUT_PINCODEFIELDS = 41;

  private static final int LAYOUT_PRESCRIPTIONACTIVEROW2 = 42;

  private static final int LAYOUT_PRESCRIPTIONEFFECTUATEDROW = 43;

  private static final int LAYOUT_QUANTITYCHOOSER = 44;

  private static final int LAYOUT_RENEWACTIVEROW = 45;

  private static final int LAYOUT_RENEWDONEROW = 46;

  private static final int LAYOUT_ROWNOCONTENTACTIVE = 47;

  private static final int LAYOUT_ROWNOCONTENTDONE = 48;

  private static final int LAYOUT_SLIDEVIEW = 49;

  private static final int LAYOUT_TITLEDTEXTTABLEROW = 50;

  /**
   * LAYOUT_TOOLTIPLAYOUT is the first value of the second group: (51 - 1) / 50 = 1, so its case
   * lives in internalGetViewDataBinding1. The value 50 just above gives (50 - 1) / 50 = 0 and
   * stays in the first method.
   */
  private static final int LAYOUT_TOOLTIPLAYOUT = 51;

  private static final int LAYOUT_VIEWCONTEXTMENU = 52;

  /**
   * Keys are the incoming layoutId values taken from R.layout, and values are the local numbers
   * above. The 52 is only an initial capacity, matching the count of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once, when the class is initialized and before any method can read the table. If two
    // keys here were equal, the later put would overwrite the earlier one and that layout could no
    // longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_is_closed, LAYOUT_ACTIVITYAPPISCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effectuation_details, LAYOUT_ACTIVITYEFFECTUATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medicine_collapsable_lmo_details, LAYOUT_ACTIVITYMYMEDICINECOLLAPSABLELMODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medicine_collapsable_treatment, LAYOUT_ACTIVITYMYMEDICINECOLLAPSABLETREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medicine_details, LAYOUT_ACTIVITYMYMEDICINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medicine_list_of_related, LAYOUT_ACTIVITYMYMEDICINELISTOFRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinlogin, LAYOUT_ACTIVITYPINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_details, LAYOUT_ACTIVITYPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relogin, LAYOUT_ACTIVITYRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_requestconfirmation, LAYOUT_ACTIVITYREQUESTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_requestconfirmation_with_view_flipper, LAYOUT_ACTIVITYREQUESTCONFIRMATIONWITHVIEWFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_too_young_for_app, LAYOUT_ACTIVITYUSERTOOYOUNGFORAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_logout_warning, LAYOUT_AUTOLOGOUTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_input_number_keyboard, LAYOUT_CUSTOMINPUTNUMBERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title, LAYOUT_DIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_container_layout, LAYOUT_EMPTYCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error, LAYOUT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event, LAYOUT_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finger_print_dialog, LAYOUT_FINGERPRINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common, LAYOUT_FRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicinecard, LAYOUT_FRAGMENTMEDICINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_active, LAYOUT_HEADERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_done, LAYOUT_HEADERDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info, LAYOUT_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_row, LAYOUT_LOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_browser_selector, LAYOUT_LOGINBROWSERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loose_prescriptions_row, LAYOUT_LOOSEPRESCRIPTIONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicincard_card, LAYOUT_MEDICINCARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mymedicine_active_row, LAYOUT_MYMEDICINEACTIVEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mymedicine_details_prescription_row, LAYOUT_MYMEDICINEDETAILSPRESCRIPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mymedicine_done_row, LAYOUT_MYMEDICINEDONEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_procuration_fragment, LAYOUT_NEWPROCURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_chooser_fragment, LAYOUT_PACKAGECHOOSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_chooser_size_row, LAYOUT_PACKAGECHOOSERSIZEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_code_fields, LAYOUT_PINCODEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_active_row2, LAYOUT_PRESCRIPTIONACTIVEROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_effectuated_row, LAYOUT_PRESCRIPTIONEFFECTUATEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_chooser, LAYOUT_QUANTITYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renew_active_row, LAYOUT_RENEWACTIVEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renew_done_row, LAYOUT_RENEWDONEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nocontent_active, LAYOUT_ROWNOCONTENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nocontent_done, LAYOUT_ROWNOCONTENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_view, LAYOUT_SLIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titled_text_table_row, LAYOUT_TITLEDTEXTTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout, LAYOUT_TOOLTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_context_menu, LAYOUT_VIEWCONTEXTMENU);
  }

  /**
   * Binds a single root view. It returns null for a layoutId missing from the table and throws
   * RuntimeException if a known layout's view has no tag. Otherwise it returns the binding built
   * by one of the two grouped switch methods, which throw IllegalArgumentException when the tag
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the SparseIntArray default of 0, so the test below fails and the
    // method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here. It is the sole thing
      // checked against the layout; the view's children are not examined in this method.
      Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so both grouped methods can rely on tag being
      // non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers by fifty: 1..50 give 0 and 51..52 give 1. For
      // example, R.layout.titled_text_table_row maps to 50 and (50 - 1) / 50 = 0, while
      // R.layout.view_context_menu maps to 52 and (52 - 1) / 50 = 1. The subtraction keeps 50 in
      // the first group, since 50 / 50 alone would be 1.
      switch((localizedLayoutId-1)/50) {
        case 0:
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
        // Numbers 51..100 land here, and with 52 constants only 51 and 52 ever do.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts. It would also be reached by a local number whose group has no
    // case above, which the current range 1..52 never produces.
    return null;
  }

  /**
   * Handles bindings that span several root views. For a non-empty array and a known layout it
   * only checks that the first view is tagged. Every call that does not throw returns null, for
   * every layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is read only when at
    // least one element exists. That element must itself be non-null, because getTag is called on
    // it directly.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same membership test as the single-view overload: 0 means the layoutId is not in
    // the table, and then no view is examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later elements are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unknown layoutId and for a known one whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layoutId: "layout/info_0" gives R.layout.info. A null
   * tag, or any string not stored in InnerLayoutIdLookup such as "layout/info_1", gives 0 as the
   * not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null directly. The table stores no null key, so the lookup below would also
    // end in 0.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that holder class's initialization on first
    // use, so its 52 entries are built only once a caller needs a tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null. A tag missing from the map gives
    // null from HashMap.get and so 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its property name: 0 gives "_all", 1 gives "title" and 2 gives
   * "value". Any other number, negatives included, returns null, because SparseArray.get yields
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initializes InnerBrLookup and fills its three
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, as a fresh list of newly constructed instances on
   * every call. Nothing is cached, so repeated calls give lists with equal content that are
   * distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 equals the number of mappers added below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first, followed by three mappers named by fully
    // qualified class name. The order of the adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bravolor.android.kotlin.prebuilt.DataBinderMapperImpl());
    result.add(new com.bravolor.android.kotlin.views.DataBinderMapperImpl());
    result.add(new zenlevia.android.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for local numbers 1 to 50. Each case checks the tag against one exact
   * string, then either constructs the matching BindingImpl from component and view or throws
   * IllegalArgumentException naming the layout and the tag received. It requires a non-null tag,
   * which getDataBinder checks before calling.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the private constants, so this switch and INTERNAL_LAYOUT_ID_LOOKUP must
    // use the same numbering. A number with no case here falls through to null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPISCLOSED: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String for
        // another layout, simply compares false and leads to the throw below rather than a
        // ClassCastException. For example, a view tagged "layout/activity_main_0" passed with
        // R.layout.activity_app_is_closed reaches local number 1 and then the throw.
        if ("layout/activity_app_is_closed_0".equals(tag)) {
          return new ActivityAppIsClosedBindingImpl(component, view);
        }
        // The message concatenates the tag, which calls its toString. The exception propagates out
        // of getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for activity_app_is_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCLAIMER: {
        if ("layout/activity_disclaimer_0".equals(tag)) {
          return new ActivityDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEFFECTUATIONDETAILS: {
        if ("layout/activity_effectuation_details_0".equals(tag)) {
          return new ActivityEffectuationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_effectuation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEDICINECOLLAPSABLELMODETAILS: {
        if ("layout/activity_my_medicine_collapsable_lmo_details_0".equals(tag)) {
          return new ActivityMyMedicineCollapsableLmoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_medicine_collapsable_lmo_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEDICINECOLLAPSABLETREATMENT: {
        if ("layout/activity_my_medicine_collapsable_treatment_0".equals(tag)) {
          return new ActivityMyMedicineCollapsableTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_medicine_collapsable_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEDICINEDETAILS: {
        if ("layout/activity_my_medicine_details_0".equals(tag)) {
          return new ActivityMyMedicineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_medicine_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEDICINELISTOFRELATED: {
        if ("layout/activity_my_medicine_list_of_related_0".equals(tag)) {
          return new ActivityMyMedicineListOfRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_medicine_list_of_related is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINLOGIN: {
        if ("layout/activity_pinlogin_0".equals(tag)) {
          return new ActivityPinloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinlogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILS: {
        if ("layout/activity_prescription_details_0".equals(tag)) {
          return new ActivityPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELOGIN: {
        if ("layout/activity_relogin_0".equals(tag)) {
          return new ActivityReloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTCONFIRMATION: {
        if ("layout/activity_requestconfirmation_0".equals(tag)) {
          return new ActivityRequestconfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_requestconfirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTCONFIRMATIONWITHVIEWFLIPPER: {
        if ("layout/activity_requestconfirmation_with_view_flipper_0".equals(tag)) {
          return new ActivityRequestconfirmationWithViewFlipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_requestconfirmation_with_view_flipper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERTOOYOUNGFORAPP: {
        if ("layout/activity_user_too_young_for_app_0".equals(tag)) {
          return new ActivityUserTooYoungForAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_too_young_for_app is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOLOGOUTWARNING: {
        if ("layout/auto_logout_warning_0".equals(tag)) {
          return new AutoLogoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_logout_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMINPUTNUMBERKEYBOARD: {
        if ("layout/custom_input_number_keyboard_0".equals(tag)) {
          return new CustomInputNumberKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_input_number_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLE: {
        if ("layout/dialog_title_0".equals(tag)) {
          return new DialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYCONTAINERLAYOUT: {
        if ("layout/empty_container_layout_0".equals(tag)) {
          return new EmptyContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_container_layout is invalid. Received: " + tag);
      }
      // The tag "layout/error_0" differs from "layout/activity_error_0" used for local number 4,
      // and comparison is by whole string, so the two layouts never accept each other's views.
      case  LAYOUT_ERROR: {
        if ("layout/error_0".equals(tag)) {
          return new ErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENT: {
        if ("layout/event_0".equals(tag)) {
          return new EventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTDIALOG: {
        if ("layout/finger_print_dialog_0".equals(tag)) {
          return new FingerPrintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finger_print_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMON: {
        if ("layout/fragment_common_0".equals(tag)) {
          return new FragmentCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINECARD: {
        if ("layout/fragment_medicinecard_0".equals(tag)) {
          return new FragmentMedicinecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicinecard is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERACTIVE: {
        if ("layout/header_active_0".equals(tag)) {
          return new HeaderActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_active is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDONE: {
        if ("layout/header_done_0".equals(tag)) {
          return new HeaderDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_done is invalid. Received: " + tag);
      }
      case  LAYOUT_INFO: {
        if ("layout/info_0".equals(tag)) {
          return new InfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGROW: {
        if ("layout/loading_row_0".equals(tag)) {
          return new LoadingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINBROWSERSELECTOR: {
        if ("layout/login_browser_selector_0".equals(tag)) {
          return new LoginBrowserSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_browser_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOSEPRESCRIPTIONSROW: {
        if ("layout/loose_prescriptions_row_0".equals(tag)) {
          return new LoosePrescriptionsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loose_prescriptions_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDICINCARDCARD: {
        if ("layout/medicincard_card_0".equals(tag)) {
          return new MedicincardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medicincard_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMEDICINEACTIVEROW: {
        if ("layout/mymedicine_active_row_0".equals(tag)) {
          return new MymedicineActiveRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mymedicine_active_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMEDICINEDETAILSPRESCRIPTIONROW: {
        if ("layout/mymedicine_details_prescription_row_0".equals(tag)) {
          return new MymedicineDetailsPrescriptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mymedicine_details_prescription_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMEDICINEDONEROW: {
        if ("layout/mymedicine_done_row_0".equals(tag)) {
          return new MymedicineDoneRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mymedicine_done_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPROCURATIONFRAGMENT: {
        if ("layout/new_procuration_fragment_0".equals(tag)) {
          return new NewProcurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_procuration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGECHOOSERFRAGMENT: {
        if ("layout/package_chooser_fragment_0".equals(tag)) {
          return new PackageChooserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_chooser_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGECHOOSERSIZEROW: {
        if ("layout/package_chooser_size_row_0".equals(tag)) {
          return new PackageChooserSizeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_chooser_size_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PINCODEFIELDS: {
        if ("layout/pin_code_fields_0".equals(tag)) {
          return new PinCodeFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_code_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONACTIVEROW2: {
        if ("layout/prescription_active_row2_0".equals(tag)) {
          return new PrescriptionActiveRow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_active_row2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONEFFECTUATEDROW: {
        if ("layout/prescription_effectuated_row_0".equals(tag)) {
          return new PrescriptionEffectuatedRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_effectuated_row is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYCHOOSER: {
        if ("layout/quantity_chooser_0".equals(tag)) {
          return new QuantityChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWACTIVEROW: {
        if ("layout/renew_active_row_0".equals(tag)) {
          return new RenewActiveRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renew_active_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWDONEROW: {
        if ("layout/renew_done_row_0".equals(tag)) {
          return new RenewDoneRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renew_done_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOCONTENTACTIVE: {
        if ("layout/row_nocontent_active_0".equals(tag)) {
          return new RowNocontentActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nocontent_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOCONTENTDONE: {
        if ("layout/row_nocontent_done_0".equals(tag)) {
          return new RowNocontentDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nocontent_done is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDEVIEW: {
        if ("layout/slide_view_0".equals(tag)) {
          return new SlideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_view is invalid. Received: " + tag);
      }
      // Local number 50 is the last case in this group; 51 is sent to internalGetViewDataBinding1
      // by the division in getDataBinder.
      case  LAYOUT_TITLEDTEXTTABLEROW: {
        if ("layout/titled_text_table_row_0".equals(tag)) {
          return new TitledTextTableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titled_text_table_row is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1..50. Every number in that range has a case above, so
    // calls from getDataBinder never get here.
    return null;
  }

  /**
   * Second group, local numbers 51 to 100, of which only 51 and 52 are in use. It follows the same
   * tag rule, exceptions and non-null tag precondition as internalGetViewDataBinding0.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_TOOLTIPLAYOUT: {
        if ("layout/tooltip_layout_0".equals(tag)) {
          return new TooltipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTEXTMENU: {
        if ("layout/view_context_menu_0".equals(tag)) {
          return new ViewContextMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_context_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends only 51 and 52 to this
    // method, and both are handled above.
    return null;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested class, its static
   * initializer runs on first access to sKeys, not when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 3 equals the three entries below, whose keys run without gaps from 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "value");
    }
  }

  /**
   * Holds the tag-to-layoutId table read by getLayoutId, keyed by the same exact tag strings the
   * switch cases compare against. A tag added to a case must also be added here for getLayoutId to
   * find it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 52 equals the number of entries but is only an initial capacity. HashMap still resizes
     * as needed, so the figure limits nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is "layout/", then the layout name, then "_0", matching character for character
      // the string its switch case compares against. A mismatch in either place makes getLayoutId
      // and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_app_is_closed_0", R.layout.activity_app_is_closed);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_effectuation_details_0", R.layout.activity_effectuation_details);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_medicine_collapsable_lmo_details_0", R.layout.activity_my_medicine_collapsable_lmo_details);
      sKeys.put("layout/activity_my_medicine_collapsable_treatment_0", R.layout.activity_my_medicine_collapsable_treatment);
      sKeys.put("layout/activity_my_medicine_details_0", R.layout.activity_my_medicine_details);
      sKeys.put("layout/activity_my_medicine_list_of_related_0", R.layout.activity_my_medicine_list_of_related);
      sKeys.put("layout/activity_pinlogin_0", R.layout.activity_pinlogin);
      sKeys.put("layout/activity_prescription_details_0", R.layout.activity_prescription_details);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_relogin_0", R.layout.activity_relogin);
      sKeys.put("layout/activity_requestconfirmation_0", R.layout.activity_requestconfirmation);
      sKeys.put("layout/activity_requestconfirmation_with_view_flipper_0", R.layout.activity_requestconfirmation_with_view_flipper);
      sKeys.put("layout/activity_user_too_young_for_app_0", R.layout.activity_user_too_young_for_app);
      sKeys.put("layout/auto_logout_warning_0", R.layout.auto_logout_warning);
      sKeys.put("layout/custom_input_number_keyboard_0", R.layout.custom_input_number_keyboard);
      sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
      sKeys.put("layout/dialog_title_0", R.layout.dialog_title);
      sKeys.put("layout/empty_container_layout_0", R.layout.empty_container_layout);
      // Lookup is by whole string, not by prefix or suffix, so "layout/error_0" and
      // "layout/activity_error_0" are separate keys mapping to different layouts.
      sKeys.put("layout/error_0", R.layout.error);
      sKeys.put("layout/event_0", R.layout.event);
      sKeys.put("layout/finger_print_dialog_0", R.layout.finger_print_dialog);
      sKeys.put("layout/fragment_common_0", R.layout.fragment_common);
      sKeys.put("layout/fragment_medicinecard_0", R.layout.fragment_medicinecard);
      sKeys.put("layout/header_active_0", R.layout.header_active);
      sKeys.put("layout/header_done_0", R.layout.header_done);
      sKeys.put("layout/info_0", R.layout.info);
      sKeys.put("layout/loading_row_0", R.layout.loading_row);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_browser_selector_0", R.layout.login_browser_selector);
      sKeys.put("layout/loose_prescriptions_row_0", R.layout.loose_prescriptions_row);
      sKeys.put("layout/medicincard_card_0", R.layout.medicincard_card);
      sKeys.put("layout/mymedicine_active_row_0", R.layout.mymedicine_active_row);
      sKeys.put("layout/mymedicine_details_prescription_row_0", R.layout.mymedicine_details_prescription_row);
      sKeys.put("layout/mymedicine_done_row_0", R.layout.mymedicine_done_row);
      sKeys.put("layout/new_procuration_fragment_0", R.layout.new_procuration_fragment);
      sKeys.put("layout/package_chooser_fragment_0", R.layout.package_chooser_fragment);
      sKeys.put("layout/package_chooser_size_row_0", R.layout.package_chooser_size_row);
      sKeys.put("layout/pin_code_fields_0", R.layout.pin_code_fields);
      sKeys.put("layout/prescription_active_row2_0", R.layout.prescription_active_row2);
      sKeys.put("layout/prescription_effectuated_row_0", R.layout.prescription_effectuated_row);
      sKeys.put("layout/quantity_chooser_0", R.layout.quantity_chooser);
      sKeys.put("layout/renew_active_row_0", R.layout.renew_active_row);
      sKeys.put("layout/renew_done_row_0", R.layout.renew_done_row);
      sKeys.put("layout/row_nocontent_active_0", R.layout.row_nocontent_active);
      sKeys.put("layout/row_nocontent_done_0", R.layout.row_nocontent_done);
      sKeys.put("layout/slide_view_0", R.layout.slide_view);
      sKeys.put("layout/titled_text_table_row_0", R.layout.titled_text_table_row);
      sKeys.put("layout/tooltip_layout_0", R.layout.tooltip_layout);
      sKeys.put("layout/view_context_menu_0", R.layout.view_context_menu);
    }
  }
}
