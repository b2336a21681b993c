/*
 * Bundle keys shared by WebViewContentFragment's newInstance and onCreate.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

const val WEB_PAGE_TITLE = "webPageTitle"

const val WEB_PAGE_URL = "webPageUrl"
