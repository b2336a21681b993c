/*
 * Serializable pair of nullable integers: freebies and seconds.
 */
package com.vellera.domain.model

import java.io.Serializable

data class Payload(
	val freebies: Int?,
	val seconds: Int?
) : Serializable
