/*
 * Compose content lambda that draws one weight-600 text label inside a button, with the text and
 * colour chosen by variant. Each branch first applies the composer's skip check. It then reads the
 * current type scale's body style and derives an 18sp appearance from it using the given font set.
 * Variants 0 and 4 use resource strings in orange, 1 and 2 use fixed English text, and any other
 * value draws the log-out string.
 */
package app.compose.ui

import font.FontSet
import font.FontWeightValue
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import material.TextLabel
import material.TypeScale
import material.TypeScaleLocal
import production.rydecust.customer.R
import runtime.Composer
import runtime.ComposerImpl
import scopes.ButtonScope
import strings.ResourceText
import text.TextAppearance
import units.UnitPacker

/**
 * The variant is fixed per instance and picks the branch; contentState is the font set that every
 * branch passes into its appearance.
 */
class ButtonLambda(private val contentState: FontSet, private val variant: Int) :
	Lambda<Unit>(3),
	(ButtonScope, Composer, Int) -> Unit {

	/**
	 * i is the caller's change bitmask, and only its 0x51 bits are tested. Output is drawn
	 * straight through the composer, and nothing is returned.
	 */
	private fun content(scope: ButtonScope, composer: Composer, i: Int) {
		when (variant) {
			0 -> {
				// Masking with 0x51 and comparing to 16 asks whether the caller reported no
				// change. Drawing is skipped only when that holds and the composer is also
				// skipping. For example, i = 16 with skipping on goes to the else branch, while i
				// = 17 gives 17 after masking and always draws.
				if (i and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
					val text = ResourceText.resolve(R.string.yes, composer)
					val color = ComposeHelpers.resolveColor(R.color.orange, composer)
					// Body style comes from the current type scale local, so the label follows the
					// theme and only size, line height and weight are set here.
					val bodyStyle = ((composer as ComposerImpl).consume(TypeScaleLocal.current) as TypeScale).bodyStyle
					val weight = FontWeightValue(600)
					val fontSize = UnitPacker.fromSp(18)
					val lineHeight = UnitPacker.pack(22.0f, 4294967296L)
					TextLabel.draw(
						text,
						null,
						color,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						TextAppearance.copyWith(
							3,
							16613337,
							0L,
							fontSize,
							0L,
							lineHeight,
							null,
							bodyStyle,
							contentState,
							weight,
							null
						),
						composer,
						0,
						0,
						65530
					)
					Unit
				} else {
					// skipToGroupEnd lets the composer keep what this group drew last time instead
					// of drawing it again.
					val composerImpl = composer as ComposerImpl
					composerImpl.skipToGroupEnd()
				}
			}
			1 -> {
				if (i and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
					val bodyStyle = ((composer as ComposerImpl).consume(TypeScaleLocal.current) as TypeScale).bodyStyle
					val weight = FontWeightValue(600)
					// Fixed English text rather than a resource, and the colour argument stays 0L
					// rather than a resolved resource colour.
					TextLabel.draw(
						"No",
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						TextAppearance.copyWith(
							3,
							16613337,
							0L,
							UnitPacker.fromSp(18),
							0L,
							UnitPacker.pack(22.0f, 4294967296L),
							null,
							bodyStyle,
							contentState,
							weight,
							null
						),
						composer,
						6,
						0,
						65534
					)
					Unit
				} else {
					val composerImpl = composer as ComposerImpl
					composerImpl.skipToGroupEnd()
				}
			}
			2 -> {
				if (i and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
					val bodyStyle = ((composer as ComposerImpl).consume(TypeScaleLocal.current) as TypeScale).bodyStyle
					val weight = FontWeightValue(600)
					val fontSize = UnitPacker.fromSp(18)
					val lineHeight = UnitPacker.pack(22.0f, 4294967296L)
					// Unlike the other variants, this one passes a packed 0f value in the fifth
					// appearance slot and a different first mask value.
					TextLabel.draw(
						"Update",
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						TextAppearance.copyWith(
							3,
							16613209,
							0L,
							fontSize,
							UnitPacker.pack(0.0f, 4294967296L),
							lineHeight,
							null,
							bodyStyle,
							contentState,
							weight,
							null
						),
						composer,
						6,
						0,
						65534
					)
					Unit
				} else {
					val composerImpl = composer as ComposerImpl
					composerImpl.skipToGroupEnd()
				}
			}
			// There is no branch for 3, so 3, like any value not listed, falls through to the
			// log-out label below.
			4 -> {
				if (i and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
					val text = ResourceText.resolve(R.string.cancel, composer)
					val color = ComposeHelpers.resolveColor(R.color.orange, composer)
					val bodyStyle = ((composer as ComposerImpl).consume(TypeScaleLocal.current) as TypeScale).bodyStyle
					val weight = FontWeightValue(600)
					val fontSize = UnitPacker.fromSp(18)
					val lineHeight = UnitPacker.pack(22.0f, 4294967296L)
					TextLabel.draw(
						text,
						null,
						color,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						TextAppearance.copyWith(
							3,
							16613337,
							0L,
							fontSize,
							0L,
							lineHeight,
							null,
							bodyStyle,
							contentState,
							weight,
							null
						),
						composer,
						0,
						0,
						65530
					)
					Unit
				} else {
					val composerImpl = composer as ComposerImpl
					composerImpl.skipToGroupEnd()
				}
			}
			else -> {
				if (i and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
					// The log-out text keeps the colour argument at 0L, unlike the orange yes and
					// cancel labels.
					val text = ResourceText.resolve(R.string.log_out, composer)
					val bodyStyle = ((composer as ComposerImpl).consume(TypeScaleLocal.current) as TypeScale).bodyStyle
					val weight = FontWeightValue(600)
					val fontSize = UnitPacker.fromSp(18)
					val lineHeight = UnitPacker.pack(22.0f, 4294967296L)
					TextLabel.draw(
						text,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						TextAppearance.copyWith(
							3,
							16613337,
							0L,
							fontSize,
							0L,
							lineHeight,
							null,
							bodyStyle,
							contentState,
							weight,
							null
						),
						composer,
						0,
						0,
						65534
					)
					Unit
				} else {
					val composerImpl = composer as ComposerImpl
					composerImpl.skipToGroupEnd()
				}
			}
		}
	}

	/**
	 * Compose passes the change flags as changed, which content receives as i.
	 */
	override fun invoke(scope: ButtonScope,  composer: Composer, changed: Int) = content(scope,composer,changed)
}
