/*
 * The RenewStatus case for which the inherited isRenewable returns true.
 */
package com.obnefen.medicinkortet.bll

object Renewable : RenewStatus
