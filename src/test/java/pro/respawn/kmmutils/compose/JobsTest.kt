/*
 * Checks the lifecycle effects and the resource helpers on the JVM. The lifecycle test recomposes
 * one composition with new owners and lambdas and records which events reach which lambda. The
 * resource tests compare Res output with the file read straight from disk.
 */
package pro.respawn.kmmutils.compose

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.MissingResourceException
import pro.respawn.kmmutils.compose.generated.resources.*
import java.io.File
import java.net.URI
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.test.*

class JobsTest {
    // Folder the bundled files sit under; the URI from getUri must end with this prefix plus the
    // file path.
    private val prefix = "composeResources/pro.respawn.kmmutils.compose.generated.resources/"
    private val bytes = File("src/test/resources/$prefix$FILE").readBytes()

    @Test
    fun observeLifecycleFollowsLambdaAndOwner() {
        // Both owners start at INITIALIZED, so adding an observer replays no events.
        val first = Owner()
        val second = Owner()
        val seen = mutableListOf<String>()
        val composition = Composition(EffectApplier(), Recomposer(EmptyCoroutineContext))
        fun show(owner: Owner, tag: String) = composition.setContent {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                KeepScreenOn()
                ObserveLifecycle { seen += "$tag $it" }
            }
        }
        show(first, "a")
        first.lifecycle.currentState = State.CREATED
        // Same owner with a new lambda: the next event must reach only the new one, giving "b
        // ON_START" and no "a" entry.
        show(first, "b")
        first.lifecycle.currentState = State.STARTED
        show(second, "c")
        // first is no longer provided, so its RESUMED is dropped; second's CREATED gives "c
        // ON_CREATE".
        first.lifecycle.currentState = State.RESUMED
        second.lifecycle.currentState = State.CREATED
        composition.dispose()
        // After dispose nothing is observed, so this STARTED adds nothing to seen.
        second.lifecycle.currentState = State.STARTED
        assertEquals(listOf("a ON_CREATE", "b ON_START", "c ON_CREATE"), seen)
    }

    @Test
    fun readBytesReturnsTheFileOrThrows() = runBlocking<Unit> {
        assertContentEquals(bytes, Res.readBytes(FILE))
        assertFailsWith<MissingResourceException> { Res.readBytes("files/missing.txt") }
    }

    @Test
    fun getUriNamesTheFile() {
        val uri = Res.getUri(FILE)
        assertTrue(uri.endsWith(prefix + FILE), uri)
        assertContentEquals(bytes, URI(uri).toURL().readBytes())
    }

    @Test
    fun collectorsAreEmptyAndStable() {
        listOf(
            { Res.allDrawableResources }, { Res.allStringResources }, { Res.allStringArrayResources },
            { Res.allPluralStringResources }, { Res.allFontResources },
        ).forEach {
            assertTrue(it().isEmpty())
            // Calling the getter twice must yield the same map instance.
            assertSame(it(), it())
        }
    }
}
