/*
 * Adds companion-level entry points to EffectuationType that forward to EffectuationTypeHelper,
 * plus a default empty value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * Because this is a getter, each access builds a new instance whose dateTime is the moment of that
 * access, with identifier 0 and only the required fields filled in.
 */
public val EffectuationType.Companion.empty: EffectuationType get() = EffectuationType(identifier = 0L, dateTime = Date(), effectuationMethod = null, created = CreatedType.empty, reportedBy = null, doseQuantity = null, dosageQuantityUnitText = null, drug = null, packageQuantity = null, packageNumber = null, packageSize = null, isEffectuatedAccordingToDrugMedication = null)
@Throws(IOException::class)
public fun EffectuationType.Companion.unmarshal(reader: JSONReader): EffectuationType = EffectuationTypeHelper.unmarshal(reader)
@Throws(IOException::class)
public fun EffectuationType.marshal(writer: JSONWriter): Unit = EffectuationTypeHelper.marshal(this,writer)
