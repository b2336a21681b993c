package com.vellera.domain.model

import java.io.Serializable

/**
 * Level model
 *
 * @property level Level number
 * @property currentProgress Progress of current level
 */
data class LevelModel(val name: String? = null,
                      val title: Int? = null,
                      val level: Int? = null,
                      val copy: String? = null,
                      val nextLevelPoints: Int? = null,
                      val pointsRequired: Int?,
                      val iconType: Int? = null,
                      val iconColor: String? = null,
                      val appIconSelector: String? = null,
                      val gradientColor: String? = null,
                      val currentProgress: Int? = null) : Serializable {
}
