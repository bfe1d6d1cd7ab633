/*
 * Supplies one StateHolder. While FeatureFlags.isEnabled() is true, it creates a service during
 * object initialisation or on first demand and caches it in holder. Otherwise it returns
 * DefaultStateHolder.instance.
 */
package app.di

import n4.FeatureFlags
import r0.StateHolder

object ServiceLocator {

    val holder: ServiceHolder = ServiceHolder()

    init {
        // Create the service eagerly only when the feature flag is enabled.
        holder.service = if (FeatureFlags.isEnabled()) {
            holder.createService()
        } else {
            null
        }
    }

    fun getService(): StateHolder {
        val current = holder.service
        if (current != null) {
            return current
        }
        if (FeatureFlags.isEnabled()) {
            val created = holder.createService()
            holder.service = created
            return created!!
        }
        // The fallback is not cached, so each later call checks the flag again.
        return DefaultStateHolder.instance
    }
}
