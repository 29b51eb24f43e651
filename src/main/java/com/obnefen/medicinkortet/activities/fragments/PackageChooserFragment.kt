/*
 * Lets the user pick a package size and quantity for a drug, then starts a confirmation screen for
 * the chosen combination. onCreate reads the caller's PackageChooserData from the arguments, sorts
 * its package sizes and hands them to PackageChooserViewModel. The view model decides which
 * package is selected and posts a list of PackageSizeRow models. useBinding observes that list and
 * feeds it to the recycler adapter. When the renew slider completes, the medicine card is looked
 * up in DataLayer and the result is sent to RequestConfirmation together with the chosen quantity.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.system.extensions.finishActivity
import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.databinding.adapters.DefaultDataBindingRecyclerAdapter
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.activities.PackageChooserData
import com.obnefen.medicinkortet.activities.PackageNumberAndQuantity
import com.obnefen.medicinkortet.activities.RequestConfirmation
import com.obnefen.medicinkortet.activities.RequestConfirmationMode
import com.obnefen.medicinkortet.activities.RequestConfirmationObject
import com.obnefen.medicinkortet.bll.getDrugMedication
import com.obnefen.medicinkortet.bll.getPrescription
import com.obnefen.medicinkortet.bll.getPrescriptions
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.databinding.PackageChooserFragmentBinding
import com.obnefen.medicinkortet.databinding.PackageChooserSizeRowBinding
import com.obnefen.medicinkortet.models.VersionedPackageStructure

class PackageChooserFragment :
	BaseDatabindingFragment<PackageChooserFragmentBinding>() {
	
	override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> PackageChooserFragmentBinding =
		PackageChooserFragmentBinding::inflate
	
	companion object {
		
		/**
		 * Argument key for the PackageChooserData; without it onCreate returns early and the
		 * screen keeps its empty defaults.
		 */
		const val DATA = "PACKAGE_CHOOSER_DATA"
	}
	
	/**
	 * Bundle key that keeps only the selected package across recreation; the quantity is not
	 * saved.
	 */
	private val selectedPackageSizeKey = "SELECTED_PACKAGE_PACKAGE_SIZE"
	
	private val viewModel by lazy {
		// Scoped to this fragment, so the selection in the view model outlives configuration
		// changes.
		ViewModelProvider(this).get(PackageChooserViewModel::class.java)
	}
	
	private val dataLayer by lazy {
		DataLayer.instance
	}
	
	// state
	
	private var packageSizes: List<VersionedPackageStructure> = emptyList()
	private var defaultPackageChoice: VersionedPackageStructure? = null
	private var defaultQuantityChoice: Int = 0
	/**
	 * Starts at 1 but is overwritten in useBinding with defaultQuantityChoice, and later by the
	 * chooser listener; this is the quantity sent to the confirmation screen.
	 */
	private var currentlySelectedQuantity: Int = 1
	
	// views
	
	private val packageSizesAdapter by lazy {
		
		// The adapter is created only if a context exists on first access; later callers use ?. so
		// a null adapter just leaves the list empty.
		if (context != null) {
			DefaultDataBindingRecyclerAdapter()
		} else {
			null
		}
	}
	
	override fun useBinding() {
		
		// setup recylerview
		binding.packagesizes.adapter = packageSizesAdapter
		binding.packagesizes.layoutManager = LinearLayoutManager(context)
		
		// setup quantity chooser
		binding.packagesizeQuantityChooser
			.setValue(defaultQuantityChoice)
		// Keeps the field equal to the chooser's initial value, so confirming without touching the
		// chooser sends the default quantity.
		currentlySelectedQuantity = defaultQuantityChoice
		
		// get packages and set packages
		viewModel.packageSizes.observe(this) {
			
			if (it.isNotEmpty()) {
				binding.packagesizeChooserText.visible()
				binding.packagesizes.visible()
				
				// Each post replaces section 0 wholesale, which is how a new selection redraws
				// every row's checked state.
				packageSizesAdapter?.setSection(it, 0)
				
			} else {
				binding.packagesizeChooserText.gone()
				binding.packagesizes.gone()
			}
		}
		
		// activity interface
		binding.closeButton.setOnClickListener {
			baseActivity?.finish()
		}
		
		// quantity
		
		binding.packagesizeQuantityChooser
			.setOnValueChangedListener {
				currentlySelectedQuantity = it
			}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// A missing argument also skips the saved-state restore below.
		val data = arguments
			?.getParcelable<PackageChooserData?>(DATA)
			?: return
		
		setupFrom(data)
		// Runs after the arguments so packageSizes is already filled; a saved selection then
		// overrides the default choice.
		setupFrom(savedInstanceState)
	}
	
	private fun setupFrom(args: PackageChooserData) {
		// Sorted ascending, e.g. values 100, 20, 50 become 20, 50, 100, so the view model's
		// "first" fallback is the smallest package.
		this.packageSizes = args.packageSizes.sortedBy { it.packageSizeStructure.packageSizeValue }
		
		binding.drugName.text = args.drugName
		defaultQuantityChoice = args.defaultQuantityChoice
		defaultPackageChoice = args.defaultPackageChoice
		
		viewModel.setPackageSizes(packageSizes, defaultPackageChoice)
		
		binding.renewSlider.setOnCompleted {
			// The view is hidden before the next activity is started and this one is finished.
			binding.root.gone()
			
			renewAndShowConfirmationActivity(args)
		}
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		
		saveState(outState)
	}
	
	private fun setupFrom(savedInstanceState: Bundle?) {
		
		if (savedInstanceState == null) return
		
		val selectedPackageSize = savedInstanceState.getParcelable<VersionedPackageStructure?>(
			selectedPackageSizeKey
		)
		
		// With no saved selection, the choice made from the arguments stays in place.
		if (selectedPackageSize != null) {
			viewModel.setPackageSizes(packageSizes, selectedPackageSize)
		}
	}
	
	private fun saveState(savedInstanceState: Bundle) {
		savedInstanceState.putParcelable(selectedPackageSizeKey, viewModel.selectedPackageSize)
	}
	
	private fun renewAndShowConfirmationActivity(args: PackageChooserData) {
		
		val card = dataLayer.medicinecard ?: throw IllegalStateException("Medicinecard not found")
		val drugMedication = card.getDrugMedication(args.drugMedication)
			?: throw IllegalStateException("Drug medication ${args.drugMedication} not found")
		val prescription = card.getPrescription(args.prescription)
			?: throw IllegalStateException("Prescription ${args.prescription} not found")
		val related = card.getPrescriptions(args.relatedOpenPrescriptions)
		
		// Catches ids that did not resolve, e.g. three ids in the arguments but only two
		// prescriptions found throws.
		if (related.size != args.relatedOpenPrescriptions.size) {
			throw IllegalStateException("Found ${related.size} prescriptions, but expected ${args.relatedOpenPrescriptions.size}")
		}
		
		// Non-null whenever the package list was non-empty or a default package was given.
		val selectedPackageSize =
			viewModel.selectedPackageSize ?: throw IllegalStateException("Expected a selected package structure")
		
		startActivityWithData(
			RequestConfirmation::class,
			RequestConfirmationObject(
				RequestConfirmationMode.Confirm,
				card,
				drugMedication,
				prescription,
				related,
				PackageNumberAndQuantity(
					currentlySelectedQuantity,
					selectedPackageSize
				)
			),
			4321,
			null,
			null
		)
		
		// Finishes the host activity right after launching the confirmation screen.
		this.finishActivity()
	}
	
	data class PackageSizeRowData(
		val packageSize: VersionedPackageStructure,
		val isSelected: Boolean,
		val onClick: (Unit) -> Unit
	)
	
	class PackageSizeRow(data: PackageSizeRowData) :
		BaseRenderModel<PackageSizeRowData, PackageChooserSizeRowBinding>(
			data,
			PackageChooserSizeRowBinding::class.java
		) {
		
		override fun getInflaterFunction(): (LayoutInflater, ViewGroup?, Boolean) -> PackageChooserSizeRowBinding =
			PackageChooserSizeRowBinding::inflate
		
		/**
		 * Shows the size text and marks both the checkbox and the row as selected from isSelected,
		 * then wires a row click to the callback.
		 */
		override fun renderFunction(
			view: PackageChooserSizeRowBinding,
			model: PackageSizeRowData,
			viewHolder: BaseViewHolderItem<out PackageChooserSizeRowBinding>
		) {
			
			view.packageSizeText.text = model.packageSize.packageStructure.packageSizeStructure.packageSizeText
			view.packageSizeSelected.isChecked = model.isSelected
			view.root.isSelected = model.isSelected
			
			view.root.setOnClickListener { model.onClick(Unit) }
		}
	}
	
	class PackageChooserViewModel : ViewModel() {
		
		var selectedPackageSize: VersionedPackageStructure? = null
		
		var packageSizes: MutableLiveData<List<PackageSizeRow>> = MutableLiveData(emptyList())
		
		/**
		 * Picks the selection first so the rows built next can compare against it.
		 */
		fun setPackageSizes(
			packageSizes: List<VersionedPackageStructure>,
			defaultPackageChoice: VersionedPackageStructure?
		) {
			setSelectedPackage(packageSizes, defaultPackageChoice)
			setPackageSizes(packageSizes)
		}
		
		private fun setSelectedPackage(
			packageSizes: List<VersionedPackageStructure>,
			defaultPackageChoice: VersionedPackageStructure?
		) {
			// Matches by packageNumberIdentifier rather than object equality, so a default from
			// another source still matches.
			val newPackage = packageSizes.firstOrNull {
				defaultPackageChoice != null &&
					defaultPackageChoice.packageNumberIdentifier == it.packageNumberIdentifier
			}
			
			// Fallback order: the matching entry, then the first entry, then the default even if
			// it is not in the list. For example, a default with an id absent from [A, B] selects
			// A. With an empty list and no default, the selection is null.
			selectedPackageSize = newPackage ?: packageSizes.firstOrNull() ?: defaultPackageChoice
		}
		
		private fun setPackageSizes(packageSizes: List<VersionedPackageStructure>) {
			// postValue hands the list to observers asynchronously on the main thread. Each row's
			// isSelected compares against the current selection with ==.
			this@PackageChooserViewModel.packageSizes.postValue(packageSizes.map { item ->
				
				PackageSizeRow(
					PackageSizeRowData(
						item,
						selectedPackageSize == item
					) {
						selectedPackageSize = item
						// Calls the one-argument rebuild, so a click changes only the selection
						// and re-marks all rows; exactly one row ends up checked if the items are
						// distinct.
						setPackageSizes(packageSizes)
					}
				)
			})
		}
	}
}
