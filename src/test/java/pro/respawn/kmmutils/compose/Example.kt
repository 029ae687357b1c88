/*
 * Runs KeepScreenOn and ObserveLifecycle inside a bare composition with no UI nodes, giving them a
 * hand-made lifecycle owner through LocalLifecycleOwner. It then moves that owner to RESUMED,
 * disposes the composition and prints the URI and text of a bundled resource file.
 */
package pro.respawn.kmmutils.compose

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.runBlocking
import pro.respawn.kmmutils.compose.generated.resources.Res
import kotlin.coroutines.EmptyCoroutineContext

const val FILE = "files/hello.txt"

/** Only effects are composed, so there are no nodes to apply. */
class EffectApplier : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) = Unit
    override fun insertBottomUp(index: Int, instance: Unit) = Unit
    override fun remove(index: Int, count: Int) = Unit
    override fun move(from: Int, to: Int, count: Int) = Unit
    override fun onClear() = Unit
}

class Owner : LifecycleOwner {
    /**
     * createUnsafe skips the main-thread checks, so states can be set directly from main().
     */
    override val lifecycle = LifecycleRegistry.createUnsafe(this)
}

fun main() {
    val owner = Owner()
    val composition = Composition(EffectApplier(), Recomposer(EmptyCoroutineContext))
    composition.setContent {
        CompositionLocalProvider(LocalLifecycleOwner provides owner) {
            KeepScreenOn()
            ObserveLifecycle { println(it) }
        }
    }
    // Events are printed only while the composition is alive, so this must come before dispose.
    owner.lifecycle.currentState = Lifecycle.State.RESUMED
    composition.dispose()
    println(Res.getUri(FILE))
    println(runBlocking { Res.readBytes(FILE) }.decodeToString())
}
