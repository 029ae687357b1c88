/*
 * Gives the platform values for the Res lookup tables of drawables, strings, string arrays,
 * plurals and fonts. Each table comes from a file-level lazy delegate whose initializer builds an
 * empty mutable map, and it is exposed as a read-only Map. Here every table stays empty, so any
 * lookup by name returns null.
 */
package pro.respawn.kmmutils.compose.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Built on first read, then that one instance is returned on every later access.
 */
private val allDrawableResourcesDelegate: Lazy<Map<String, DrawableResource>> = lazy { mutableMapOf<String, DrawableResource>() }

/**
 * The Res receiver does not pick the map; every access reads the same shared delegate.
 */
actual val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

private val allStringResourcesDelegate: Lazy<Map<String, StringResource>> = lazy { mutableMapOf<String, StringResource>() }

actual val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

private val allStringArrayResourcesDelegate: Lazy<Map<String, StringArrayResource>> = lazy { mutableMapOf<String, StringArrayResource>() }

actual val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

private val allPluralStringResourcesDelegate: Lazy<Map<String, PluralStringResource>> = lazy { mutableMapOf<String, PluralStringResource>() }

actual val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

private val allFontResourcesDelegate: Lazy<Map<String, FontResource>> = lazy { mutableMapOf<String, FontResource>() }

actual val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
