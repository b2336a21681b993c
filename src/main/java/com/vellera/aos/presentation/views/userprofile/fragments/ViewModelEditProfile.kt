/*
 * Obtains EditProfileViewModel through Koin for the given lifecycle owner, passing the optional
 * qualifier and parameters. The model lives in the owner's ViewModel store, so repeated calls from
 * one owner return the same instance.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import androidx.lifecycle.LifecycleOwner
import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ViewModelEditProfile(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<EditProfileViewModel?> {
    override fun invoke(): EditProfileViewModel {
        return owner.getViewModel(EditProfileViewModel::class, qualifier, function)
    }
}
