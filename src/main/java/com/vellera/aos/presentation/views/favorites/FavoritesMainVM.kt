/*
 * Empty ViewModel that the favorites fragment injects.
 */
package com.vellera.aos.presentation.views.favorites

import androidx.lifecycle.ViewModel

class FavoritesMainVM : ViewModel()
