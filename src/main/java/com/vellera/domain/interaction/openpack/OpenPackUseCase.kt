/*
 * Declares an interface that has no members.
 */
package com.vellera.domain.interaction.openpack

interface OpenPackUseCase {
}
