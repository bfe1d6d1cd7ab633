/*
 * Represents a three-part version number. Ordering, equality and hashing use only major, minor and
 * patch; the pre-release text appears only in toString.
 */
package window.compat

import java.math.BigInteger

/**
 * A MAJOR.MINOR.PATCH version with an optional pre-release suffix.
 */
internal class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: String
) : Comparable<Version> {

    /**
     * Built by placing major, minor and patch in separate 32-bit fields, so each compares in turn.
     */
    private val bigInteger: BigInteger by lazy {
        // Example: 1.2.3 becomes 1·2^64 + 2·2^32 + 3. So 0.1.0 (2^32) sorts below 1.0.0 (2^64).
        BigInteger.valueOf(major.toLong())
            .shiftLeft(32)
            .add(BigInteger.valueOf(minor.toLong()))
            .shiftLeft(32)
            .add(BigInteger.valueOf(patch.toLong()))
    }

    override fun compareTo(other: Version): Int {
        return bigInteger.compareTo(other.bigInteger)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Version) {
            return false
        }
        // preRelease is not compared here, which matches compareTo and hashCode, so 1.0.0 and
        // 1.0.0-rc are equal.
        return major == other.major && minor == other.minor && patch == other.patch
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String {
        // A blank preRelease adds no suffix; otherwise it follows a hyphen, as in 1.0.0-beta.
        return "$major.$minor.$patch${if (preRelease.isNotBlank()) "-$preRelease" else ""}"
    }

    companion object {
        val EMPTY = Version(0, 0, 0, "")

        val VERSION_0_1 = Version(0, 1, 0, "")

        val VERSION_1_0 = Version(1, 0, 0, "")
    }
}
