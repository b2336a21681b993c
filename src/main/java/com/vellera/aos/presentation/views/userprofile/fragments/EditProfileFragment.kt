package com.vellera.aos.presentation.views.userprofile.fragments

/**
 * File-private argument key, so only this file can read it.
 */
private const val ARG_PARAM2 = "param2"
