/*
 * Value type holding an untyped tag map, with one shared EMPTY instance built from an empty map.
 */
package app.model

import maps.MapFactory

data class Tags(val tags: Map<*, *>) {
	companion object {
		@JvmField
		val EMPTY = Tags(MapFactory.empty())
	}
}
