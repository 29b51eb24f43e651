/*
 * Splits PrescriptionRequestType items into those still cancelable and those already done.
 */
package com.obnefen.medicinkortet.bll

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType

data class CancelableAndDone(
        val cancelable: List<PrescriptionRequestType>,
        val done: List<PrescriptionRequestType>,
)
