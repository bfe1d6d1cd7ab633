// Stand-in for Compose runtime's composable-lambda factories: composables are plain calls, so the block itself is the lambda.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

fun <T> composableLambda(composer: Composer, key: Int, tracked: Boolean, block: T): T = block
