/*
 * Declares an empty Serializable class with no fields or behavior.
 */
package com.vellera.domain.model

import java.io.Serializable

class TodayFreebiesCount:Serializable {
}
