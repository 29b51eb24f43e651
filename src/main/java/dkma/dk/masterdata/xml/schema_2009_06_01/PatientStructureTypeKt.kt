/*
 * Adds PatientStructureType entry points that forward to PatientStructureTypeHelper: a default
 * instance and unmarshal on the companion, and marshal on each instance.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import selrera.cpr_dk.xml.schemas.core_2006_01_17.SimpleCPRPersonType
import selrera.cpr_dk.xml.schemas.core_2006_01_17.empty
import selrera.xkom_dk.xml.schemas_2006_01_06.AddressPostalType
import selrera.xkom_dk.xml.schemas_2006_01_06.empty

/**
 * The getter builds a new instance on each access, using the nested types' empty values. Both
 * flags are false and every optional field is null.
 */
val PatientStructureType.Companion.empty : PatientStructureType get() = PatientStructureType (
    simpleCPRPerson = SimpleCPRPersonType.empty,
    addressPostal = AddressPostalType.empty,
    diseased = false,
    cPRChanged = null,
    applicableCPR = null,
    anonymous = false,
    newborn = null,
    associatedGeneralPractitionerStructure = null,
)
fun  PatientStructureType.Companion.unmarshal(_reader: JSONReader) : PatientStructureType = PatientStructureTypeHelper.unmarshal(_reader)
fun  PatientStructureType.marshal(_writer: JSONWriter) = PatientStructureTypeHelper.marshal(this, _writer)
