/*
 * Converts ResidualPrescriptionMedicationType to and from JSON through the JSONWriter and
 * JSONReader streams. marshal writes all five fields as keys in a fixed order and hands each value
 * to the helper for its type. unmarshal reads keys in any order into nullable locals, then
 * requires all five before it builds the data class. The two methods share no state, and each call
 * works only on the stream passed to it.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageSizeUnitCodeTypeHelper

object ResidualPrescriptionMedicationTypeHelper {
    fun marshal(
        o: ResidualPrescriptionMedicationType,
        writer: JSONWriter
    ) {
        // Every field is required, so all five keys are always written; cont() emits the separator
        // between consecutive fields, which is why it follows every field except ResidualAmount,
        // the last one before endObject().
        writer.startObject()

        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.cont()


        writer.writeKey("UnitCode")
        PackageSizeUnitCodeTypeHelper.marshal(o.unitCode, writer)
        writer.cont()


        writer.writeKey("UnitText")
        StringHelper.marshal(o.unitText, writer)
        writer.cont()


        writer.writeKey("EffectuatedAmount")
        DoubleHelper.marshal(o.effectuatedAmount, writer)
        writer.cont()


        writer.writeKey("ResidualAmount")
        DoubleHelper.marshal(o.residualAmount, writer)

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): ResidualPrescriptionMedicationType {
        // Each nullable local records whether its key was seen; a key that appears twice keeps the
        // later value.
        var _identifier: Long? = null
        var _unitCode: PackageSizeUnitCodeType? = null
        var _unitText: String? = null
        var _effectuatedAmount: Double? = null
        var _residualAmount: Double? = null

        reader.startObject()

        while (!reader.isEndObject()) {
            when(reader.readKey()) {
            "Identifier" -> {
                _identifier = LongHelper.unmarshal(reader)
            }

            "UnitCode" -> {
                _unitCode = PackageSizeUnitCodeTypeHelper.unmarshal(reader)
            }

            "UnitText" -> {
                _unitText = StringHelper.unmarshal(reader)
            }

            "EffectuatedAmount" -> {
                _effectuatedAmount = DoubleHelper.unmarshal(reader)
            }

            "ResidualAmount" -> {
                _residualAmount = DoubleHelper.unmarshal(reader)
            }

            else -> { skip(reader) } // Forward compatibility
            }
            // Consumes the separator after each member value, so the loop test then meets either
            // the next key or the closing brace.
            reader.readCont()
        }

        reader.endObject()

        // These checks run only after endObject(), so the whole object is consumed before a
        // missing field is reported; for example, an input carrying only Identifier and UnitCode
        // fails with missing unitText.
        if (_identifier == null) throw IOException("bad json, missing identifier")
        if (_unitCode == null) throw IOException("bad json, missing unitCode")
        if (_unitText == null) throw IOException("bad json, missing unitText")
        if (_effectuatedAmount == null) throw IOException("bad json, missing effectuatedAmount")
        if (_residualAmount == null) throw IOException("bad json, missing residualAmount")

        return ResidualPrescriptionMedicationType(
            _identifier,
            _unitCode,
            _unitText,
            _effectuatedAmount,
            _residualAmount
        )
    }
}
