package com.obnefen.medicinkortet.models

import com.google.gson.GsonBuilder

/**
 * FMK error which is the code and message of an error returned from FMK.
 */
class FMKErrorType(val code: Int, val message: String) {

    companion object {
        /**
         * Gson maps by field name, so the JSON must use the keys code and message.
         */
        fun parseFromJson(json: String?): FMKErrorType {
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()
            return gson.fromJson<FMKErrorType>(json ?: "", FMKErrorType::class.java)
        }
    }
}
