/*
 * Converts AddressType to and from JSON through the streaming JSONReader and JSONWriter. unmarshal
 * walks the object's keys, collects values in nullable locals and skips unknown keys. Only after
 * the closing brace does it check that the four required fields arrived, and then it builds the
 * data class. marshal writes the keys in a fixed order, leaves out null optional fields and calls
 * cont() only between two written entries. The upper-case JSON key strings differ from the
 * property names, so both methods must use the same spelling.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object AddressTypeHelper {
	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): AddressType {
		reader.startObject()

		var mailDeliverySublocationIdentifier: String? = null
		var streetName: String? = null
		var streetNameForAddressing: String? = null
		var streetBuildingIdentifier: String? = null
		var floorIdentifier: String? = null
		var suiteIdentifier: String? = null
		var districtSubdivisionIdentifier: String? = null
		var postOfficeBoxIdentifier: Int? = null
		var postCodeIdentifier: String? = null
		var districtName: String? = null
		var countryIdentificationCode: CountryIdentificationCodeType? = null

		// Each pass reads one key and its value, then readCont() consumes what follows that value,
		// so the loop stops once the reader reports the end of the object; a repeated key
		// overwrites the earlier value.
		while (!reader.isEndObject()) {
			when (reader.readKey()) {
				"MailDeliverySublocationIdentifier" -> {
					mailDeliverySublocationIdentifier = StringHelper.unmarshal(reader)
				}
				"StreetName" -> {
					streetName = StringHelper.unmarshal(reader)
				}
				"StreetNameForAddressing" -> {
					streetNameForAddressing = StringHelper.unmarshal(reader)
				}
				"StreetBuildingIdentifier" -> {
					streetBuildingIdentifier = StringHelper.unmarshal(reader)
				}
				"FloorIdentifier" -> {
					floorIdentifier = StringHelper.unmarshal(reader)
				}
				"SuiteIdentifier" -> {
					suiteIdentifier = StringHelper.unmarshal(reader)
				}
				"DistrictSubdivisionIdentifier" -> {
					districtSubdivisionIdentifier = StringHelper.unmarshal(reader)
				}
				"PostOfficeBoxIdentifier" -> {
					postOfficeBoxIdentifier = IntHelper.unmarshal(reader)
				}
				"PostCodeIdentifier" -> {
					postCodeIdentifier = StringHelper.unmarshal(reader)
				}
				"DistrictName" -> {
					districtName = StringHelper.unmarshal(reader)
				}
				"CountryIdentificationCode" -> {
					countryIdentificationCode = CountryIdentificationCodeTypeHelper.unmarshal(reader)
				}
				else -> {
					skip(reader)
				}
			}
			reader.readCont()
		}

		reader.endObject()

		// These checks run only after endObject, so an object missing StreetName throws an
		// IOException even though every other key parsed; optional fields simply stay null.
		if (streetName == null) throw IOException("bad json, missing streetName")
		if (streetBuildingIdentifier == null) throw IOException("bad json, missing streetBuildingIdentifier")
		if (postCodeIdentifier == null) throw IOException("bad json, missing postCodeIdentifier")
		if (districtName == null) throw IOException("bad json, missing districtName")

		return AddressType(
			mailDeliverySublocationIdentifier = mailDeliverySublocationIdentifier,
			streetName = streetName,
			streetNameForAddressing = streetNameForAddressing,
			streetBuildingIdentifier = streetBuildingIdentifier,
			floorIdentifier = floorIdentifier,
			suiteIdentifier = suiteIdentifier,
			districtSubdivisionIdentifier = districtSubdivisionIdentifier,
			postOfficeBoxIdentifier = postOfficeBoxIdentifier,
			postCodeIdentifier = postCodeIdentifier,
			districtName = districtName,
			countryIdentificationCode = countryIdentificationCode,
		)
	}

	@Throws(IOException::class)
	fun marshal(o: AddressType, writer: JSONWriter) {
		writer.startObject()
		// k records whether anything was written before StreetName. Only
		// MailDeliverySublocationIdentifier can come first, so when it is null, StreetName is
		// written with no cont() in front of it.
		var k = false

		if (o.mailDeliverySublocationIdentifier != null) {
			writer.writeKey("MailDeliverySublocationIdentifier")
			StringHelper.marshal(o.mailDeliverySublocationIdentifier, writer)
			k = true
		}

		if (k) writer.cont()
		writer.writeKey("StreetName")
		StringHelper.marshal(o.streetName, writer)

		// StreetName is always written, so every later entry, optional or required, is preceded by
		// cont() unconditionally.
		if (o.streetNameForAddressing != null) {
			writer.cont()
			writer.writeKey("StreetNameForAddressing")
			StringHelper.marshal(o.streetNameForAddressing, writer)
		}

		writer.cont()
		writer.writeKey("StreetBuildingIdentifier")
		StringHelper.marshal(o.streetBuildingIdentifier, writer)

		if (o.floorIdentifier != null) {
			writer.cont()
			writer.writeKey("FloorIdentifier")
			StringHelper.marshal(o.floorIdentifier, writer)
		}

		if (o.suiteIdentifier != null) {
			writer.cont()
			writer.writeKey("SuiteIdentifier")
			StringHelper.marshal(o.suiteIdentifier, writer)
		}

		if (o.districtSubdivisionIdentifier != null) {
			writer.cont()
			writer.writeKey("DistrictSubdivisionIdentifier")
			StringHelper.marshal(o.districtSubdivisionIdentifier, writer)
		}

		if (o.postOfficeBoxIdentifier != null) {
			writer.cont()
			writer.writeKey("PostOfficeBoxIdentifier")
			IntHelper.marshal(o.postOfficeBoxIdentifier, writer)
		}

		writer.cont()
		writer.writeKey("PostCodeIdentifier")
		StringHelper.marshal(o.postCodeIdentifier, writer)

		writer.cont()
		writer.writeKey("DistrictName")
		StringHelper.marshal(o.districtName, writer)

		if (o.countryIdentificationCode != null) {
			writer.cont()
			writer.writeKey("CountryIdentificationCode")
			CountryIdentificationCodeTypeHelper.marshal(o.countryIdentificationCode, writer)
		}

		writer.endObject()
	}
}
