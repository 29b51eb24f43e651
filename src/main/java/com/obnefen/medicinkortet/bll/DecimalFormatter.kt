/*
 * Formats numbers with the default locale's DecimalFormat, and the Double, Int and Number
 * overloads all share one lazily made instance.
 */
package com.obnefen.medicinkortet.bll

import java.text.DecimalFormat

class DecimalFormatter {
	companion object Format {
		private var format: DecimalFormat? = null

		fun format(value: Double) : String
		{
			return decimalFormatter().format(value)
		}
		fun format(value: Int) : String
		{
			return decimalFormatter().format(value)
		}
		fun format(value: Number) : String
		{
			return decimalFormatter().format(value)
		}

		private fun decimalFormatter() : DecimalFormat
		{
			// Built on the first call and kept for later calls.
			if (format == null) {
				format = DecimalFormat()
			}
			return format!!
		}
	}
}
