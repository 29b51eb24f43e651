/*
 * RequestConfirmationObject carries one of these two modes, and Confirm requires a package size
 * and number there.
 */
package com.obnefen.medicinkortet.activities

enum class RequestConfirmationMode {
    Confirm,
    OpenPrescriptionExists
}
