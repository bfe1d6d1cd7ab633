// A library's loader-registry type under an obfuscated name, as FcmTokenListener takes it.
package g2

interface e_2
