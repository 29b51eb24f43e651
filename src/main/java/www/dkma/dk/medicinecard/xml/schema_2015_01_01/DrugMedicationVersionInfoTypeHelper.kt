/*
 * Converts DrugMedicationVersionInfoType to and from JSON. The version number is always written
 * and the creation time only when it is set, and keys are read in any order.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object DrugMedicationVersionInfoTypeHelper {

	/**
	 * VersionCreatedDateTime gets its preceding cont() only when it is present, because it is the
	 * only optional entry after DrugMedicationVersion.
	 */
	@Throws(IOException::class)
	fun marshal(o: DrugMedicationVersionInfoType, writer: JSONWriter) {
		writer.startObject()
		writer.writeKey("DrugMedicationVersion")
		LongHelper.marshal(o.drugMedicationVersion, writer)
		if (o.versionCreatedDateTime != null) {
			writer.cont()
			writer.writeKey("VersionCreatedDateTime")
			DateHelper.marshal(o.versionCreatedDateTime!!, writer)
		}
		writer.endObject()
	}

	/**
	 * Unknown keys are skipped. The version is checked only after the object closes, so a missing
	 * DrugMedicationVersion throws IOException, while a missing timestamp stays null.
	 */
	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DrugMedicationVersionInfoType {
		var drugMedicationVersion: Long? = null
		var versionCreatedDateTime: Date? = null
		reader.startObject()
		while (!reader.isEndObject()) {
			when (reader.readKey()) {
				"DrugMedicationVersion" -> drugMedicationVersion = LongHelper.unmarshal(reader)
				"VersionCreatedDateTime" -> versionCreatedDateTime = DateHelper.unmarshal(reader)
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		return DrugMedicationVersionInfoType(
				drugMedicationVersion ?: throw IOException("bad json, missing drugMedicationVersion"),
				versionCreatedDateTime
		)
	}

}
