package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.g0_2
import factories.ParametersViewModelFactory
import scopes.TimeSyncResponse2

// Uses the saved-state factory only when both a registry owner and a state are given
@Suppress("UNCHECKED_CAST", "EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
fun <T : ViewModel> TimeSyncResponse2.createViewModelFactory(
    viewModelParameters: ViewModelParameters<T>
): ViewModelProvider.Factory =
    if (viewModelParameters.registryOwner != null && viewModelParameters.state != null)
        /**
         * Both nullable fields were checked non-null just above, so this path may rely on them
         * being present.
         */
        g0_2(this, viewModelParameters)
    else
        ParametersViewModelFactory(this, viewModelParameters)
