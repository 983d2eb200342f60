@file:JvmName("ViewModelScopeKt")

package scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun getViewModelScope(viewModel: ViewModel) = viewModel.viewModelScope
