/*
 * Adds empty and unmarshal to the companion and marshal to each instance. The last two delegate to
 * DosageTranslationTypeHelper, and @file:JvmName fixes the Java class name for these members.
 */
@file:JvmName("DosageTranslationTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * A getter, so each access builds a new instance with an empty long text.
 */
val DosageTranslationType.Companion.empty
    get() = DosageTranslationType(
            shortText=null ,
            longText="" ,
            averageDailyDosage=null ,
            minimalAverageDailyDosage=null ,
            maximalAverageDailyDosage=null 
        )
@Throws(IOException::class)
fun DosageTranslationType.Companion.unmarshal(reader: JSONReader) = DosageTranslationTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun DosageTranslationType.marshal(writer: JSONWriter) { return DosageTranslationTypeHelper.marshal(this, writer) }
