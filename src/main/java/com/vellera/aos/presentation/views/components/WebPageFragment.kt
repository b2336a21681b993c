/*
 * Declares two private argument-key constants and nothing more.
 */
package com.vellera.aos.presentation.views.components

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
