/*
 * Holds a three-part version whose parts must each lie in 0..255. The init block packs them into
 * one Int, so equality, hashing and ordering all compare that one number. The two-argument
 * constructor sets patch to 0.
 */
package unnamed

@SinceKotlin("1.1")
class VersionNumber(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<VersionNumber> {
    /**
     * Major sits in bits 16 and up, minor in bits 8–15 and patch in the low 8 bits; for example
     * 1.2.3 packs to 65536+512+3 = 66051.
     */
    private val packed: Int

    constructor(major: Int, minor: Int) : this(major, minor, 0)

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        // Without this check a part above 255 would spill into the next field, so 0.256.0 would
        // pack the same as 1.0.0.
        if (major < 0 || MAX_COMPONENT < major || minor < 0 || MAX_COMPONENT < minor || patch < 0 || MAX_COMPONENT < patch) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        return (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Ignores patch, so 2.5.0 is at least (2, 5) even if the caller has a patch level in mind.
     */
    fun isAtLeast(major: Int, minor: Int): Boolean {
        return this.major > major || this.major == major && this.minor >= minor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherVersion = other as? VersionNumber ?: return false
        return packed == otherVersion.packed
    }

    override fun hashCode(): Int {
        return packed
    }

    /**
     * Checks major first, then minor, then patch; for example 1.4.0 against (1, 3, 9) returns true
     * because the minors differ.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major <= major) {
            if (this.major == major) {
                if (this.minor > minor || this.minor == minor && this.patch >= patch) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun compareTo(other: VersionNumber): Int {
        // The subtraction cannot overflow because both packed values are at most 16777215; only
        // the sign of the result matters.
        return packed - other.packed
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        const val MAX_COMPONENT = 255

        @JvmField
        val ZERO: VersionNumber = VersionDefaults.defaultVersion()
    }

    /**
     * Runs during construction, so an out-of-range part throws IllegalArgumentException before the
     * instance is ever returned.
     */
    init {
        packed = pack(major, minor, patch)
    }
}
