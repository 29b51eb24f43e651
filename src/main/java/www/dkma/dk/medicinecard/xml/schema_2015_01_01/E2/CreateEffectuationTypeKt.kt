/*
 * Adds a companion-level empty and unmarshal and an instance marshal to CreateEffectuationType,
 * each passing the work to CreateEffectuationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType

/**
 * Being a getter, each access builds a new instance stamped with the current time, with only the
 * two required fields set.
 */
val CreateEffectuationType.Companion.empty : CreateEffectuationType
    get() =    CreateEffectuationType(
        dateTime = Date(),
        effectuationMethod = EffectuationMethodType.INDGIVET,
        createdBy = null,
        modificationMetadata = null,
        doseQuantity = null,
        dosageQuantityUnitText = null,
        drug = null,
        packageQuantity = null,
        packageNumber = null,
        packageSize = null,
        isEffectuatedAccordingToDrugMedication = null
    )

@Throws(IOException::class)
fun CreateEffectuationType.Companion.unmarshal(reader: JSONReader): CreateEffectuationType = CreateEffectuationTypeHelper.unmarshal(reader)
@Throws(IOException::class)
fun CreateEffectuationType.marshal(writer: JSONWriter) = CreateEffectuationTypeHelper.marshal(this, writer)
