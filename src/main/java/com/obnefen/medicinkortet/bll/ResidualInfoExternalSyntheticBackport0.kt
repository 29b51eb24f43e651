/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.obnefen.medicinkortet.bll

class ResidualInfoExternalSyntheticBackport0
