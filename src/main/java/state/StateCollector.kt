package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value

/** Reads a component's observable value as Compose state, so the screen recomposes when it changes. */
@Composable
fun <T : Any> collectAsState(value: Value<T>, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): State<T> =
    value.subscribeAsState(policy)
