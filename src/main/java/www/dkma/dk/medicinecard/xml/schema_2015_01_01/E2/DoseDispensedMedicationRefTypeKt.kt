/*
 * Extension members that let DoseDispensedMedicationRefType be created empty, read through its
 * companion and written from an instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Gives identifier 0 and quantity 0.0, and marshalling it still writes both keys.
 */
public val DoseDispensedMedicationRefType.Companion.empty : DoseDispensedMedicationRefType get() = DoseDispensedMedicationRefType(0, 0.0)

public fun DoseDispensedMedicationRefType.Companion.unmarshal(reader : JSONReader) : DoseDispensedMedicationRefType = DoseDispensedMedicationRefTypeHelper.unmarshal(reader)

public fun DoseDispensedMedicationRefType.marshal(writer: JSONWriter) : Unit = DoseDispensedMedicationRefTypeHelper.marshal(this, writer)
