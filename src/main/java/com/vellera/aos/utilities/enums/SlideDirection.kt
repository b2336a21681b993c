/*
 * Four slide directions, with no extra data.
 */
package com.vellera.aos.utilities.enums

enum class SlideDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
