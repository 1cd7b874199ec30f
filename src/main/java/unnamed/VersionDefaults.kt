/*
 * Supplies the default version, built from three zeros.
 */
package unnamed

object VersionDefaults {
    fun defaultVersion(): VersionNumber = VersionNumber(0, 0, 0)
}
