/*
 * Immutable item with an icon and action overriding ItemBase, plus style, optional badge and
 * title, and enabled and visible flags.
 */
package app.model

import android.graphics.drawable.Drawable
import app.imageload.ItemStyle
import badge.BadgeInfo

data class DrawableItem(
	override val icon: Drawable,
	override val action: ItemAction, 
	val style: ItemStyle,
	val badge: BadgeInfo?,
	val title: String?,
	val enabled: Boolean,
	val visible: Boolean
): ItemBase()
