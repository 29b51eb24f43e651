/*
 * Tests the business rules, which are extension and top-level functions, against model objects
 * built by the generated helpers from JSON text written inline. The builders nest: day gives a
 * dated string, date and structure build dosage fragments, and prescription and drugMedicationJson
 * build whole records. In each builder, the more argument is appended as extra keys just before
 * the closing brace, so it must start with a comma. Some rules also read the DataLayer singleton
 * (configuration, blocked drugs, card, residuals and orders). For that reason every test starts
 * and ends with that state cleared, and orders are injected through reflection.
 */
package com.obnefen.medicinkortet.bll

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerCoroutines
import com.obnefen.medicinkortet.data.DataLayerResult
import com.obnefen.medicinkortet.models.MedicinecardAppConfiguration
import com.obnefen.medicinkortet.models.PriceListHelper
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.schema2typescript.javart.JSONReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationTypeHelper

/**
 * The rules the screens rest on, over model objects read from JSON by the model helpers. Dates are
 * days counted from today, so the rules that compare with now keep their meaning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BllRulesTest {

    /**
     * Used by the rules that need resources to build their Danish texts.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Uses the default time zone. For example, offset -30 gives the date thirty days before today,
     * and 0 gives today.
     */
    private fun day(offset: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    /**
     * Parsing the yyyy-MM-dd text again drops the time of day, so the result matches what the
     * rules format from dates in the JSON.
     */
    private fun shown(offset: Int) = StringUtils.formatDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day(offset)))

    /**
     * Gives a fragment with a leading comma, such as ,"EndDate":"<date two days ago>" for offset
     * -2, or nothing for null, which leaves the key out.
     */
    private fun date(key: String, offset: Int?) = if (offset == null) "" else ""","$key":"${day(offset)}""""

    /**
     * Without to, the structure has no EndDate and so stays open-ended.
     */
    private fun structure(from: Int, to: Int? = null) =
        """{"StartDate":"${day(from)}"${date("EndDate", to)},"DosageTranslation":{"ShortText":"1 tablet dagligt","LongText":"1 tablet dagligt"}}"""

    /**
     * A non-empty empty argument adds an EmptyStructure array ahead of Structure. The default
     * empty string adds no such key.
     */
    private fun structures(vararg structure: String, empty: String = "") =
        """{"Structures":{${if (empty.isEmpty()) "" else """"EmptyStructure":[$empty],"""}"Structure":[${structure.joinToString(",")}],
           "DosageTranslationCombined":{"ShortText":"1 tablet dagligt","LongText":"1 tablet dagligt"}},"Type":"fast"}"""

    /**
     * ValidToDate lies 300 days ahead, so the prescription never expires while the test runs.
     */
    private fun prescription(id: Long, status: String = "åben", created: String = "2024-01-15T08:12:00Z", more: String = "") =
        """{"Identifier":$id,"AuthorisationDateTime":"$created","Created":{"By":{},"DateTime":"$created"},"ValidFromDate":"2024-01-15",
           "ValidToDate":"${day(300)}","Drug":$PANODIL,"SubstitutionAllowed":true,"Status":"$status"$more}"""

    // An active drug medication by default: started 30 days ago, dosed from then on, no end.
    private fun drugMedicationJson(
        start: Int = -30,
        end: Int? = null,
        dosage: String = structures(structure(-30)),
        drug: String = PANODIL,
        more: String = "",
    ) = """{"Identifier":1,"Version":1,"Created":{"By":{},"DateTime":"2024-01-15T09:12:00Z"},"Type":"Almindelig",
         "BeginEndDate":{${date("TreatmentStartDate", start).drop(1)}${date("TreatmentEndDate", end)}},
         "Indication":{"Text":"mod smerter"},"RouteOfAdministration":{"Text":"Oral anvendelse"},
         "Drug":$drug,"Dosage":$dosage$more}"""

    /**
     * drugMedicationJson is kept separate because the card test embeds the raw JSON inside a
     * larger document.
     */
    private fun drugMedication(
        start: Int = -30,
        end: Int? = null,
        dosage: String = structures(structure(-30)),
        drug: String = PANODIL,
        more: String = "",
    ): DrugMedicationType = DrugMedicationTypeHelper.unmarshal(JSONReader(drugMedicationJson(start, end, dosage, drug, more)))

    /**
     * Running on both sides keeps values set through the shared singleton from leaking into the
     * next test, whatever order the tests run in.
     */
    @Before
    @After
    fun resetDataLayer() {
        DataLayer.instance.configuration = null
        DataLayer.instance.drugmedicationsBlockedForRenewal = null
        DataLayer.instance.medicinecard = null
        DataLayer.instance.residualPrescriptionMedications = null
    }

    @Test
    fun drugTexts() {
        val dm = drugMedication(more = ""","SubstitutionAllowed":true,"HasNegativeConsent":{}""")
        assertEquals(listOf("Panodil", "tabletter", "500 mg", "Paracetamol", "N02BE01", "mod smerter", "1 tablet dagligt"),
            listOf(dm.getDrugName(), dm.getFormText(), dm.getDrugStrength(), dm.getActiveSubstances(), dm.getAtcCode(),
                dm.getIndicationText(), dm.getDrugDosage(context)))
        // "Nej" for open prescriptions, because this drug medication has no PrescriptionMedication
        // at all.
        assertEquals(listOf("Ja", "Ja", "Nej"),
            listOf(mayBeSubstituted(dm, context), hasNegativeConsentString(dm, context), hasOpenPrescriptionsToString(dm, context)))

        // A strength without text is built from value and unit; a drug without form or strength shows "-".
        val bare = DrugTypeHelper.unmarshal(JSONReader("""{"Name":"Magistrel","Strength":{"Value":20.0,"UnitText":"mg/ml"}}"""))
        // Value 20.0 comes out as "20", so a whole number loses its decimal part.
        assertEquals(listOf("20 mg/ml", "-"), listOf(bare.formatStrength(), bare.getFormText()))
        assertEquals("-", DrugTypeHelper.unmarshal(JSONReader("""{"Name":"X"}""")).formatStrength())
    }

    @Test
    fun drugMedicationStateAndDosagePeriods() {
        // end = 0 ends today and still counts as Active. The FutureDosage case has treatment
        // already started but dosing starting in three days. In the None case, dosing exists
        // before and after today, but the empty structure from day -9 to day 9 covers today. The
        // Paused case has no FromDate.
        val cases = mapOf(
            DrugMedicationState.Active to drugMedication(end = 0),
            DrugMedicationState.Future to drugMedication(start = 3, dosage = structures(structure(3))),
            DrugMedicationState.FutureDosage to drugMedication(dosage = structures(structure(3))),
            DrugMedicationState.Past to drugMedication(end = -1),
            DrugMedicationState.PastDosage to drugMedication(dosage = structures(structure(-30, -2))),
            DrugMedicationState.None to drugMedication(dosage = structures(structure(10), structure(-30, -10),
                empty = """{"StartDate":"${day(-9)}","EndDate":"${day(9)}"}""")),
            DrugMedicationState.Paused to drugMedication(more = ""","Paused":{"By":{},"DateTime":"2024-02-01T10:00:00Z"}"""),
        )
        cases.forEach { (state, dm) -> assertEquals(state, dm.getDrugMedicationState()) }

        // Dosage start is the first structure's start, the end that of the last one ("-" while it goes on).
        val gap = cases.getValue(DrugMedicationState.None)
        // The expected start is that of the structure from day -30, though it is listed second.
        // The end is "-" because structure(10) has no end.
        assertEquals(listOf(shown(-30), "-"), listOf(gap.formatDosageStart(), gap.formatDosageEnd()))
        assertEquals(shown(-2), cases.getValue(DrugMedicationState.PastDosage).formatDosageEnd())
    }

    @Test
    fun advancedPause() {
        // A pause planned five to eight days ahead leaves the state Active but already earns both
        // text and badge.
        val planned = drugMedication(more = ""","Paused":{"FromDate":"${day(5)}","ToDate":"${day(8)}","By":{},"DateTime":"2024-02-01T10:00:00Z"}""")
        assertEquals(DrugMedicationState.Active, planned.getDrugMedicationState())
        assertTrue(hasAdvancedPauseAndShouldHaveText(planned) && hasAdvancedPauseAndShouldHaveBadge(planned))
        assertEquals("Pauseret fra ${shown(5)} til ${shown(8)}", hasAdvancedPauseString(planned, context))

        // A pause begun five days ago with no ToDate makes the state Paused and gives text but no
        // badge.
        val running = drugMedication(more = ""","Paused":{"FromDate":"${day(-5)}","By":{},"DateTime":"2024-02-01T10:00:00Z"}""")
        assertEquals(DrugMedicationState.Paused, running.getDrugMedicationState())
        assertTrue(hasAdvancedPauseAndShouldHaveText(running) && !hasAdvancedPauseAndShouldHaveBadge(running))
        assertEquals("Pauseret fra ${shown(-5)}", hasAdvancedPauseString(running, context))

        // A pause that ended yesterday counts as over and yields no text.
        val over = drugMedication(more = ""","Paused":{"FromDate":"${day(-9)}","ToDate":"${day(-1)}","By":{},"DateTime":"2024-02-01T10:00:00Z"}""")
        assertEquals(DrugMedicationState.Active, over.getDrugMedicationState())
        assertFalse(hasAdvancedPauseAndShouldHaveText(over))
    }

    @Test
    fun renewStatus() {
        val withPrescription = drugMedication(more = ""","PrescriptionMedication":[${prescription(10)}]""")
        // With no configuration and no orders loaded, even a drug medication with a prescription
        // gets reason Unexpected.
        assertEquals(Invalid(RenewalNotSupportedReason.Unexpected), withPrescription.getRenewStatus())

        DataLayer.instance.configuration = MedicinecardAppConfiguration("x", "y", Regex("^B01AA0(3|4)"))
        // Orders count as loaded with an empty list, so none of the next cases is held back by a
        // pending request.
        setOrders()
        // This drug medication has no prescription, yet the negative consent decides the result
        // first.
        assertEquals(PrivateMarked, drugMedication(more = ""","HasNegativeConsent":{}""").getRenewStatus())
        // The drug has only a name, with no identifier or ATC code.
        assertEquals(Invalid(RenewalNotSupportedReason.NotOfficial), drugMedication(drug = """{"Name":"Magistrel"}""").getRenewStatus())
        assertEquals(Invalid(RenewalNotSupportedReason.NoPrescriptions), drugMedication().getRenewStatus())
        assertEquals(Renewable, withPrescription.getRenewStatus())
        // Prescription 11 is created later than 10 and carries DoseDispensedDispensing, which
        // turns the answer into DoseDispensed.
        assertEquals(DoseDispensed, drugMedication(more = ""","PrescriptionMedication":[${prescription(10)},${prescription(11,
            created = "2024-03-01T08:00:00Z", more = ""","DoseDispensedDispensing":{"PackageNumber":{"source":"Medicinpriser","$":123456},"CopyRequired":false,"DosageText":"efter dosiskort"}""")}]""").getRenewStatus())

        // The entry matches Panodil's identifier and ATC code, so it blocks renewal even though a
        // prescription exists.
        DataLayer.instance.drugmedicationsBlockedForRenewal =
            listOf(DataLayerCoroutines.BlockedForRenewalDrugIdentifier(28100636073, BlockedForRenewalAtc("N02BE01")))
        assertEquals(BlockedForRenewal(BlockedForRenewalAtc("N02BE01")), withPrescription.getRenewStatus())

        // An untreated renewal request for the drug medication.
        setOrders(PrescriptionRequestTypeHelper.unmarshal(JSONReader(
            """{"Identifier":7,"DrugMedicationIdentifier":1,"Created":{"By":{},"DateTime":"2024-03-01T08:00:00Z"},"Status":"Bestilt"}""")))
        assertEquals(Requested, withPrescription.getRenewStatus())
    }

    @Test
    fun openLoosePrescriptionsAndInvalidCard() {
        // Prescription 10 belongs to a drug medication, so it is not loose.
        fun card(more: String = "") = MedicineCardTypeHelper.unmarshal(JSONReader(
            """{"Patient":{"Person":{"PersonIdentifier":{"source":"CPR","$":"0101011234"}}},"Version":42$more,
            "DrugMedication":[${drugMedicationJson(more = ""","PrescriptionMedication":[${prescription(10)}]""")}],
            "PrescriptionMedication":[${prescription(20)},${prescription(21, "afsluttet")},${prescription(22, "under behandling")}]}"""))
        DataLayer.instance.medicinecard = card()
        assertEquals(listOf(20L, 22L), getOpenLoosePrescriptions().map { it.identifier })
        // Without the IsInvalid key the card is valid. An empty IsInvalid object is enough to mark
        // it invalid.
        assertFalse(card().isInvalid())
        assertTrue(card(""","IsInvalid":{}""").isInvalid())
    }

    @Test
    fun effectuationsLeftFromTheResidual() {
        // Two packages of 10 per dispensing.
        val dispensed = PrescriptionMedicationTypeHelper.unmarshal(JSONReader(prescription(10, more = ""","SinglePrescriptionDispensing":
            {"PackageNumber":{"source":"Medicinpriser","$":123456},"PackageQuantity":2,"PackageSize":{"Value":10,"UnitText":"stk."},"DosageText":"1 dagligt"}""")))
        // Identifier 10 ties the residual to the dispensed prescription.
        fun residual(amount: Int) {
            DataLayer.instance.residualPrescriptionMedications = listOf(ResidualPrescriptionMedicationTypeHelper.unmarshal(JSONReader(
                """{"Identifier":10,"UnitCode":{"source":"Medicinpriser","$":"ST"},"UnitText":"stk.","EffectuatedAmount":0,"ResidualAmount":$amount}""")))
        }
        // Less than one dispensing left still counts as one; none left counts as none.
        residual(5)
        // 5 left against 2 × 10 = 20 per dispensing gives 1 dispensing, with the residual amount
        // and its unit text added.
        assertEquals("1 udlevering/5 stk. tilbage", dispensed.getEffectuationsLeftLong())
        assertTrue(dispensed.hasEffectuationsLeft())
        residual(0)
        assertEquals("0", dispensed.getEffectuationsLeftShort())
        assertFalse(dispensed.hasEffectuationsLeft())
    }

    @Test
    fun priceListReadsPastKeysItHasNoUseFor() {
        // Publisher and PackageStructure must be read without error, even though only type is
        // checked.
        val priceList = PriceListHelper.unmarshal(JSONReader(
            """{"PriceListVersionDate":"2025-05-05","Publisher":{"Name":"Medicinpriser"},"type":"package","PackageStructure":[]}"""))
        assertEquals("package", priceList.type)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setOrders(vararg orders: PrescriptionRequestType) {
        // The orders stand as the data layer's loading leaves them.
        val field = DataLayer::class.java.getDeclaredField("_orders").apply { isAccessible = true }
        (field.get(DataLayer.instance) as MutableLiveData<DataLayerResult<List<PrescriptionRequestType>>>).value =
            DataLayerResult.Success(orders.toList())
    }

    /**
     * The identifier 28100636073 and ATC code N02BE01 in this JSON are the values the
     * blocked-renewal case matches against.
     */
    private companion object {
        const val PANODIL = """{"Identifier":{"source":"Medicinpriser","$":28100636073},"Name":"Panodil",
            "ATC":{"Code":{"source":"Medicinpriser","$":"N02BE01"},"Text":"Paracetamol"},
            "Form":{"Code":{"source":"Medicinpriser","$":"TAB"},"Text":"tabletter"},"Strength":{"Value":500,"Text":"500 mg"}}"""
    }
}
