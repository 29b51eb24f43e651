/*
 * Holds a person's required name and optional identifier; companion extensions pass JSON reading
 * and writing to ModificatorPersonTypeHelper and supply a blank default.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

data class ModificatorPersonType(
    val name: PersonNameType,
    val personIdentifier: PersonIdentifierType?
) {
    companion object
}

fun ModificatorPersonType.Companion.unmarshal(reader: JSONReader): ModificatorPersonType {
    return ModificatorPersonTypeHelper.unmarshal(reader)
}

fun ModificatorPersonType.marshal(writer: JSONWriter) {
    ModificatorPersonTypeHelper.marshal(this, writer)
}

/**
 * The default uses PersonNameType.empty because name cannot be null, and leaves personIdentifier
 * null so marshal writes only the Name key.
 */
val ModificatorPersonType.Companion.empty: ModificatorPersonType
    get() = ModificatorPersonType(
        name = PersonNameType.empty,
        personIdentifier = null
    )
