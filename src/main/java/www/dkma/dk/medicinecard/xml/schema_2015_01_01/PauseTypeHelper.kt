/*
 * Writes and reads PauseType as a JSON object whose four keys are all optional, with dates handled
 * by DateOnlyHelper and DateHelper. Marshal emits only the non-null fields. Unmarshal accepts any
 * subset of the keys in any order, so an empty object reads back as an all-null PauseType.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object PauseTypeHelper {
    @Throws(IOException::class)
    fun marshal( o : PauseType, jswr : JSONWriter) {
        jswr.startObject()
        // needsComma stays true until the first key is written and is false after that, so cont()
        // is called only before a key that follows an earlier one. For example, with only ToDate
        // and ToDateTime set, ToDate finds true, sets it to false and skips cont(). ToDateTime
        // then finds false and calls cont().
        var needsComma = true
        if (o.fromDate != null) {
            jswr.writeKey("FromDate")
            DateOnlyHelper.marshal(o.fromDate, jswr)
            // FromDate is always the first possible key, so it never calls cont() and only clears
            // the flag.
            needsComma = false
        }
        if (o.fromDateTime != null) {
            if (needsComma) {
                needsComma = false
            } else {
                jswr.cont()
            }
            jswr.writeKey("FromDateTime")
            DateHelper.marshal(o.fromDateTime, jswr)
        }
        if (o.toDate != null) {
            if (needsComma) {
                needsComma = false
            } else {
                jswr.cont()
            }
            jswr.writeKey("ToDate")
            DateOnlyHelper.marshal(o.toDate, jswr)
        }
        if (o.toDateTime != null) {
            if (needsComma) {
                needsComma = false
            } else {
                jswr.cont()
            }
            jswr.writeKey("ToDateTime")
            DateHelper.marshal(o.toDateTime, jswr)
        }
        jswr.endObject()
    }

    
    @Throws(IOException::class)
    fun unmarshal( jsrd : JSONReader) : PauseType {
    val function_result : PauseType
        jsrd.startObject()
        // The entries are collected inside this block, which returns the built PauseType.
        // endObject runs only after the block, so the result is handed back after the closing
        // brace has been read.
        function_result = run caseExpr@{
            var fromDate : DateOnly? = null
            var fromDateTime : Date? = null
            var toDate : DateOnly? = null
            var toDateTime : Date? = null
            while (!jsrd.isEndObject()) {
                run whenBlock@{
                    run caseExpr@{jsrd.readKey()}.let whenBlock@{when (it) {
                        "FromDate" -> {
                            fromDate = DateOnlyHelper.unmarshal(jsrd)
                            return@whenBlock
                        }
                        "FromDateTime" -> {
                            fromDateTime = DateHelper.unmarshal(jsrd)
                            return@whenBlock
                        }
                        "ToDate" -> {
                            toDate = DateOnlyHelper.unmarshal(jsrd)
                            return@whenBlock
                        }
                        "ToDateTime" -> {
                            toDateTime = DateHelper.unmarshal(jsrd)
                            return@whenBlock
                        }
                        else -> {
                            // Unknown keys are skipped, and a repeated key overwrites the earlier
                            // value.
                            skip(jsrd)
                            return@whenBlock
                        }
                    }}
                }
                jsrd.readCont()
            }
            return@caseExpr PauseType(fromDate, fromDateTime, toDate, toDateTime)
        }
        jsrd.endObject()
        return function_result
    }
}
