/*
 * Holds a series' display data: names, images, set progress, favourite flag, banner styling and
 * freebie details, with no defaults.
 */
package com.vellera.domain.entity

/**
 * Every argument must be given; nullable ones accept null, and bannerBackgroundColors needs a
 * list, possibly empty.
 */
data class SeriesEntity(
        val id: Int,
        val name: String,
        val nameSlug: String,
        val creatorName: String,
        val imageUrl: String?,
        val coreSetCompletionProgress: Int?,
        val coreSetCompletionProgressText: String?,
        val specialSetCompletionProgress: Int?,
        val isFavourite: Boolean,
        val difficultyImage: String,
        val bannerName: String?,
        val bannerBackgroundColors: List<String>,
        val freebiesDiscontinued: String?,
        val dailyFreebies: Int?,
        val discontinueDate: String?
)
