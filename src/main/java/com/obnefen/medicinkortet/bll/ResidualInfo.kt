package com.obnefen.medicinkortet.bll

/**
 * Data class holding residual information for a drug.
 */
data class ResidualInfo(
    val effectuationsLeft: Int,
    val residualAmount: Double,
    val unitText: String
)
