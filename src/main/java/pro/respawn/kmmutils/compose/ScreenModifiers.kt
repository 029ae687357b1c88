/*
 * Bridges composables to the current lifecycle owner. ObserveLifecycle adds an observer when it
 * enters the composition and removes it on dispose. KeepScreenOn is only declared here, and each
 * platform supplies the body.
 */
package pro.respawn.kmmutils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onEvent] for every lifecycle event of the current [LocalLifecycleOwner]
 * while this composable is in the composition.
 */
@Composable
fun ObserveLifecycle(onEvent: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Lets the one registered observer always call the newest onEvent, so a new lambda on
    // recomposition does not re-register.
    val action by rememberUpdatedState(onEvent)
    // Keyed on owner: a different owner disposes the old registration before adding the observer
    // to the new lifecycle.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> action(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

@Composable
expect fun KeepScreenOn(enabled: Boolean = true)
