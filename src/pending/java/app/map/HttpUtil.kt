/*
 * Combines standalone helpers (header list building and checks, TLS and HTTP protocol name lookup,
 * a preset backoff policy, quoted-string escaping) with an instance that implements several small
 * interfaces. headersOf trims every entry, then passes each name and value through checkHeaderName
 * and checkHeaderValue before building a HeaderList. encode picks a concrete writer by format
 * number and delegates to it. encodeStep runs one step of a symbol encoder on the shared
 * EncodingState, choosing by mode between a per-character step and a packing step, and signals the
 * next encoding through newEncoding.
 */
package app.map

import app.dispatch.DispatchConfig
import barcode.BarcodeWriter
import barcode.ErrorPresenter
import checks.Check
import codes.MatrixCodeWriter
import encoding.PaymentFooter
import filters.Filter
import grid.BitGrid
import lookup.Lookup
import net.HeaderList
import net.HttpProtocol
import net.TlsProtocolVersion
import rpc.Option
import rpc.ValueReader
import stream.StreamHolder
import symbol.EncodingState
import symbol.SymbolEncoder
import transport.BackoffPolicy
import transport.InboundBuffer
import transport.PortProvider
import transport.ReadOperation
import util.TextUtil
import writers.InterleavedBarWriter
import writers.NumericBarWriter
import writers.SimpleBarWriter
import writers.VariantBarWriter
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

// mode 2 selects the ASCII step in encodeStep, any other value the four-character packing.
class HttpUtil(@JvmField var mode: Int) : BarcodeWriter, SymbolEncoder, Check, ValueReader, PortProvider,
    ReadOperation, Lookup, Filter {

    /**
     * Defaults to mode 5, which is not 2, so encodeStep takes the packing path.
     */
    constructor() : this(5)

    /**
     * Only variants 14 through 29 are kept as the mode; others become 0, so (20, f) gives mode 20
     * and (5, f) gives mode 0.
     */
    constructor(variant: Int, flags: Int) : this(if (variant in 14..29) variant else 0)

    /**
     * Any DispatchConfig yields mode 6, and the owner constructor below delegates to the default,
     * giving mode 5.
     */
    constructor(config: DispatchConfig) : this(6)

    constructor(owner: Any?) : this()

    companion object {

        @JvmStatic
        fun newBackoffPolicy(): BackoffPolicy {
            // Each call builds a new BackoffPolicy with its own Random, a first delay of one
            // second, growth factor 1.6, jitter 0.2 and a two-minute cap.
            val builder = BackoffPolicy()
            builder.random = Random()
            val oneSecond = TimeUnit.SECONDS.toNanos(1)
            builder.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2)
            builder.multiplier = 1.6
            builder.jitter = 0.2
            builder.nextBackoffNanos = oneSecond
            return builder
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): HeaderList {
            // Names and values must alternate, so an odd count such as ("Accept") is rejected
            // before any copying.
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values".toString())
            } else {
                // Works on a clone so trimming never alters the caller's array.
                @Suppress("UNCHECKED_CAST")
                val newNamesAndValues = namesAndValues.clone() as Array<String?>

                val size = newNamesAndValues.size

                var entry: String?
                for (index in 0 until size) {
                    entry = newNamesAndValues[index]
                    if (entry == null) {
                        throw IllegalArgumentException("Headers cannot be null".toString())
                    }

                    // Surrounding whitespace is dropped before the checks, so " text/html " is
                    // checked and stored as "text/html".
                    newNamesAndValues[index] = entry.trim()
                }

                @Suppress("UNCHECKED_CAST")
                val trimmed = newNamesAndValues as Array<String>
                // Even indexes are names and the next odd index is that name's value; the even
                // size guarantees index + 1 exists.
                for (index in trimmed.indices step 2) {
                    val name = trimmed[index]
                    val value = trimmed[index + 1]
                    checkHeaderName(name)
                    checkHeaderValue(value, name)
                }

                return HeaderList(trimmed)
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            val length = value.length

            for (index in 0 until length) {
                val ch = value[index]
                // Allowed are tab and 0x20 through 0x7e; for example "a\nb" fails at index 1 with
                // char 0x0a.
                if (ch != '\t' && (' ' > ch || ch >= '\u007f')) {
                    // The value itself is left out of the message when TextUtil.isSensitiveHeader
                    // reports the name as sensitive.
                    val message = TextUtil.format(
                        "Unexpected char %#04x at %d in %s value", ch.code, index, name
                    ) + if (TextUtil.isSensitiveHeader(name)) "" else ": $value"
                    throw IllegalArgumentException(message.toString())
                }
            }
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty".toString())
            } else {
                val length = name.length

                for (index in 0 until length) {
                    val ch = name[index]
                    // Names allow only 0x21 through 0x7e and must not be empty, so unlike values
                    // they reject space and tab.
                    if ('!' > ch || ch >= '\u007f') {
                        val message: String =
                            TextUtil.format("Unexpected char %#04x at %d in header name: %s", ch.code, index, name)
                        throw IllegalArgumentException(message.toString())
                    }
                }
            }
        }

        // Maps Java's TLS protocol names to TlsProtocolVersion; any other name throws
        // IllegalArgumentException.
        @JvmStatic
        fun tlsVersionFromJavaName(javaName: String): TlsProtocolVersion =
            when (javaName) {
                "TLSv1.3" -> TlsProtocolVersion.TLS_1_3
                "TLSv1.2" -> TlsProtocolVersion.TLS_1_2
                "TLSv1.1" -> TlsProtocolVersion.TLS_1_1
                "TLSv1" -> TlsProtocolVersion.TLS_1_0
                "SSLv3" -> TlsProtocolVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }

        // Unlike the TLS lookup, an unknown protocol is reported as a checked IOException rather
        // than IllegalArgumentException.
        @JvmStatic
        @Throws(IOException::class)
        fun protocolFromString(protocol: String): HttpProtocol =
            when (protocol) {
                "http/1.0" -> HttpProtocol.HTTP_1_0
                "http/1.1" -> HttpProtocol.HTTP_1_1
                "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
                "h2" -> HttpProtocol.HTTP_2
                "spdy/3.1" -> HttpProtocol.SPDY_3
                "quic" -> HttpProtocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }

        // Packs up to four 6-bit values into up to three 8-bit characters.
        @JvmStatic
        fun decodeBase64Group(sb: StringBuilder): String {
            val sbLen: Int = sb.length
            if (sbLen == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }

            // Values go in most-significant first: codes 1, 2, 3, 4 give n = 0x420C4, which splits
            // into the bytes 0x04, 0x20 and 0xC4.
            var n = sb[0].code shl 18
            if (sbLen >= 2) {
                n += sb[1].code shl 12
            }
            if (sbLen >= 3) {
                n += sb[2].code shl 6
            }
            if (sbLen >= 4) {
                n += sb[3].code
            }

            val b1 = ((n shr 16) and 0xFF).toChar()
            val b2 = ((n shr 8) and 0xFF).toChar()
            val b3 = (n and 0xFF).toChar()
            val result = StringBuilder(3)
            result.append(b1)

            // One value yields one character, two yield two, and three or four yield three;
            // characters beyond the fourth are ignored.
            if (sbLen >= 2) {
                result.append(b2)
            }
            if (sbLen >= 3) {
                result.append(b3)
            }

            return result.toString()
        }

        @JvmStatic
        fun appendQuotedString(key: String, target: StringBuilder) {
            // Wraps key in double quotes and percent-escapes LF, CR and the quote itself, so a"b
            // becomes "a%22b"; every other character passes through unchanged.
            target.append('"')

            for (i in 0 until key.length) {
                val ch = key[i]
                if (ch == '\n') {
                    target.append("%0A")
                } else if (ch == '\r') {
                    target.append("%0D")
                } else if (ch == '"') {
                    target.append("%22")
                } else {
                    target.append(ch)
                }
            }

            target.append('"')
        }
    }

    override fun isSet(value: Any?): Boolean {
        return (value as Option).isSet()
    }

    override fun defaultPort(): Int {
        return 443
    }

    override fun accepts(value: Any?): Boolean {
        return true
    }

    override fun payloadOf(holder: StreamHolder): Any? {
        return holder.payload
    }

    override fun valueOf(value: Any?): Int {
        return (value as Option).getValue()
    }

    override fun encode(contents: String, format: Int, width: Int, height: Int, hints: Map<*, *>): BitGrid {
        // Zero stands for a missing format.
        if (format == 0) {
            throw NullPointerException()
        }
        // Branches use format - 1, so format 1 gives CodeWriter(1) and format 11 gives
        // CodeWriter(3); formats 10, 13, 14, any above 16 and any negative one fall to the error.
        val writer: BarcodeWriter = when (format - 1) {
            0 -> CodeWriter(1)
            1 -> SimpleBarWriter()
            2 -> VariantBarWriter(1)
            3 -> VariantBarWriter(2)
            4 -> VariantBarWriter(0)
            5 -> MatrixCodeWriter(2)
            6 -> NumericBarWriter(1)
            7 -> NumericBarWriter(0)
            8 -> InterleavedBarWriter()
            10 -> CodeWriter(3)
            11 -> MatrixCodeWriter(4)
            14 -> com.google.protobuf.u_2()
            15 -> NumericBarWriter(2)
            else -> throw IllegalArgumentException(
                "No encoder available for format " + ErrorPresenter.nameOf(format)
            )
        }
        return writer.encode(contents, format, width, height, hints)
    }

    override fun read(buffer: InboundBuffer, length: Int, dest: Any?, offset: Int): Int {
        val byteArr: ByteArray = dest as ByteArray
        buffer.readBytes(byteArr, offset, length)
        // Returns the next write position: offset 10 and length 4 give 14.
        return offset + length
    }

    override fun encodeStep(state: EncodingState) {
        val message = state.message
        // Mode value handed to lookAheadTest: 0 on the per-character path and 4 on the packing
        // path, so a lookahead returning the same value means stay.
        val encodingMode = if (mode == 2) 0 else 4
        when (mode) {
            2 -> {
                var pos = state.pos
                val length = message.length
                if (pos < length) {
                    var ch = message[pos]
                    var digitCount = 0
                    // Counts the digit run starting at state.pos; only the local pos advances,
                    // state.pos is untouched here.
                    while (PaymentFooter.isDigit(ch) && pos < length) {
                        digitCount++
                        if (++pos < length) {
                            ch = message[pos]
                        }
                    }
                    // Two leading digits share one codeword.
                    if (digitCount >= 2) {
                        val first = message[state.pos]
                        val second = message[state.pos + 1]
                        if (!PaymentFooter.isDigit(first) || !PaymentFooter.isDigit(second)) {
                            throw IllegalArgumentException("not digits: $first$second")
                        }
                        // Pair value is tens * 10 + units + 130, so "45" gives 40 + 5 + 130 = 175;
                        // only two digits are consumed per call, and longer runs take further
                        // calls.
                        state.writeCodeword(((second - '0') + (first - '0') * 10 + 130).toChar())
                        state.pos += 2
                        return
                    }
                }
                var current = state.currentChar().code
                val newMode = PaymentFooter.lookAheadTest(message, state.pos, encodingMode)
                // A different mode writes that mode's latch codeword and records it in newEncoding
                // without advancing pos, so the current character is encoded by the new mode's
                // step.
                if (newMode != encodingMode) {
                    when (newMode) {
                        1 -> {
                            state.writeCodeword('\u00e6')
                            state.newEncoding = 1
                        }
                        2 -> {
                            state.writeCodeword('\u00ef')
                            state.newEncoding = 2
                        }
                        3 -> {
                            state.writeCodeword('\u00ee')
                            state.newEncoding = 3
                        }
                        4 -> {
                            state.writeCodeword('\u00f0')
                            state.newEncoding = 4
                        }
                        5 -> {
                            state.writeCodeword('\u00e7')
                            state.newEncoding = 5
                        }
                        else -> throw IllegalStateException("Illegal mode: $newMode")
                    }
                } else if (PaymentFooter.isExtendedAscii(current.toChar())) {
                    // Extended characters take two codewords: a shift marker, then the code minus
                    // 127, so 200 gives 73.
                    state.writeCodeword('\u00eb')
                    current -= 127
                    state.writeCodeword(current.toChar())
                    state.pos++
                } else {
                    // Plain characters are written as code + 1, so 'A' (65) becomes 66.
                    state.writeCodeword((current + 1).toChar())
                    state.pos++
                }
                return
            }
            else -> {
                val buffer = StringBuilder()
                val codewords = state.codewords
                while (state.hasMoreCharacters()) {
                    var current = state.currentChar().code
                    // Codes 32 to 63 are kept and 64 to 94 shifted down by 64, so 'A' becomes 1
                    // and every buffered value stays below 64; any other code fails the step.
                    if (current >= 32 && current <= 63) {
                        buffer.append(current.toChar())
                    } else {
                        if (current < 64 || current > 94) {
                            PaymentFooter.illegalCharacter(current.toChar())
                            throw NullPointerException()
                        }
                        current -= 64
                        buffer.append(current.toChar())
                    }
                    state.pos++
                    if (buffer.length < 4) {
                        continue
                    }
                    codewords.append(decodeBase64Group(buffer))
                    buffer.delete(0, 4)
                    // A switch is only considered right after a full group is flushed, so a break
                    // leaves the buffer empty; running out of characters can leave one to three
                    // values.
                    val newMode = PaymentFooter.lookAheadTest(message, state.pos, encodingMode)
                    if (newMode != encodingMode) {
                        state.newEncoding = 0
                        break
                    }
                }
                // Unlatch marker before the remaining characters are flushed.
                buffer.append('\u001f')
                try {
                    val count = buffer.length
                    if (count == 0) {
                        return
                    }
                    // Only the marker remains: if the characters still to encode fit in at most
                    // two free codewords, possibly after growing the symbol by one, the marker is
                    // omitted. With 10 codewords used, capacity 12 and 2 characters left, this
                    // returns.
                    if (count == 1) {
                        state.updateSymbolInfo(codewords.length)
                        var available = state.symbolInfo.dataCapacity - codewords.length
                        val remaining = message.length - state.skipAtEnd - state.pos
                        if (remaining > available) {
                            state.updateSymbolInfo(codewords.length + 1)
                            available = state.symbolInfo.dataCapacity - codewords.length
                        }
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    if (count > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    val restChars = count - 1
                    val encoded = decodeBase64Group(buffer)
                    // With no input left and at most two leftovers, those characters may instead
                    // be re-read by the per-character step.
                    val restInAscii = !state.hasMoreCharacters() && restChars <= 2
                    // Leftovers plus the marker are packed only when the resized symbol still has
                    // at least three free codewords; values 1, 2 and 31 pack into three codewords.
                    if (restChars <= 2) {
                        state.updateSymbolInfo(codewords.length + restChars)
                        if (state.symbolInfo.dataCapacity - codewords.length >= 3) {
                            state.updateSymbolInfo(codewords.length + encoded.length)
                            codewords.append(encoded)
                            return
                        }
                    }
                    // Clearing symbolInfo and rewinding pos by restChars makes the next step
                    // encode those characters again; in every other case the packed group is
                    // appended as is.
                    if (restInAscii) {
                        state.symbolInfo = null
                        state.pos -= restChars
                    } else {
                        codewords.append(encoded)
                    }
                } finally {
                    // Runs on every exit, the early returns included, so the next step always
                    // starts in encoding 0.
                    state.newEncoding = 0
                }
            }
        }
    }

}
