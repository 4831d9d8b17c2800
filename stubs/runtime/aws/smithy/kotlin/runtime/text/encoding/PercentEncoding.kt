// Stand-in for the SDK runtime (not the runtime itself): percent-encoding of URL path segments and query values.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val validChars: Set<Char>) {
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = byte.toInt() and 0xff
            if (c.toChar() in validChars) {
                append(c.toChar())
            } else {
                append('%').append(HEX[c shr 4]).append(HEX[c and 0xf])
            }
        }
    }

    companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = ('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()

        val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED.toSet())
        val Path: PercentEncoding = PercentEncoding((UNRESERVED + "!$&'()*+,;=:@".toList()).toSet())
    }
}
