/*
 * Turns model values into display text: a Boolean into a localized yes or no string, a date into
 * day-month-year form, a Double into locale-formatted text, and a patient record into a single
 * full-name string.
 */
package com.obnefen.medicinkortet.utils.fonts_and_strings

import android.content.Context

import com.obnefen.medicinkortet.R

import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

class StringUtils
{
    companion object {
        /**
         * Only true gives yes, while both false and null give no.
         */
        fun boolToString(ctx: Context, bool: Boolean?): String = if (bool == true) ctx.getString(R.string.yes) else ctx.getString(R.string.no)
        
        fun formatDate(date: Date?): String {
            // Relies on format throwing NullPointerException for a null date, which is caught here
            // so the result is a dash.
            return try {
                SimpleDateFormat("dd-MM-yyyy").format(date)
            } catch (e: NullPointerException){
                "-"
            }
        }

        /**
         * The default-locale NumberFormat drops a zero fraction, so 2.0 gives "2" and 2.5 gives
         * "2.5", or "2,5" where the comma is the decimal separator.
         */
        fun removeTrailingZero(value: Double?): String {
            val formatter = NumberFormat.getInstance()
            formatter.format(value)
            return formatter.format(value)
        }
        
        /**
         * Returns empty text for no patient and a fixed placeholder for anonymous patients.
         * Otherwise it joins the given name, middle name and surname with single spaces and omits
         * a null or empty middle name, so Anna with an empty middle name and surname Holm gives
         * "Anna Holm".
         */
        fun getUsersFullName(patient: PatientStructureType?): String {
            if(patient == null) return ""
            if(patient.anonymous) return "Navnebeskyttet"
            if(patient.simpleCPRPerson?.personNameStructure?.personMiddleName == null)
                return StringBuilder().append(patient.simpleCPRPerson?.personNameStructure?.personGivenName).append(' ').append(patient.simpleCPRPerson?.personNameStructure?.personSurnameName).toString()
            val middleName: String = patient.simpleCPRPerson.personNameStructure.personMiddleName + " "
            return StringBuilder().append(patient.simpleCPRPerson.personNameStructure.personGivenName).append(' ').append(if("" == patient.simpleCPRPerson.personNameStructure.personMiddleName) "" else middleName).append(patient.simpleCPRPerson.personNameStructure.personSurnameName).toString()
        }
        
    }
}
