/*
 * Wires the medicine detail screen: a toolbar, a scroll view, status images and texts, and seven
 * nested bindings. Four are titled_text_table_row includes, and the treatment, lmo details and
 * related list sections each have their own binding. The nested bindings are observed local fields
 * 0 through 6 with dirty bits 0x1 through 0x40, and 0x80 marks a full rebind. Each lifecycle call
 * here does its own work first and then repeats it on all seven nested bindings in the same order,
 * form first and treatment last. The screen itself has no variables, so executeBindings only
 * clears its flags and then rebinds the nested bindings.
 */
package com.obnefen.medicinkortet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.BR;
import com.obnefen.medicinkortet.R;

/**
 * A binding with no variables of its own; rebinds are passed on to its included bindings.
 */
@SuppressWarnings("unchecked,deprecation")
public class ActivityMyMedicineDetailsBindingImpl extends ActivityMyMedicineDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 24 counts slots 0 through 23. Slot 2, a LinearLayout, contains the
        // four row includes, whose bindings fill slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"titled_text_table_row", "titled_text_table_row", "titled_text_table_row", "titled_text_table_row"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.titled_text_table_row,
                R.layout.titled_text_table_row,
                R.layout.titled_text_table_row,
                R.layout.titled_text_table_row});
        // Slot 1, another LinearLayout, contains the three section includes in slots 7, 8 and 9,
        // in the order treatment, lmo details, related list.
        sIncludes.setIncludes(1, 
            new String[] {"activity_my_medicine_collapsable_treatment", "activity_my_medicine_collapsable_lmo_details", "activity_my_medicine_list_of_related"},
            new int[] {7, 8, 9},
            new int[] {R.layout.activity_my_medicine_collapsable_treatment,
                R.layout.activity_my_medicine_collapsable_lmo_details,
                R.layout.activity_my_medicine_list_of_related});
        // Slots 10 to 23 are plain views found by id. Slots 0, 1 and 2 are found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_medicine_app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title_text_view, 12);
        sViewsWithIds.put(R.id.my_medicine_scrollview, 13);
        sViewsWithIds.put(R.id.my_medicine_detail_status_icon, 14);
        sViewsWithIds.put(R.id.my_medicine_detail_status_badge, 15);
        sViewsWithIds.put(R.id.my_medicine_detail_status_text, 16);
        sViewsWithIds.put(R.id.my_medicine_detail_drugname, 17);
        sViewsWithIds.put(R.id.my_medicine_detail_notice_layout, 18);
        sViewsWithIds.put(R.id.my_medicine_detail_notice, 19);
        sViewsWithIds.put(R.id.my_medicine_detail_dosage_start, 20);
        sViewsWithIds.put(R.id.my_medicine_detail_dosage_stop, 21);
        sViewsWithIds.put(R.id.my_medicine_detail_dosage, 22);
        sViewsWithIds.put(R.id.my_medicine_detail_vka_warning, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMyMedicineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyMedicineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven nested bindings that onFieldChange handles. The
        // casts follow the parent constructor's parameter order, not slot order: slot 10 becomes
        // the app bar and slot 11 the toolbar.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.obnefen.medicinkortet.views.LabeledTextView) bindings[20]
            , (com.obnefen.medicinkortet.views.LabeledTextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[5]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableLmoDetailsBinding) bindings[8]
            , (com.obnefen.medicinkortet.databinding.ActivityMyMedicineListOfRelatedBinding) bindings[9]
            , (android.widget.ScrollView) bindings[13]
            , (com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableTreatmentBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each of the three tagged containers has its tag cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each nested binding as a contained child, so that its BR._all notices reach
        // onFieldChange and it is rebound from this binding's executeBindings.
        setContainedBinding(this.myMedicineDetailForm);
        setContainedBinding(this.myMedicineDetailOpenPrescriptions);
        setContainedBinding(this.myMedicineDetailPrivacyMarked);
        setContainedBinding(this.myMedicineDetailStrength);
        setContainedBinding(this.myMedicineLmoDetails);
        setContainedBinding(this.myMedicineRelated);
        setContainedBinding(this.myMedicineTreatment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x80, invalidates all seven nested bindings and
                // then requests a single pass for the screen.
                mDirtyFlags = 0x80L;
        }
        myMedicineDetailForm.invalidateAll();
        myMedicineDetailOpenPrescriptions.invalidateAll();
        myMedicineDetailPrivacyMarked.invalidateAll();
        myMedicineDetailStrength.invalidateAll();
        myMedicineLmoDetails.invalidateAll();
        myMedicineRelated.invalidateAll();
        myMedicineTreatment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first nested binding with pending work. The screen counts as
        // pending while any of the seven has unfinished bindings, even after its own flags are
        // zero.
        if (myMedicineDetailForm.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailOpenPrescriptions.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailPrivacyMarked.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailStrength.hasPendingBindings()) {
            return true;
        }
        if (myMedicineLmoDetails.hasPendingBindings()) {
            return true;
        }
        if (myMedicineRelated.hasPendingBindings()) {
            return true;
        }
        if (myMedicineTreatment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every nested binding gets the same owner as the screen, so none of them is left
        // following a different lifecycle.
        myMedicineDetailForm.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailOpenPrescriptions.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailPrivacyMarked.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailStrength.setLifecycleOwner(lifecycleOwner);
        myMedicineLmoDetails.setLifecycleOwner(lifecycleOwner);
        myMedicineRelated.setLifecycleOwner(lifecycleOwner);
        myMedicineTreatment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the registration order: 0 to 3 are the form, open
        // prescriptions, privacy marked and strength rows, 4 is the lmo details, 5 the related
        // list and 6 the treatment. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMedicineDetailForm((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 1 :
                return onChangeMyMedicineDetailOpenPrescriptions((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 2 :
                return onChangeMyMedicineDetailPrivacyMarked((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 3 :
                return onChangeMyMedicineDetailStrength((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 4 :
                return onChangeMyMedicineLmoDetails((com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableLmoDetailsBinding) object, fieldId);
            case 5 :
                return onChangeMyMedicineRelated((com.obnefen.medicinkortet.databinding.ActivityMyMedicineListOfRelatedBinding) object, fieldId);
            case 6 :
                return onChangeMyMedicineTreatment((com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableTreatmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailForm(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailForm, int fieldId) {
        // A BR._all notice from the form row sets 0x1. With the full-rebind bit, mDirtyFlags would
        // then read 0x81, and hasPendingBindings stays true until the next pass. Any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailOpenPrescriptions(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailOpenPrescriptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to the open prescriptions row alone, so notices from the
                    // rows can be told apart in the flags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailPrivacyMarked(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailPrivacyMarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailStrength(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is for the strength row. Like the other handlers, it returns true
                    // only when it set a bit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineLmoDetails(com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableLmoDetailsBinding MyMedicineLmoDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lmo details section reports here as a whole through BR._all. Changes to
                    // its own two rows are first tracked inside that section's binding.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineRelated(com.obnefen.medicinkortet.databinding.ActivityMyMedicineListOfRelatedBinding MyMedicineRelated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineTreatment(com.obnefen.medicinkortet.databinding.ActivityMyMedicineCollapsableTreatmentBinding MyMedicineTreatment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40, the treatment section, is the highest per-child bit, one below the
                    // full-rebind bit 0x80.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared under the lock before any nested binding runs, so a notice that
            // arrives during the rebinds sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // The nested bindings are rebound in the same order as they are registered and
        // invalidated, the four rows first and then the three sections.
        executeBindingsOn(myMedicineDetailForm);
        executeBindingsOn(myMedicineDetailOpenPrescriptions);
        executeBindingsOn(myMedicineDetailPrivacyMarked);
        executeBindingsOn(myMedicineDetailStrength);
        executeBindingsOn(myMedicineLmoDetails);
        executeBindingsOn(myMedicineRelated);
        executeBindingsOn(myMedicineTreatment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMedicineDetailForm
        flag 1 (0x2L): myMedicineDetailOpenPrescriptions
        flag 2 (0x4L): myMedicineDetailPrivacyMarked
        flag 3 (0x8L): myMedicineDetailStrength
        flag 4 (0x10L): myMedicineLmoDetails
        flag 5 (0x20L): myMedicineRelated
        flag 6 (0x40L): myMedicineTreatment
        flag 7 (0x80L): null
    flag mapping end*/
}
