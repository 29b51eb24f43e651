/*
 * Converts MedicineCardVersionInfoType to and from a JSON object through the shared JSONWriter and
 * JSONReader. marshal always writes MedicineCardVersion first and adds VersionCreatedDateTime only
 * when it is set. unmarshal accepts the keys in any order, skips unknown ones and rejects an
 * object that lacks MedicineCardVersion.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object MedicineCardVersionInfoTypeHelper {

    fun marshal(o:MedicineCardVersionInfoType, writer: JSONWriter) {
        writer.startObject()

		    writer.writeKey("MedicineCardVersion")
		    LongHelper.marshal(o.medicineCardVersion, writer)
  
        // A null creation time writes no key at all, so cont() is called only when a second entry
        // follows MedicineCardVersion.
        if (o.versionCreatedDateTime != null) {
            writer.cont()

            writer.writeKey("VersionCreatedDateTime")
            DateHelper.marshal(o.versionCreatedDateTime, writer)
        }
        writer.endObject()
    }

	fun unmarshal(reader:JSONReader) : MedicineCardVersionInfoType {
		reader.startObject()

		var _medicineCardVersion : Long? = null
		var _versionCreatedDateTime : Date? = null

        // Each pass reads one key and its value and then calls readCont(); a repeated key
        // overwrites the earlier value, so the last one wins.
        loop@while (true) {
            if (reader.isEndObject()) {
                break
            }
            
            when(reader.readKey()) {
                "MedicineCardVersion" -> {
                    _medicineCardVersion = LongHelper.unmarshal(reader)
                }
                "VersionCreatedDateTime" -> {
                    _versionCreatedDateTime = DateHelper.unmarshal(reader)
                }
                else -> {
                    skip(reader)
                }
            }

			reader.readCont()
        }

		reader.endObject()

		// An empty object {} also ends here with an IOException, because the version has no
		// fallback when read.
		if (_medicineCardVersion == null) {
            	        throw IOException("bad json, missing medicineCardVersion")}

		return MedicineCardVersionInfoType(
			_medicineCardVersion,
			_versionCreatedDateTime
		)
	}
}
