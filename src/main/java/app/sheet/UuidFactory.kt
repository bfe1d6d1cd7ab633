/*
 * Returns a new random UUID, typed as Any?, on each call.
 */
package app.sheet

import java.util.UUID

val UUID_INSTANCE: () -> Any? = { UUID.randomUUID() }
