/*
 * Declares an empty serializable class with no properties or behavior.
 */
package com.vellera.domain.model

import java.io.Serializable

class ConnectedAccounts : Serializable
