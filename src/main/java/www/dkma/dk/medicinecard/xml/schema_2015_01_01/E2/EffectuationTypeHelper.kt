/*
 * Converts EffectuationType to and from JSON through the JSONWriter and JSONReader streaming API,
 * using one key per property. Scalars go through the shared Long, Date, Double, Int and String
 * helpers, and nested types go to their own helpers. On output, null optional fields are left out.
 * On input, missing optional keys stay null and unknown keys are skipped. Keys may arrive in any
 * order. The three required fields are checked only after the whole object has been read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EffectuationMethodType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsEffectuatedAccordingToDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsEffectuatedAccordingToDrugMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberTypeHelper

object EffectuationTypeHelper {
	
	/**
	 * Writes Identifier first and unconditionally, so writer.cont() is only called before every
	 * later key and therefore only appears between entries, never before the first one.
	 */
	@Throws(IOException::class)
	fun marshal(o : EffectuationType, writer : JSONWriter) {
		writer.startObject()
		writer.writeKey("Identifier")
		LongHelper.marshal(o.identifier, writer)
		writer.cont()
		writer.writeKey("DateTime")
		DateHelper.marshal(o.dateTime, writer)
		// An optional field that is null produces no key at all, so it comes back as null on
		// unmarshal.
		if (o.effectuationMethod!= null) {
			writer.cont()
			writer.writeKey("EffectuationMethod")
			// The enum is written as its string value, and unmarshal rebuilds it with
			// customValueOf, so both sides must agree on that string form.
			StringHelper.marshal(o.effectuationMethod.value, writer)
		}
		writer.cont()
		writer.writeKey("Created")
		CreatedTypeHelper.marshal(o.created, writer)
		if (o.reportedBy!= null) {
			writer.cont()
			writer.writeKey("ReportedBy")
			ModificatorTypeHelper.marshal(o.reportedBy, writer)
		}
		if (o.doseQuantity!= null) {
			writer.cont()
			writer.writeKey("DoseQuantity")
			DoubleHelper.marshal(o.doseQuantity, writer)
		}
		if (o.dosageQuantityUnitText!= null) {
			writer.cont()
			writer.writeKey("DosageQuantityUnitText")
			StringHelper.marshal(o.dosageQuantityUnitText, writer)
		}
		if (o.drug!= null) {
			writer.cont()
			writer.writeKey("Drug")
			DrugTypeHelper.marshal(o.drug, writer)
		}
		if (o.packageQuantity!= null) {
			writer.cont()
			writer.writeKey("PackageQuantity")
			IntHelper.marshal(o.packageQuantity, writer)
		}
		if (o.packageNumber!= null) {
			writer.cont()
			writer.writeKey("PackageNumber")
			PackageNumberTypeHelper.marshal(o.packageNumber, writer)
		}
		if (o.packageSize!= null) {
			writer.cont()
			writer.writeKey("PackageSize")
			PackageSizeTypeHelper.marshal(o.packageSize, writer)
		}
		if (o.isEffectuatedAccordingToDrugMedication!= null) {
			writer.cont()
			writer.writeKey("IsEffectuatedAccordingToDrugMedication")
			IsEffectuatedAccordingToDrugMedicationTypeHelper.marshal(o.isEffectuatedAccordingToDrugMedication, writer)
		}
		writer.endObject()
	}
	
	/**
	 * Reads keys in whatever order they arrive and collects them into nullable locals before
	 * building the object. For example, {"Created":…, "Identifier":5, "DateTime":…} yields
	 * identifier 5 with all optional fields null.
	 */
	@Throws(IOException::class)
	fun unmarshal(reader : JSONReader) : EffectuationType {
		reader.startObject()
		
		// Every local starts as null, even for non-null properties, so the code can tell which
		// required keys never appeared.
		var identifier : Long? = null
		var dateTime : Date? = null
		var effectuationMethod : EffectuationMethodType? = null
		var created : CreatedType? = null
		var reportedBy : ModificatorType? = null
		var doseQuantity : Double? = null
		var dosageQuantityUnitText : String? = null
		var drug : DrugType? = null
		var packageQuantity : Int? = null
		var packageNumber : PackageNumberType? = null
		var packageSize : PackageSizeType? = null
		var isEffectuatedAccordingToDrugMedication : IsEffectuatedAccordingToDrugMedicationType? = null
		
		// If a key occurs twice, the later value overwrites the earlier one, because each branch
		// simply assigns its local.
		while (!reader.isEndObject()) {
			val key = reader.readKey()
			when (key) {
				"Identifier" -> identifier = LongHelper.unmarshal( reader )
				"DateTime" -> dateTime = DateHelper.unmarshal( reader )
				"EffectuationMethod" -> {
					val tmpEffectuationMethod = StringHelper.unmarshal(reader)
					effectuationMethod = EffectuationMethodType.customValueOf(tmpEffectuationMethod)
				}
				"Created" -> created = CreatedTypeHelper.unmarshal( reader )
				"ReportedBy" -> reportedBy = ModificatorTypeHelper.unmarshal( reader )
				"DoseQuantity" -> doseQuantity = DoubleHelper.unmarshal( reader )
				"DosageQuantityUnitText" -> dosageQuantityUnitText = StringHelper.unmarshal( reader )
				"Drug" -> drug = DrugTypeHelper.unmarshal( reader )
				"PackageQuantity" -> packageQuantity = IntHelper.unmarshal( reader )
				"PackageNumber" -> packageNumber = PackageNumberTypeHelper.unmarshal( reader )
				"PackageSize" -> packageSize = PackageSizeTypeHelper.unmarshal( reader )
				"IsEffectuatedAccordingToDrugMedication" -> isEffectuatedAccordingToDrugMedication = IsEffectuatedAccordingToDrugMedicationTypeHelper.unmarshal( reader )
				else -> skip( reader )
			}
			
			// readCont runs after every entry, both known and skipped, mirroring the cont()
			// separators written by marshal.
			reader.readCont()
		}
		reader.endObject()
		
		// A missing Identifier, DateTime or Created throws an IOException naming that field, but
		// only after the object has been fully read. The optional fields pass through as null.
		return EffectuationType(
				identifier ?: throw IOException("bad json, missing identifier"),
				dateTime ?: throw IOException("bad json, missing dateTime"),
				effectuationMethod,
				created ?: throw IOException("bad json, missing created"),
				reportedBy,
				doseQuantity,
				dosageQuantityUnitText,
				drug,
				packageQuantity,
				packageNumber,
				packageSize,
				isEffectuatedAccordingToDrugMedication
		)
	}
	
}
