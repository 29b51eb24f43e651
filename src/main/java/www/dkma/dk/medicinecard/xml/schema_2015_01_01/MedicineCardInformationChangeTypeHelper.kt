/*
 * Converts MedicineCardInformationChangeType to a JSON object and back, using StringHelper for
 * InformationChangeType and DateHelper for ChangeDateTime. InformationChangeType is required in
 * both directions. ChangeDateTime is written only when it is set and is left null when the input
 * lacks it. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object MedicineCardInformationChangeTypeHelper {

    fun marshal(
        o: MedicineCardInformationChangeType,
        writer: JSONWriter
    ) {
        writer.startObject()

        writer.writeKey("InformationChangeType")
        StringHelper.marshal(o.informationChangeType, writer)

        // cont precedes the second key, so it lives inside let: a null date yields an object with
        // one key and no extra cont.
        o.changeDateTime?.let {

            writer.cont()

            writer.writeKey("ChangeDateTime")
            DateHelper.marshal(it, writer)

        }

        writer.endObject()
    }

    fun unmarshal(
        reader: JSONReader
    ): MedicineCardInformationChangeType {

        reader.startObject()

        var informationChangeType: String? = null
        var changeDateTime: Date? = null

        while (!reader.isEndObject()) {

            val key: String = reader.readKey()

            if (key == "InformationChangeType") {
                informationChangeType = StringHelper.unmarshal(reader)
            } else if (key == "ChangeDateTime") {
                changeDateTime = DateHelper.unmarshal(reader)
            } else {
                skip(reader)
            }

            reader.readCont()

        }

        reader.endObject()

        // Only the string is checked; a missing date is valid and becomes null.
        if (informationChangeType == null) {
            throw IOException("bad json, missing informationChangeType")
        } //endif

        return MedicineCardInformationChangeType(
            informationChangeType,
            changeDateTime
        )

    }

}
