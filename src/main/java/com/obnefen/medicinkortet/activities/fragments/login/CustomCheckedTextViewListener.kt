/*
 * Receives the digits and deletions typed into a CustomCheckedTextView cell.
 */
package com.obnefen.medicinkortet.activities.fragments.login

interface CustomCheckedTextViewListener
{
	fun onNumberEntered(source: CustomCheckedTextView, number: Int)
	fun onNumberDeleted(source: CustomCheckedTextView)
}
