package pro.respawn.kmmutils.compose

import androidx.compose.runtime.Composable

// No-op on the JVM target.
@Composable
actual fun KeepScreenOn(enabled: Boolean) = Unit
