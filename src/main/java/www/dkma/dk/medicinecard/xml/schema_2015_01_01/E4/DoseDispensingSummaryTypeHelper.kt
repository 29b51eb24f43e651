/*
 * Converts a dose-dispensing summary to and from a JSON object through a shared reader and writer.
 * Writing emits the non-null fields and the flag in a fixed order, with separators only between
 * entries. Reading accepts the keys in any order and skips unknown ones. It builds the value only
 * once the object has closed. Each nested part goes to its own helper, which must leave the stream
 * just past its value so the next separator or key lines up.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.LatestDosageDispensingEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.LatestDosageDispensingEffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object DoseDispensingSummaryTypeHelper {
    
    fun marshal(o: DoseDispensingSummaryType, writer: JSONWriter) {
        writer.startObject()
        
        // Records whether any entry has been written yet, so that cont() puts a separator only
        // between entries and never before the first. If only the flag is present, the output is a
        // single key with no separator.
        var first = true
        
        if (o.startDate != null) {
            first = false
            
            writer.writeKey("StartDate")
            DateOnlyHelper.marshal(o.startDate, writer)
        }                
    
        if (o.endDate != null) {
            if (first) {
                first = false                
            } else {
                writer.cont()
            }
            
            writer.writeKey("EndDate")
            DateOnlyHelper.marshal(o.endDate, writer)
        }                
    
        if (o.deadline != null) {
            if (first) {
                first = false                
            } else {
                writer.cont()
            }
            
            writer.writeKey("Deadline")
            DateHelper.marshal(o.deadline, writer)
        }                
    
        if (o.latestDosageDispensingEffectuation != null) {
            if (first) {
                first = false                
            } else {
                writer.cont()
            }
            
            writer.writeKey("LatestDosageDispensingEffectuation")
            LatestDosageDispensingEffectuationTypeHelper.marshal(o.latestDosageDispensingEffectuation, writer)
        }
    
        
                // The flag cannot be null, so it is written on every call. It still checks first,
                // because all four fields before it may be null.
                if (first) {
                    first = false                
                } else {
                    writer.cont()
                }
                writer.writeKey("HasOpenDosageDispensingPrescriptions")
                BooleanHelper.marshal(o.hasOpenDosageDispensingPrescriptions, writer)
            
                
        
        // No first check is needed from here on. The flag above is always written, so first is
        // already false and a separator is always due, here and for the field below.
        if (o.orderedAtPharmacy != null) {
            writer.cont()
            
            writer.writeKey("OrderedAtPharmacy")
            OrganisationTypeHelper.marshal(o.orderedAtPharmacy, writer)
        }                
    
        if (o.doseDispensingOnHold != null) {
            writer.cont()
            
            writer.writeKey("DoseDispensingOnHold")
            IsDoseDispensingOnHoldTypeHelper.marshal(o.doseDispensingOnHold, writer)
        }                
    
        writer.endObject()
    }
        
    /**
     * Reads one object that uses these keys. Fields may arrive in any order, and a key that
     * appears twice keeps its last value.
     */
    fun unmarshal(reader: JSONReader): DoseDispensingSummaryType {
        reader.startObject()
        
        var latestDosageDispensingEffectuation: LatestDosageDispensingEffectuationType? = null        
        // Held as a nullable Boolean so that a missing key can be told apart from an explicit
        // false.
        var hasOpenDosageDispensingPrescriptions: Boolean? = null        
        var orderedAtPharmacy: OrganisationType? = null        
        var startDate: DateOnly? = null        
        var endDate: DateOnly? = null        
        var deadline: Date? = null        
        var doseDispensingOnHold: IsDoseDispensingOnHoldType? = null        
        
        // Each pass reads one key and its value. Keys not listed here are consumed by skip, so the
        // reader stays in step with the stream.
        while (!reader.isEndObject()) {
            val key = reader.readKey()

            when (key) {                    
                    
                                            
                    "LatestDosageDispensingEffectuation" -> latestDosageDispensingEffectuation = LatestDosageDispensingEffectuationTypeHelper.unmarshal(reader)
                                            
                "HasOpenDosageDispensingPrescriptions" -> hasOpenDosageDispensingPrescriptions = BooleanHelper.unmarshal(reader)
                                            
                "OrderedAtPharmacy" -> orderedAtPharmacy = OrganisationTypeHelper.unmarshal(reader)
                                            
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                                            
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                                            
                "Deadline" -> deadline = DateHelper.unmarshal(reader)
                                            
                "DoseDispensingOnHold" -> doseDispensingOnHold = IsDoseDispensingOnHoldTypeHelper.unmarshal(reader)
                                                                        
                    else -> {
                        skip(reader)
                    }
                }

            // Consumes the separator after each entry, if there is one, before the loop tests
            // again for the end of the object.
            reader.readCont()
        }
        reader.endObject()
        
        // Only the flag is required. For example, input holding just StartDate throws IOException
        // here, while any missing nullable field simply stays null.
        if (hasOpenDosageDispensingPrescriptions == null) {
            throw IOException("bad json, missing hasOpenDosageDispensingPrescriptions")           
        }
        
        return DoseDispensingSummaryType(startDate, endDate, deadline, latestDosageDispensingEffectuation, hasOpenDosageDispensingPrescriptions, orderedAtPharmacy, doseDispensingOnHold)            
    }     
}
