/*
 * Declares drag callbacks for subclasses and holds static helpers in a companion object.
 * toJsonValue, toJsonArray, stateToJson and mapToJson turn TransactionBundle and
 * TransactionPayload values into JsonMessage and Address2 trees by calling one another
 * recursively. Each of these JSON helpers returns null when SafeLogger.blockedClasses contains
 * this class. Each also catches any Throwable, logs it through SafeLogger and returns null. The
 * remaining helpers create a ViewModel by reflection, Base64-encode bytes with line breaks and
 * compute a grown capacity.
 */
package app.util

import android.view.View
import androidx.lifecycle.ViewModel
import app.encoding.Base64Alphabet
import app.json.Address2
import app.json.JsonMessage
import app.safety.SafeLogger
import app.transactions.TransactionBundle
import app.transactions.TransactionPayload
import app.transactions.TransactionValue
import app.media.b_2
import n1.f_2

abstract class ViewDragCallback {

    companion object {
        var initializer: f_2? = null

        /**
         * Needs a no-argument constructor that reflection can reach. The three caught reflection
         * errors are rethrown as RuntimeException with the class name. An exception thrown inside
         * the constructor, or a result that is not a ViewModel, propagates unwrapped.
         */
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                val constructor = modelClass.getDeclaredConstructor()
                constructor.newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        fun toJsonValue(value: Any?, appInitializer: b_2): Any? {
            if (SafeLogger.blockedClasses.contains(ViewDragCallback::class.java)) {
                return null
            }
            return try {
                // A null input maps to the JsonMessage.NULL_VALUE marker, so a null entry stays
                // distinct from the null that signals failure.
                if (value == null) {
                    JsonMessage.NULL_VALUE
                } else if (value is String || value is Boolean || value is Double || value is Float || value is Int || value is Long) {
                    value
                } else if (value is TransactionValue) {
                    // Handed to b_2.buildShareImage and returned as is; appInitializer is not used
                    // in this branch.
                    b_2.buildShareImage(value)
                } else if (value is TransactionBundle) {
                    stateToJson(
                        value,
                        appInitializer
                    )
                } else if (value is List<*>) {
                    toJsonArray(value, appInitializer)
                } else {
                    // A nested TransactionPayload is not matched by any branch, so it ends up here
                    // as well.
                    throw IllegalArgumentException("Invalid object found for JSON serialization: " + value.toString())
                }
            } catch (th: Throwable) {
                SafeLogger.log(ViewDragCallback::class.java, th)
                null
            }
        }

        /**
         * Converts elements in list order. A failed element converts to null and is still added,
         * so listOf(1, 2.toShort()) becomes an array holding 1 and null.
         */
        private fun toJsonArray(list: List<*>, appInitializer: b_2): Address2? {
            if (SafeLogger.blockedClasses.contains(ViewDragCallback::class.java)) {
                return null
            }
            return try {
                val address2 = Address2()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    address2!!.add(toJsonValue(iterator.next(), appInitializer))
                }
                address2
            } catch (th: Throwable) {
                SafeLogger.log(ViewDragCallback::class.java, th)
                null
            }
        }

        fun stateToJson(state: TransactionBundle,
            appInitializer: b_2): JsonMessage? {
            if (SafeLogger.blockedClasses.contains(ViewDragCallback::class.java)) {
                return null
            }
            return try {
                val jsonHelper = JsonMessage()
                val iterator = state.values.keys.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // put receives the converted value first and the key second, and a failed
                    // conversion stores null under that key.
                    jsonHelper!!.put(
                        toJsonValue(
                            state.values[next],
                            appInitializer
                        ), next
                    )
                }
                jsonHelper
            } catch (th: Throwable) {
                SafeLogger.log(ViewDragCallback::class.java, th)
                null
            }
        }

        /**
         * Runs the same key loop as stateToJson, but for a TransactionPayload.
         */
        fun mapToJson(
            state: TransactionPayload,
            appInitializer: b_2
        ): JsonMessage? {
            if (SafeLogger.blockedClasses.contains(ViewDragCallback::class.java)) {
                return null
            }
            return try {
                val jsonHelper = JsonMessage()
                val iterator = state.values.keys.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    jsonHelper!!.put(
                        toJsonValue(
                            state.values[next],
                            appInitializer
                        ), next
                    )
                }
                jsonHelper
            } catch (th: Throwable) {
                SafeLogger.log(ViewDragCallback::class.java, th)
                null
            }
        }

        // Base64-encodes the input, ending each line of at most 76 characters with a newline.
        fun encodeBase64(input: ByteArray): ByteArray {
            val length = input.size
            val alphabet = Base64Alphabet.alphabet
            // Four characters for each full or partial 3-byte group: 5 bytes give 5/3*4 + 4 = 8.
            val encodedSize = length / 3 * 4 + if (length % 3 > 0) 4 else 0

            // Adds one newline for each started 57-byte block, which is 19 groups or 76
            // characters. So 5 bytes need 9 slots, 57 bytes need 77, and empty input gives an
            // empty array.
            val output = ByteArray(encodedSize + if (length > 0) ((length - 1) / 57) + 1 else 0)

            var inIndex = 0
            var outIndex = 0
            // Counts down the groups left on the current line and resets to 19 after each newline.
            var groupsLeft = 19

            while (true) {
                val next = inIndex + 3
                if (next > length) {
                    break
                }
                // Masking with 255 undoes sign extension of Kotlin's signed bytes before the three
                // are packed into 24 bits.
                val bits = ((input[inIndex].toInt() and 255) shl 16) or
                    ((input[inIndex + 1].toInt() and 255) shl 8) or
                    (input[inIndex + 2].toInt() and 255)
                output[outIndex] = alphabet[(bits shr 18) and 63]
                output[outIndex + 1] = alphabet[(bits shr 12) and 63]
                output[outIndex + 2] = alphabet[(bits shr 6) and 63]
                output[outIndex + 3] = alphabet[bits and 63]

                outIndex += 4
                groupsLeft--
                if (groupsLeft == 0) {
                    output[outIndex] = 10 // newline
                    outIndex++
                    groupsLeft = 19
                }
                inIndex = next
            }
            // With one byte left, shifting it by 4 yields 12 bits, which become two characters
            // followed by two '=' signs.
            if (inIndex == length - 1) {
                val bits = (input[inIndex].toInt() and 255) shl 4
                output[outIndex] = alphabet[(bits shr 6) and 63]
                output[outIndex + 1] = alphabet[bits and 63]
                output[outIndex + 2] = 61 // '='
                output[outIndex + 3] = 61 // '='
                output[outIndex + 4] = 10 // newline
            } else if (inIndex == length - 2) {
                val bits = ((input[inIndex].toInt() and 255) shl 10) or
                    ((input[inIndex + 1].toInt() and 255) shl 2)
                output[outIndex] = alphabet[(bits shr 12) and 63]
                output[outIndex + 1] = alphabet[(bits shr 6) and 63]
                output[outIndex + 2] = alphabet[bits and 63]
                output[outIndex + 3] = 61 // '='
                output[outIndex + 4] = 10 // newline
            } else if (outIndex > 0 && groupsLeft != 19) {
                output[outIndex] = 10 // newline
            }
            return output
        }

        // Grows the capacity by about half, at least to minCapacity; overflow yields Int.MAX_VALUE.
        fun growCapacity(limit: Int, minCapacity: Int): Int {
            // A negative minCapacity means the caller's required size already overflowed.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one: a limit of 10 gives 16.
            var prev = limit + (limit shr 1) + 1
            if (prev < minCapacity) {
                // Too small, so this takes the power of two at or above minCapacity, doubled. For
                // minCapacity 40, highestOneBit(39) is 32, and the result is 64.
                prev = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            return if (prev < 0) Int.MAX_VALUE else prev
        }

    }

    /**
     * Every concrete subclass must implement these six abstract callbacks.
     */
    abstract fun clampViewPositionHorizontal(view: View, i: Int): Int

    abstract fun clampViewPositionVertical(view: View, i: Int): Int

    abstract fun onViewDragStateChanged(i: Int)

    abstract fun onViewPositionChanged(view: View, i: Int, i2: Int)

    abstract fun onViewReleased(view: View, f: Float, f2: Float)

    abstract fun tryCaptureView(view: View, i: Int): Boolean

    /**
     * The open members default to 0 or to empty bodies, so subclasses override only the ones they
     * need.
     */
    open fun getEdgeFlags(): Int {
        return 0
    }

    open fun getViewDragRange(view: View): Int {
        return 0
    }

    open fun onEdgeStateChanged(i: Int) {}

    open fun onEdgeTouched(i: Int) {}

    open fun onViewCaptured(view: View, i: Int) {}
}
