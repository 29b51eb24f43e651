/*
 * Holds the data loaded for one medicine card: the card itself, residual prescriptions,
 * identifiers of blocked drugs, an optional price list, and prescription orders. As a data class,
 * it bases equality and copy on all five fields.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models

import com.obnefen.medicinkortet.models.PriceList
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationType

data class MedicineCardResult(
    val medicineCard: MedicineCardType,
    val residualPrescriptions: List<ResidualPrescriptionMedicationType>,
    val blockedDrugIdentifiers: List<Long>,
    val priceList: PriceList?,
    val orders: List<PrescriptionRequestType>
)
