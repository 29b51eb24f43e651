/*
 * Converts AddressPostalType to and from JSON objects through a JSONWriter and a JSONReader.
 * marshal writes the fields in a fixed order under capitalised keys, leaves out null optional
 * fields, and passes each value to StringHelper, IntHelper or CountryIdentificationCodeTypeHelper.
 * unmarshal accepts the keys in any order and collects them into nullable locals. It skips unknown
 * keys, then rejects any object that lacks one of the four required fields.
 */
package selrera.xkom_dk.xml.schemas_2006_01_06

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import selrera.ebxml.xml.schemas.dkcc_2003_02_13.CountryIdentificationCodeType
import selrera.ebxml.xml.schemas.dkcc_2003_02_13.CountryIdentificationCodeTypeHelper

object AddressPostalTypeHelper {
    @Throws(IOException::class)
    fun marshal(value: AddressPostalType, writer: JSONWriter) {
        writer.startObject()
        // Records whether any entry has been written, so that cont is called before every entry
        // except the first. The flag matters only while the optional first field may be absent.
        var first = true
        if (value.mailDeliverySublocationIdentifier != null) {
            if (!first) writer.cont();first=false
            writer.writeKey("MailDeliverySublocationIdentifier")
            StringHelper.marshal(value.mailDeliverySublocationIdentifier, writer)
        }
        // StreetName is required and is written unconditionally. If
        // MailDeliverySublocationIdentifier was null, StreetName becomes the first entry and no
        // cont is issued before it.
        if (!first) writer.cont();first=false
        writer.writeKey("StreetName")
        StringHelper.marshal(value.streetName, writer)
        if (value.streetNameForAddressingName != null) {
            if (!first) writer.cont();first=false
            writer.writeKey("StreetNameForAddressingName")
            StringHelper.marshal(value.streetNameForAddressingName, writer)
        }
        if (!first) writer.cont();first=false
        writer.writeKey("StreetBuildingIdentifier")
        StringHelper.marshal(value.streetBuildingIdentifier, writer)
        if (value.floorIdentifier != null) {
            if (!first) writer.cont();first=false
            writer.writeKey("FloorIdentifier")
            StringHelper.marshal(value.floorIdentifier, writer)
        }
        if (value.suiteIdentifier != null) {
            if (!first) writer.cont();first=false
            writer.writeKey("SuiteIdentifier")
            StringHelper.marshal(value.suiteIdentifier, writer)
        }
        if (value.districtSubdivisionIdentifier != null) {
            if (!first) writer.cont();first=false
            writer.writeKey("DistrictSubdivisionIdentifier")
            StringHelper.marshal(value.districtSubdivisionIdentifier, writer)
        }
        // An absent box number produces no key at all, not a JSON null. A present one goes through
        // IntHelper rather than StringHelper.
        if (value.postOfficeBoxIdentifier != null) {
            if (!first) writer.cont();first=false
            writer.writeKey("PostOfficeBoxIdentifier")
            IntHelper.marshal(value.postOfficeBoxIdentifier, writer)
        }
        if (!first) writer.cont();first=false
        writer.writeKey("PostCodeIdentifier")
        StringHelper.marshal(value.postCodeIdentifier, writer)
        if (!first) writer.cont();first=false
        writer.writeKey("DistrictName")
        StringHelper.marshal(value.districtName, writer)
        // let binds the non-null code to it, so the nested helper receives a non-nullable value
        // and writes a nested entry.
        value.countryIdentificationCode?.let{
            if (!first) writer.cont();first=false
            writer.writeKey("CountryIdentificationCode")
            CountryIdentificationCodeTypeHelper.marshal(it,writer)
        }
        writer.endObject()
    }
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): AddressPostalType {
        // Every local starts as null, including those for required fields, so a missing key can be
        // detected after the loop.
        var mailDeliverySublocationIdentifier: String?=null
        var streetName: String?=null
        var streetNameForAddressingName: String?=null
        var streetBuildingIdentifier: String?=null
        var floorIdentifier: String?=null
        var suiteIdentifier: String?=null
        var districtSubdivisionIdentifier: String?=null
        var postOfficeBoxIdentifier: Int?=null
        var postCodeIdentifier: String?=null
        var districtName: String?=null
        var countryIdentificationCode: CountryIdentificationCodeType?=null
        
        reader.startObject()
        while(!reader.isEndObject()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. A key that
            // matches no case has its value skipped, and reading continues.
            when(reader.readKey()) {
                "MailDeliverySublocationIdentifier"->mailDeliverySublocationIdentifier = StringHelper.unmarshal(reader)
                "StreetName"->streetName = StringHelper.unmarshal(reader)
                "StreetNameForAddressingName"->streetNameForAddressingName = StringHelper.unmarshal(reader)
                "StreetBuildingIdentifier"->streetBuildingIdentifier = StringHelper.unmarshal(reader)
                "FloorIdentifier"->floorIdentifier = StringHelper.unmarshal(reader)
                "SuiteIdentifier"->suiteIdentifier = StringHelper.unmarshal(reader)
                "DistrictSubdivisionIdentifier"->districtSubdivisionIdentifier = StringHelper.unmarshal(reader)
                "PostOfficeBoxIdentifier"->postOfficeBoxIdentifier = IntHelper.unmarshal(reader)
                "PostCodeIdentifier"->postCodeIdentifier = StringHelper.unmarshal(reader)
                "DistrictName"->districtName = StringHelper.unmarshal(reader)
                "CountryIdentificationCode"->countryIdentificationCode = CountryIdentificationCodeTypeHelper.unmarshal(reader)
                else->reader.skip()
            }
            // Runs after every entry, including skipped ones, before the loop checks again for the
            // end of the object.
            reader.readCont()
        }
        reader.endObject()
        // The required fields are checked in declaration order only after the whole object has
        // been read, so the first missing one names the error. For example, an object with only
        // StreetName and DistrictName throws "missing streetBuildingIdentifier".
        if(streetName==null) throw IOException("bad json, missing streetName")
        if(streetBuildingIdentifier==null) throw IOException("bad json, missing streetBuildingIdentifier")
        if(postCodeIdentifier==null) throw IOException("bad json, missing postCodeIdentifier")
        if(districtName==null) throw IOException("bad json, missing districtName")
        // The null checks above smart-cast the required locals, so they pass as non-null
        // constructor arguments. Absent optional fields stay null.
        return AddressPostalType(mailDeliverySublocationIdentifier, streetName, streetNameForAddressingName, streetBuildingIdentifier, floorIdentifier, suiteIdentifier, districtSubdivisionIdentifier, postOfficeBoxIdentifier, postCodeIdentifier, districtName, countryIdentificationCode)
    }
}
