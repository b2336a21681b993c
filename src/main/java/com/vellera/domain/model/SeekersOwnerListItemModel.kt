/*
 * Holds one list entry's profile, score, piece-count and stats data as a Serializable data class,
 * with the selection flag and partner score fields left mutable.
 */
package com.vellera.domain.model

import java.io.Serializable

/**
 * Every property has a default, so a no-argument call gives nulls, empty stat lists and isSelected
 * false. The var fields feed the generated equals and hashCode, so changing them changes equality.
 * Serializing fails unless every non-null nested value, pro_badge included, is Serializable.
 */
data class SeekersOwnerListItemModel (

	val id: Int? = null,
	val username: String? = null,
	val name: String? = null,
	val first_name: String? = null,
	val last_name: String? = null,
	val avatar: Avatar? = null,
	val link: String? = null,
	val trader_score: Float? = null,
	var partner_score_value: String? = null,
	var partner_score_bg_color: String? = null,
	var partner_core_progress_value: Int? = null,
	var partner_core_progress_percentage: String? = null,
	var partner_special_progress_value: Int? = null,
	val vacation_mode: Boolean? = null,
	val links: SeekerOwnerLinksModel? = null,
	val bio: String? = null,
	val print_count: Int? = null,
	val pro_status: Int? = null,
	val pro_badge: Any? = null,
	val level: LevelModel? = null,
	val wishListed: Int? = null,
	val core_piece_count: Int? = null,
	val special_piece_count: Int? = null,
	val owned_core_piece_count: Int? = null,
	val owned_special_piece_count: Int? = null,
	val rank: Double? = null,
	val owned_percentage: Int? = null,
	val core_stats: List<Stats>? = listOf(),
	val special_stats: List<Stats>? = listOf(),
	var isSelected: Boolean = false
):Serializable
