/*
 * Holds a replication status made of one required timestamp. A companion adds unmarshal and empty
 * factories, and a marshal extension writes it, with both I/O extensions delegating to
 * PrescriptionReplicationStatusTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

data class PrescriptionReplicationStatusType(
    
        val latestReplicationDateTime: Date
    ) {
    public companion object
}

/**
 * Each access builds a new instance stamped with the current time, not a fixed value.
 */
val PrescriptionReplicationStatusType.Companion.empty: PrescriptionReplicationStatusType get() {
    return PrescriptionReplicationStatusType(
        latestReplicationDateTime = Date()
    )
}

@Throws(IOException::class)
fun PrescriptionReplicationStatusType.Companion.unmarshal(reader: JSONReader): PrescriptionReplicationStatusType {
    return PrescriptionReplicationStatusTypeHelper.unmarshal(reader)
}

/**
 * write this to a JSONWriter
 * @param writer target for the data
 */
@Throws(IOException::class)
fun PrescriptionReplicationStatusType.marshal(writer: JSONWriter) {
    PrescriptionReplicationStatusTypeHelper.marshal(this, writer)
}
