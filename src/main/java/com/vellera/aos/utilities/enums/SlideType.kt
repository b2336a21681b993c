/*
 * Two slide modes: show or hide.
 */
package com.vellera.aos.utilities.enums

enum class SlideType { SHOW, HIDE }
