package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore

/**
 * Brings the stored values to the given migration level.
 * Levels 0 and -1 are cleared first, level 1 is left as is.
 */
class AuthMigrationController(private val migrationLevel: Int) {

    internal fun handleMigration(storedValues: StoredValues) {

        val level = storedValues.migrationLevel

        when (level) {

            // Level -1 is the default when nothing was stored, so fresh installs and level 0 both
            // start empty and then record the new level.
            0, -1 -> {
                storedValues.clear()
                storeMigrationLevel(storedValues)
            }

            // Level 1 is kept unchanged, including its stored level.
            1 -> Unit

            else -> storeMigrationLevel(storedValues)
        }
    }


    private fun storeMigrationLevel(storedValues: StoredValues) {
        storedValues.migrationLevel = migrationLevel
    }
}
