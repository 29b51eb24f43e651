/*
 * Singleton RenewStatus for the dose-dispensed case, carrying no data.
 */
package com.obnefen.medicinkortet.bll

object DoseDispensed : RenewStatus
