/*
 * Builds the app configuration from the nested "medicinkortet-app" JSON object; the two
 * citizen-ordering patterns stay raw strings, while the VKA expression is compiled
 * case-insensitively.
 */
package com.obnefen.medicinkortet.models

import kotlin.text.Regex
import kotlin.text.RegexOption

import org.json.JSONException
import org.json.JSONObject

class MedicinecardAppConfiguration(
        val citizenOrderingDisabledDispensationClausePattern: String,
        val citizenOrderingDisabledATCPattern: String,
        val vkaRelatedATCExpression: Regex
) {
    companion object {
        @Throws(JSONException::class)
        fun parseFromJson(json: String): MedicinecardAppConfiguration {
            val options = setOf(RegexOption.IGNORE_CASE)

            val obj = JSONObject(json).getJSONObject("medicinkortet-app")

            // optString falls back to the built-in pattern when the key is absent.
            val vka = obj.optString("VKARelatedATCExpression", "^B01AA0(3|4)")

            // get() throws JSONException if either pattern key is missing, so both are required.
            return MedicinecardAppConfiguration(
                    obj.get("CitizenOrderingDisabledDispensationClausePattern").toString(),
                    obj.get("CitizenOrderingDisabledATCPattern").toString(),
                    Regex(vka, options)
            )
        }
    }
}
