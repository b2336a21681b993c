/*
 * Declares an empty class with no members or behaviour.
 */
package com.vellera.data.networking.model

class Refs
