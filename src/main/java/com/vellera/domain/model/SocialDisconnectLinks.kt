/*
 * Empty type with no members; instances are Java Serializable.
 */
package com.vellera.domain.model

import java.io.Serializable

class SocialDisconnectLinks : Serializable
