package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and code and no version.
 */
val DrugStrengthUnitCodeType.Companion.empty: DrugStrengthUnitCodeType
    get() = DrugStrengthUnitCodeType(
        source = "",
        date = null,
        yearAndWeek = null,
        `$` = ""
    )

@Throws(IOException::class)
fun DrugStrengthUnitCodeType.Companion.unmarshal(reader: JSONReader): DrugStrengthUnitCodeType = DrugStrengthUnitCodeTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DrugStrengthUnitCodeType.marshal(writer: JSONWriter) = DrugStrengthUnitCodeTypeHelper.marshal(this, writer)
