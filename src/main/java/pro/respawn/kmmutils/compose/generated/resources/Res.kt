/*
 * Groups resource kinds as nested objects under Res. It also turns relative paths into reads and
 * URIs under one fixed composeResources prefix for this package.
 */
package pro.respawn.kmmutils.compose.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  /**
   * Suspends while reading, and path is joined to the prefix as is, so "files/a.txt" resolves to
   * "composeResources/pro.respawn.kmmutils.compose.generated.resources/files/a.txt".
   */
  @OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/pro.respawn.kmmutils.compose.generated.resources/" +
      path)

  /**
   * Uses the same prefix as readBytes, so one path names the same resource in both.
   */
  @OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/pro.respawn.kmmutils.compose.generated.resources/" + path)
}
