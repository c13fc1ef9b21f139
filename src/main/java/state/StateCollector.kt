package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value

/**
 * Reads a component's observable value as Compose state, so the screen recomposes when it changes.
 * The value is the receiver, so the screens' default mask (1) names the policy, as for subscribeAsState.
 */
@Composable
fun <T : Any> Value<T>.collectAsState(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): State<T> =
    subscribeAsState(policy)
