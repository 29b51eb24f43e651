/*
 * Shows a top-anchored dialog that lists the users from DataLayer's observable user list and lets
 * the person switch user, remove a procuration user after confirmation, add a procuration, or log
 * out. The init block inflates the menu into a vertical LinearLayout, wires the close and logout
 * buttons, sizes the window and adds a layout listener that caps the height at two thirds of the
 * screen. Each emission of the user list rebuilds the rows, and row clicks go through
 * buttonOnClick to the listener interface. Action paths end in close(), which dismisses only once,
 * and switching or logging out is refused while DataLayer reports that data is still loading.
 */
package com.obnefen.medicinkortet.utils.widgets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer

import com.bravolor.android.kotlin.system.base.BaseActivity
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.utils.Utils
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder

import timber.log.Timber

/**
 * A Dialog subclass whose window is placed and sized in code rather than by the theme alone.
 */
class UserPopupMenu
/**
 * @param activity            The caller Activity
 * @param yPosition           the vertical position of the dialog on the screen
 * @param onItemClickListener the listener for the menu actions
 */
constructor(
	private val activity: BaseActivity,
	val yPosition: Int,
	private val onItemClickListener: OnUserPopupLogoutClickListener
) : Dialog(activity, R.style.CustomDialogTheme) {

	// Elapsed-realtime milliseconds of the last accepted row click; buttonOnClick ignores clicks
	// within 1000 ms of it.
	private var mLastClickTime: Long = 0

	// Root of the dialog; every findViewById lookup in this class searches inside it.
	private val contentView: LinearLayout = LinearLayout(activity)

	// Starts as this dialog and is set to null by close(), so later close calls skip dismiss.
	private var dialog: Dialog? = this

	val baseActivity: BaseActivity
		get() = activity

	// Inflation must run first because the setup methods look up buttons and lists inside
	// contentView.
	init
	{
		LayoutInflater.from(activity).inflate(R.layout.view_context_menu, contentView, true)
		setupContentView()
		setupCloseHandler()
		setupLogOutHandler()
		setupLayoutParams()
		setupMaxDialogEnforcer()
	}

	private fun setupLogOutHandler()
	{
		// While DataLayer reports that data is not loaded, the tap is only logged; otherwise the
		// dialog closes before the listener's logout runs.
		contentView.findViewById<Button>(R.id.btnLogout)
			.setOnclickAsync { _ ->
				if (!DataLayer.instance.isDataLoaded())
				{
					Timber.d("Prevented logout since data is loading!")
					return@setOnclickAsync
				}

				close()
				onItemClickListener.logout()
			}
	}

	private fun setupMaxDialogEnforcer()
	{
		// Runs after every layout pass, so the height cap is checked again whenever a user list
		// rebuild changes the content size.
		contentView.addOnLayoutChangeListener { view: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int -> ensureMaxDialogHeight(view) }
	}

	private fun setupLayoutParams()
	{
		// The window hangs from the top edge at offset yPosition and spans the screen width minus
		// 24 dp, with its height following the content.
		val size = getScreenSize()

		val window = window
		if (window != null)
		{
			// A transparent window background leaves only the tooltip drawable on contentView
			// visible.
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			val wlp = WindowManager.LayoutParams()
			// copyFrom keeps the window's existing attributes and overrides only the fields set
			// below.
			wlp.copyFrom(window.attributes)
			wlp.gravity = Gravity.TOP
			wlp.y = yPosition
			wlp.width = size.x - Utils.dpToPx(24)
			wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
			window.attributes = wlp
		}
	}

	// Reapplies the same position and width as setupLayoutParams but with a fixed height once the
	// content grows too tall; nothing here restores WRAP_CONTENT if the content later shrinks.
	private fun ensureMaxDialogHeight(view: View)
	{
		val trueSize = getScreenSize()
		// Integer math multiplies first, so a 1920 px tall area gives 1280 and a 1000 px one gives
		// 666.
		val desiredMaxHeight = trueSize.y * 2 / 3


		if (view.height > desiredMaxHeight)
		{
			val window = window
			if (window != null)
			{
				window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				val wlp = WindowManager.LayoutParams()
				wlp.copyFrom(window.attributes)
				wlp.gravity = Gravity.TOP
				wlp.y = yPosition
				wlp.width = trueSize.x - Utils.dpToPx(24)
				wlp.height = desiredMaxHeight
				window.attributes = wlp
			}
		}

	}

	private fun setupCloseHandler()
	{
		contentView.findViewById<ImageView>(R.id.closeUserMenu).setOnClickListener { close() }
	}

	// Display.getSize reports the area available to the app, which can be smaller than the
	// physical screen.
	private fun getScreenSize(): Point
	{
		val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = wm.defaultDisplay
		val size = Point()
		display.getSize(size)
		return size
	}

	private fun setupContentView()
	{
		contentView.setBackgroundResource(R.drawable.tooltipbackground)
		contentView.orientation = LinearLayout.VERTICAL
		setContentView(contentView)

		// The observer is tied to the activity's lifecycle, and each list it receives replaces all
		// rows.
		DataLayer.instance.users.observe(activity, Observer { list: List<User> -> updateListOfUsers(list) })
	}

	// Applies three gates in order: data must be loaded, the click must not be a repeat within one
	// second, and procuration users must pass a server check before the switch.
	private fun buttonOnClick(user: User)
	{
		if (!DataLayer.instance.isDataLoaded())
		{
			Timber.d("Prevented from changing user since data is loading!")
			return
		}

		// For example, a click 500 ms after the last accepted one is dropped, and one 1200 ms
		// after it passes.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
			return

		// The timestamp moves only for accepted clicks, so rejected taps do not extend the wait.
		mLastClickTime = SystemClock.elapsedRealtime()

		if (user.custodeeType == "procuration")
		{
			// Procuration users are checked asynchronously inside the activity's UI coroutine
			// before switching.
			activity.launchInUi("HasProcurationCheck") { ctx: Context ->

				val expected = DataLayer.instance.hasProcuration(activity, MainActivity.userInfo!!, user.cpr)

				expected.useError {
					// A failed check is shown as an error with a localized title.
					ctx.getString(R.string.select_procuration_failed_title).let { message -> ErrorHandling.showError(ctx, message, it) }
					return@useError
				}

				// The switch happens only when the check is valid; otherwise the dialog stays
				// open.
				if (expected.isValid)
				{
					onItemClickListener.changeToUser(user)
					close()
				}

			}
		}
		else
		{
			// Users of any other custodee type switch at once.
			onItemClickListener.changeToUser(user)
			close()
		}
	}

	private fun close()
	{
		dialog?.dismiss()
		dialog = null
	}

	// Rebuilds the list each time: the active user gets a red underline and others a gray divider,
	// each added only after rows that are not last, so three users get two separators. A gray
	// divider and the add-procuration row always follow, even for an empty list.
	private fun updateListOfUsers(users: List<User>)
	{
		var numberOfListElements = 0
		val contentDetails = contentView.findViewById<ViewGroup>(R.id.custodylist_layout)
		contentDetails.removeAllViews()

		for (user in users)
		{
			val child = LinearLayout(activity)
			child.orientation = LinearLayout.VERTICAL
			val showBadge = showBadge(user)

			var view: View
			var divider: View
			if (user.isActive)
			{
				view = createRow(user = user, isActiveUser = true, showBadge = showBadge, showDeleteButton =  false)
				divider = redUnderline()
			}
			else
			{
				// Only inactive procuration users get a delete control, so the active user cannot
				// be removed here.
				view = createRow(user = user, isActiveUser = false, showBadge = showBadge, showDeleteButton =  user.custodeeType == "procuration")
				divider = createDividerView()
			}
			contentDetails.addView(view)
			if (numberOfListElements < users.size - 1)
				contentDetails.addView(divider)
			numberOfListElements++
		}
		// Tapping the add row asks the listener to add a procuration and closes the menu.
		val addUserView = LayoutInflater.from(activity).inflate(R.layout.context_menu_row_add_procuration, null)
		addUserView.setOnClickListener {
			onItemClickListener.addProcuration()
			close()
		}
		contentDetails.addView(createDividerView())
		contentDetails.addView(addUserView)
		contentView.requestLayout()
	}

	private fun showBadge(user: User): Boolean
	{
		return DataLayer.instance.eventsExistFor(user)
	}

	private fun createRow(user: User, isActiveUser: Boolean, showBadge: Boolean, showDeleteButton: Boolean): View
	{
		val view = LayoutInflater.from(activity).inflate(R.layout.context_menu_row, null)
		val contextMenuItemName = view.findViewById<TextView>(R.id.contextMenuItemName)
		val contextMenuItemImage = view.findViewById<ImageView>(R.id.contextMenuItemImage)

		contextMenuItemName.text = user.name
		// These steps share one ImageView: the active icon or an empty image is set first, then
		// the trash icon may replace it.
		toggleShowAsActive(view, contextMenuItemImage, isActiveUser)
		toggleShowBadge(view, showBadge)
		addDeleteButton(contextMenuItemImage, user, showDeleteButton)
		addAccessibilitySupport(view, user, showBadge, showDeleteButton)

		// A tap anywhere on the row selects the user; the trash icon has its own click listener.
		view.setOnClickListener { buttonOnClick(user) }

		return view
	}

	private fun toggleShowAsActive(view: View, contextMenuItemImage: ImageView, isActiveUser: Boolean)
	{
		if (isActiveUser)
		{
			contextMenuItemImage.setImageResource(R.drawable.icn_profile_small)
		}
		else
		{
			contextMenuItemImage.setImageDrawable(null)
		}
	}

	private fun addDeleteButton(contextMenuItemImage: ImageView, user: User, showDeleteButton: Boolean)
	{
		if (showDeleteButton)
		{
			addDeleteButton(contextMenuItemImage, user)
		}
	}

	private fun toggleShowBadge(view: View, showBadge: Boolean)
	{
		val contextMenuItemBadge = view.findViewById<View>(R.id.contextMenuItemBadge)
		if (showBadge)
		{
			contextMenuItemBadge.visibility = View.VISIBLE
		}
		else
		{
			// INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
			// they have one.
			contextMenuItemBadge.visibility = View.INVISIBLE
		}
	}

	private fun addAccessibilitySupport(view: View, user: User, showBadge: Boolean, showDeleteButton: Boolean)
	{
		// The description joins lines for the name, a chosen marker, a notification marker and the
		// button hint; it reads user.isActive, which the callers also pass as isActiveUser.
		val isCurrentUser = if (user.isActive) "\n" + activity.getString(R.string.userpopup_item_content_chosen) else ""
		val hasNotifications = if (showBadge) "\n" + activity.getString(R.string.userpopup_item_content_has_notifications) else ""
		view.contentDescription = user.name + isCurrentUser + hasNotifications + "\n" + activity.getString(R.string.userpopup_item_content_has_button)

		if (showDeleteButton)
		{
			// Screen reader users get delete as a custom action on the row, without having to
			// focus the small icon.
			ViewCompat.addAccessibilityAction(view, activity.getString(R.string.userpopup_item_action_delete) + ": " + user.name)
			{ _, _ ->
				deleteProcurationWithConfirmation(user)
				return@addAccessibilityAction true
			}
		}
		// The delegate relabels the row's click action with the select string.
		ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat()
		{
			override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat)
			{
				super.onInitializeAccessibilityNodeInfo(host, info)
				info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, activity.getString(R.string.userpopup_item_action_select)))
			}
		})
	}

	// Turns the row image into a focusable trash button that opens the removal confirmation.
	private fun addDeleteButton(imageView: ImageView, rowName: User)
	{
		imageView.setImageResource(R.drawable.ic_trash)
		imageView.background = ContextCompat.getDrawable(activity, R.drawable.white_bg)
		imageView.alpha = 0.75f
		imageView.setOnClickListener {
			deleteProcurationWithConfirmation(
				rowName
			)
		}
		imageView.isFocusable = true
	}

	private fun deleteProcurationWithConfirmation(user: User)
	{
		// With no logged-in user info this does nothing; cancelling the confirmation only
		// dismisses it, and the popup itself stays open in both cases.
		val userInfo = MainActivity.userInfo
		if (userInfo != null)
		{
			FMKAlertDialogBuilder(activity)
				.setMessage(activity.getString(R.string.procuration_remove_confirm_message))
				.setCancelable(true)
				.setNegativeButton(R.string.procuration_remove_confirm_cancel) { _: DialogInterface, _: Int ->
				}
				.setPositiveButton(R.string.procuration_remove_confirm_ok) { _: DialogInterface, _: Int ->
					activity.launchInUi("RemoveProcuration") { ctx: Context ->

						DataLayer.instance.removeProcuration(ctx, userInfo, user) {

							// Removal failures are reported through DataLayer's callback with a
							// localized title.
							val s = ctx.getString(R.string.delete_procuration_failed_title)
							ErrorHandling.showError(ctx, s, it)

						}
					}
				}
				.show()
		}
	}

	private fun redUnderline(): View
	{
		val v = TextView(activity)
		// Setting both the minimum and the maximum height to 2 dp fixes the underline's thickness.
		v.minimumHeight = Utils.dpToPx(2)
		v.maxHeight = Utils.dpToPx(2)
		v.setBackgroundColor(ContextCompat.getColor(activity, R.color.redThemeColor))
		return v
	}

	private fun createDividerView(): View
	{
		val v = TextView(activity)
		v.width = ViewGroup.LayoutParams.WRAP_CONTENT
		// A 1 dp light gray line separates rows.
		v.height = Utils.dpToPx(1)
		v.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light))
		return v
	}

	// Callbacks for the menu's actions; the dialog calls one of them per action and then closes
	// itself.
	interface OnUserPopupLogoutClickListener
	{
		fun addProcuration()

		fun changeToUser(user: User)

		fun logout()
	}

	companion object
	{
		/**
		 * Shows the menu positioned relative to some other view on the screen
		 *
		 * @param act                The caller Activity
		 * @param openingView        the view you want the dialog to be positioned relative to
		 * @param listener           the listener for the menu actions
		 */
		fun showContextMenuFromView(act: BaseActivity, openingView: View, listener: OnUserPopupLogoutClickListener)
		{
			// Only the opening view's height is passed as the vertical offset; its position on
			// screen is not used.
			val popupMenu = UserPopupMenu(act, openingView.height, listener)
			popupMenu.show()
		}
	}
}
