/*
 * Converts FMKConfigurationListType to and from a JSON object whose KeyValuePair key holds an
 * array of key-value sets, with KeyValueSetTypeHelper handling each element.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object FMKConfigurationListTypeHelper {
    @Throws(IOException::class)
    fun marshal(`value`: FMKConfigurationListType, writer: JSONWriter): Unit {
      writer.startObject()
      do {
        writer.writeKey("KeyValuePair")
        writer.startArray()
          // The first element is written without a separator and each later one has cont() in
          // front of it, so three elements give e0, cont, e1, cont, e2; an empty list writes [].
          if((`value`.keyValuePair).size > 0) {
          KeyValueSetTypeHelper.marshal((`value`.keyValuePair)[0],writer) }
          var i:Int = 1
          while(i < (`value`.keyValuePair).size)
          {
            writer.cont()
            KeyValueSetTypeHelper.marshal((`value`.keyValuePair)[i],writer)
            i += 1
          }
        writer.endArray()
        } while (false)
      writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): FMKConfigurationListType {
      // The list stays empty if KeyValuePair is absent, and a repeated KeyValuePair key appends to
      // this same list instead of replacing it.
      val keyValuePair: MutableList<KeyValueSetType> = ArrayList<KeyValueSetType>();
      reader.startObject()
      while (!reader.isEndObject())
      {
        when(reader.readKey())
        {
          "KeyValuePair" -> {
            // accepts either an array or a single element
            if (reader.isStartArray()) {
              reader.startArray()
              // The isEndArray check lets [] pass without reading an element; readCont then drives
              // the loop, which continues while another element follows.
              if (!reader.isEndArray()) { do {  keyValuePair.add(KeyValueSetTypeHelper.unmarshal(reader)) } while (reader.readCont()) }
              reader.endArray()
            } else { keyValuePair.add(KeyValueSetTypeHelper.unmarshal(reader))}
          }
          else -> skip(reader)
        }
        reader.readCont()
      }
      reader.endObject()
      return FMKConfigurationListType(keyValuePair)
    }
  }
