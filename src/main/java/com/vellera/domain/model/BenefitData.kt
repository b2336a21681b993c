package com.vellera.domain.model

import java.io.Serializable

/**
 * This is a simple data model class to store info related to
 * plan benefits
 */
data class BenefitData(
    val title: String?,
    val description: String?,
    val icon: String?,
    val appIcon: String?,
    var isDescViewVisible: Int = 0
) : Serializable
