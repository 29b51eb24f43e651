/*
 * Converts PackageSizeType to and from JSON, where all four fields (Value, UnitCode, UnitText and
 * PackageSizeText) are optional. unmarshal leaves any absent key as null and never throws for
 * missing data. marshal writes only the fields that are set, in that fixed order. A first__ flag
 * tracks whether anything has been written yet, so cont appears only between written fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeTypeHelper

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
public object PackageSizeTypeHelper {
    @Throws(IOException::class)
    public fun unmarshal(reader: JSONReader): PackageSizeType {
        var reader = reader
        var value: Double? = null
        var unitCode: PackageSizeUnitCodeType? = null
        var unitText: String? = null
        var packageSizeText: String? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            val argKey: String = reader.readKey()
            if (argKey=="Value") {
                value = DoubleHelper.unmarshal(reader)
            } else if (argKey=="UnitCode") {
                unitCode = PackageSizeUnitCodeTypeHelper.unmarshal(reader)
            } else if (argKey=="UnitText") {
                unitText = StringHelper.unmarshal(reader)
            } else if (argKey=="PackageSizeText") {
                packageSizeText = StringHelper.unmarshal(reader)
            } else {
                reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()
        // There is no required-field check: {} unmarshals to a value with all four fields null.
        val __value: Double? = value
        val __unitCode: PackageSizeUnitCodeType? = unitCode
        val __unitText: String? = unitText
        val __packageSizeText: String? = packageSizeText
        return PackageSizeType(__value, __unitCode, __unitText, __packageSizeText)
    }
    @Throws(IOException::class)
    public fun marshal(o: PackageSizeType, writer: JSONWriter): Unit {
    writer.startObject()
    // first__ stays true until some key is written, and each later block calls cont only when
    // first__ is already false. With only UnitText and PackageSizeText set, UnitText clears the
    // flag without a cont and PackageSizeText then writes one cont. With nothing set, the output
    // is {}.
    var first__ = true    
    if (o.`value` != null)     {
        // Value is always the first candidate, so it clears the flag directly without checking it.
        first__ = false 
    writer.writeKey("Value")
    DoubleHelper.marshal(o.`value`!!, writer)
    }    
    if (o.unitCode != null)     {
        if (first__) {
        first__ = !first__
        }
        else {
        writer.cont() 
        }
    writer.writeKey("UnitCode")
    PackageSizeUnitCodeTypeHelper.marshal(o.unitCode, writer)
    }    
    if (o.unitText != null)     {
        if (first__) {
        first__ = !first__
        }
        else {
        writer.cont() 
        }
    writer.writeKey("UnitText")
    StringHelper.marshal(o.unitText!!, writer)
    }    
    if (o.packageSizeText != null)     {
        if (first__) {
        first__ = !first__
        }
        else {
        writer.cont() 
        }
    writer.writeKey("PackageSizeText")
    StringHelper.marshal(o.packageSizeText!!, writer)
    }    
    writer.endObject() 
    }
}
