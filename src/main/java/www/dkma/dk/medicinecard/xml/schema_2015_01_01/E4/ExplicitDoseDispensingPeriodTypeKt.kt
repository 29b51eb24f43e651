/*
 * Gives ExplicitDoseDispensingPeriodType a placeholder instance, a companion-level decoder and an
 * instance encoder. The decoder and encoder just forward to the helper object, and JvmName sets
 * the Java class name for these top-level members.
 */
@file:JvmName("ExplicitDoseDispensingPeriodTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * The getter builds a new instance on every read, and deadline takes the current time at that
 * moment, so two reads are not equal.
 */
val ExplicitDoseDispensingPeriodType.Companion.empty: ExplicitDoseDispensingPeriodType
	get() = ExplicitDoseDispensingPeriodType(
		identifier = 0L,
		status =  "",
		startDate = DateOnly.empty,
		endDate = DateOnly.empty,
		deadline = Date(),
		packagedDateTime = null,
		effectuationDate =  null,
		expectedDelivery =  null,
		discardedByDateTime =  null,
		productionIdentifier =  null,
		privatePlannedDispensing =  null,
		plannedDispensing = null,
		detailedSpecification = null,
	)

@Throws(IOException::class)
fun ExplicitDoseDispensingPeriodType.Companion.unmarshal(reader: JSONReader): ExplicitDoseDispensingPeriodType {
	return ExplicitDoseDispensingPeriodTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ExplicitDoseDispensingPeriodType.marshal(writer: JSONWriter) {
	ExplicitDoseDispensingPeriodTypeHelper.marshal(this, writer)
}
