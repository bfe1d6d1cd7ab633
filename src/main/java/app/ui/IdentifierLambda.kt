/*
 * A zero-argument function object whose result depends on caseId: id 1 returns the fixed string
 * DEFAULT_TEST_TAG, and id 0 or any other id returns a new random UUID on each call.
 */
package app.ui

import java.util.UUID
import kotlin.jvm.internal.Lambda

class IdentifierLambda(@JvmField val caseId : Int) : Lambda<Any?>(0), Function0<Any?>{



    companion object {
        @JvmField
        val firstInstance = IdentifierLambda(0)
        @JvmField
        val secondInstance = IdentifierLambda(1)
        @JvmField
        val thirdInstance = IdentifierLambda(2)
    }

    override fun invoke(): Any? {
        val identifier = when (caseId) {
            0 -> UUID.randomUUID()
            1 -> "DEFAULT_TEST_TAG"
            else -> UUID.randomUUID()
        }
        return identifier
    }
}
