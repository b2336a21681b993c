/*
 * Declares an empty class with no properties and no Serializable marker.
 */
package com.vellera.domain.model

class ConnectedAccountsData
