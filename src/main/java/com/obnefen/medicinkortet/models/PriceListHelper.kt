/*
 * Streams a price list object from a JSONReader, keeping version date, type and package structures
 * and skipping other keys. Structures are wrapped only after the object ends, so each gets the
 * version date whatever the key order.
 */
package com.obnefen.medicinkortet.models

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import dkma.dk.masterdata.xml.schema_2009_06_01.PackageStructureType
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageStructureTypeHelper

import java.io.IOException

object PriceListHelper {

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PriceList {
        var priceListVersionDate: String? = null
        var priceListType: String? = null
        val packageStructures = ArrayList<PackageStructureType>()

        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "PriceListVersionDate" -> priceListVersionDate = StringHelper.unmarshal(reader)
                "type" -> priceListType = StringHelper.unmarshal(reader)
                "PackageStructure" -> {
                    // PackageStructure may be one object or an array of them; an empty array adds
                    // nothing, since the do-while runs only when the array isn't already ended.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val p = PackageStructureTypeHelper.unmarshal(reader)
                                packageStructures.add(p)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        packageStructures.add(PackageStructureTypeHelper.unmarshal(reader))
                    }
                }
                else -> skip(reader)
            }
            // readCont reports whether another key follows; when it is false the loop stops and
            // endObject closes the object.
            if (!reader.readCont()) {
                break
            }
        }
        reader.endObject()

        val stampdataChangeHolderId = "Medicinpriser"
        // Each structure gets the same holder id and version date, with no year-and-week.
        val versionedPackageStructures = packageStructures.map {
            VersionedPackageStructure(stampdataChangeHolderId, priceListVersionDate, priceListVersionYearAndWeek = null, packageStructure = it)
        }

        return PriceList(
            type = priceListType,
            priceListVersionDate = priceListVersionDate,
            packageStructures = versionedPackageStructures
        )
    }
}
