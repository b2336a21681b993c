/*
 * Empty class with no fields or behavior of its own.
 */
package com.vellera.domain.model

class SocialDisconnectLinksData
