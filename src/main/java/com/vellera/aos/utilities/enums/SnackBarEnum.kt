/*
 * Four snackbar kinds: error, success, note and warning.
 */
package com.vellera.aos.utilities.enums

enum class SnackBarEnum { ERROR, SUCCESS, NOTE, WARNING }
