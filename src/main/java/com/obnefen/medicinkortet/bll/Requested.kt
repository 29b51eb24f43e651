/*
 * A RenewStatus singleton; its inherited isRenewable returns false.
 */
package com.obnefen.medicinkortet.bll

object Requested : RenewStatus
