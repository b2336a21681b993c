package com.vellera.aos.presentation.views.userprofile.fragments

/**
 * File-private key; only code in this file uses this name.
 */
private const val EDIT_PROFILE_TYPE  = "edit_profile_type"
