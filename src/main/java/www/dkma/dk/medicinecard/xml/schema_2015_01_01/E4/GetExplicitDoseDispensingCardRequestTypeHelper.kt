/*
 * Converts a GetExplicitDoseDispensingCardRequestType to and from JSON through the JSONWriter and
 * JSONReader pair, handing each member to its own helper so nested objects are written and read
 * recursively. marshal always emits PersonIdentifier and RequestedPeriod, and emits
 * IncludeDetailedSpecification only when it is set. unmarshal accepts keys in any order and checks
 * for the two required members only after the object is closed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.IncludeDetailedSpecificationFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.IncludeDetailedSpecificationFlagTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

object GetExplicitDoseDispensingCardRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetExplicitDoseDispensingCardRequestType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.`personIdentifier`, writer)
        // Both required keys are always written, so the separator before RequestedPeriod needs no
        // condition; only the optional key below needs a presence check before its separator.
        writer.cont()
        writer.writeKey("RequestedPeriod")
        www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetExplicitDoseDispensingCardRequestType_RequestedPeriodHelper.marshal(o.`requestedPeriod`, writer)
        // A null flag is left out entirely rather than written as a JSON null, so a value built
        // from empty serializes with just two keys.
        if (o.`includeDetailedSpecification` != null) {
            writer.cont()
            writer.writeKey("IncludeDetailedSpecification")
            IncludeDetailedSpecificationFlagTypeHelper.marshal(o.`includeDetailedSpecification` as IncludeDetailedSpecificationFlagType, writer)
        }
        writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetExplicitDoseDispensingCardRequestType {
        reader.startObject()
        var `personIdentifier`: PersonIdentifierType? = null
        var `requestedPeriod`: GetExplicitDoseDispensingCardRequestType_RequestedPeriod? = null
        var `includeDetailedSpecification`: IncludeDetailedSpecificationFlagType? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown
        // keys are handed to skip instead of causing a failure.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when(key) {
                "PersonIdentifier" -> `personIdentifier` = PersonIdentifierTypeHelper.unmarshal(reader)
                "RequestedPeriod" -> `requestedPeriod` = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetExplicitDoseDispensingCardRequestType_RequestedPeriodHelper.unmarshal(reader)
                "IncludeDetailedSpecification" -> `includeDetailedSpecification` = IncludeDetailedSpecificationFlagTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // Required members are checked only after endObject, so an input of {} is read to its
        // closing brace and then fails with the personIdentifier message before requestedPeriod is
        // checked.
        if (`personIdentifier` == null) {
            throw IOException("bad json, missing personIdentifier")
        }
        if (`requestedPeriod` == null) {
            throw IOException("bad json, missing requestedPeriod")
        }
        return GetExplicitDoseDispensingCardRequestType(
            `personIdentifier` as PersonIdentifierType,
            `requestedPeriod` as GetExplicitDoseDispensingCardRequestType_RequestedPeriod,
            `includeDetailedSpecification` as IncludeDetailedSpecificationFlagType?,
        )
    }
}
