/*
 * Adds a placeholder with identifier 0 to InvalidEffectuationType, with JSON read and write
 * delegated to InvalidEffectuationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with identifier 0; unmarshal never gives it, since Identifier is required.
 */
val InvalidEffectuationType.Companion.empty: InvalidEffectuationType
    get() = InvalidEffectuationType(
        identifier = 0L
    )

/**
 * Throws IOException when Identifier is absent; unknown keys are ignored.
 */
@Throws(IOException::class)
fun InvalidEffectuationType.Companion.unmarshal(reader: JSONReader): InvalidEffectuationType = InvalidEffectuationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun InvalidEffectuationType.marshal(writer: JSONWriter) = InvalidEffectuationTypeHelper.marshal(this, writer)
