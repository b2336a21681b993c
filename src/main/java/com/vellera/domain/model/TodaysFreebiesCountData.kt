/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.vellera.domain.model

class TodaysFreebiesCountData {
}
