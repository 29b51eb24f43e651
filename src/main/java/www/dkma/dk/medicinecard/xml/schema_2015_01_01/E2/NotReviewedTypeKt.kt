/*
 * Extension shorthands that forward to NotReviewedTypeHelper, plus an empty default value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

/**
 * Builds a new value on each access; Date() takes the current time, so two reads can differ.
 */
val NotReviewedType.Companion.empty : NotReviewedType get() = NotReviewedType(
    ModificatorType.empty,
    Date()    )

fun NotReviewedType.Companion.unmarshal(reader: JSONReader) : NotReviewedType
    = NotReviewedTypeHelper.unmarshal(reader)

fun NotReviewedType.marshal(writer: JSONWriter)
    = NotReviewedTypeHelper.marshal(this, writer)
