/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package com.vellera.aos.presentation.views.collect.fragments.trade.fragments

import androidx.lifecycle.ViewModel

class MessagesTabFragmentVM : ViewModel()
