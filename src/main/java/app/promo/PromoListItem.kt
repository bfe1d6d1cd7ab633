/*
 * Acts as a list-item content lambda with two modes chosen by the constructor: screen 0 shows
 * models[index] through FindCoursePromotionListItem together with one fixed PromoModel, and screen
 * 1 shows each payment method as an add-card row or a pickable card, followed by a divider. invoke
 * forwards to itemContent. itemContent first merges the composer's change checks for itemScope and
 * index into a dirty mask, and it returns early when neither changed and the composer is skipping.
 * The field model holds either the promo or the add-card callback, so its cast depends on screen.
 */
package app.promo

import app.actions.ClickAction
import app.addcard.AddCardListItem
import app.cards.CardPickListItem
import app.cards.colorFromResource
import app.compose.Composer
import app.compose.ComposerCompanion
import app.compose.ComposerImpl
import app.dividers.ListDivider
import app.lambda.ItemScope
import app.models.PaymentMethodModel
import app.promoitems.FindCoursePromotionListItem

class PromoListItem : (ItemScope, Int, Composer, Int) -> Unit {
    /**
     * 0 when built with a PromoModel and 1 when built with an add-card callback; itemContent
     * treats any value other than 0 as card mode.
     */
    val screen: Int
    val models: List<Any>
    /**
     * Holds the PromoModel in mode 0 or the onAddCard function in mode 1; itemContent casts it to
     * match screen, so a mismatch throws ClassCastException.
     */
    val model: Any
    val needBottomPadding: Int
    val onClick: (Any) -> Unit

    /**
     * Card mode; onClick comes after needBottomPadding here but before it in the promo
     * constructor, so callers must watch the argument order.
     */
    constructor(
        models: List<Any>,
        onAddCard: () -> Unit,
        needBottomPadding: Int,
        onClick: (Any) -> Unit,
    ) {
        screen = 1
        this.models = models
        model = onAddCard
        this.needBottomPadding = needBottomPadding
        this.onClick = onClick
    }

    constructor(
        models: List<Any>,
        promo: PromoModel,
        onClick: (Any) -> Unit,
        needBottomPadding: Int,
    ) {
        screen = 0
        this.models = models
        model = promo
        this.onClick = onClick
        this.needBottomPadding = needBottomPadding
    }

    fun itemContent(itemScope: ItemScope, index: Int, composer: Composer, changed: Int) {
        when (screen) {
            0 -> {
                // Collect which of the item scope and the index changed, to allow skipping
                var dirty = if ((changed and 0xe) == 0) {
                    // When bits 0xe are clear, the caller gave no answer for itemScope, so the
                    // composer is asked: 4 marks it changed, 2 unchanged.
                    changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // The same check for index in bits 0x70: 32 marks it changed, 16 unchanged.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                // Example: with changed=128 and neither argument changed, dirty is 128|2|16=146,
                // so the group may be skipped; if index changed, dirty is 128|2|32=162, which
                // masked by 0x2db gives 130, and the item is composed.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Every entry of models must be a PromoModel in this mode, or the cast throws.
                FindCoursePromotionListItem(
                    models[index] as PromoModel,
                    model as PromoModel,
                    onClick
                )
            }

            else -> {
                // Collect which of the item scope and the index changed, to allow skipping
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                // Same skip test as the promo branch, applied to card rows.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val item = models[index]
                val itemFlags = (dirty and 0x70) or (dirty and 0xe)
                // Every entry in card mode must be a PaymentMethodModel; its type string decides
                // between the add-card row and a pickable card.
                val card = item as PaymentMethodModel
                if (card.type == "add_card") {
                    val composerImpl = composer as ComposerImpl
                    // Each branch opens its own group under its own key, and end(false) closes it
                    // before the divider is emitted.
                    composerImpl.startReplaceableGroup(-1585694965)
                    composerImpl.startReplaceableGroup(1157296644)
                    val onAddCard = model as () -> Unit
                    val invalid = composerImpl.changed(onAddCard)
                    // The ClickAction wrapper is stored in the composer and rebuilt only when
                    // onAddCard changed or nothing was stored yet, so later passes reuse the same
                    // instance.
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === ComposerCompanion.empty) {
                        remembered = ClickAction(onAddCard, 20)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Closes the inner group around the remembered value; the second end below
                    // closes the outer add-card group.
                    composerImpl.end(false)
                    AddCardListItem(remembered as () -> Unit)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-1585694785)
                    CardPickListItem(
                        card,
                        onClick
                    )
                    composerImpl.end(false)
                }
                // Every card-mode row, the add-card row included, ends with a 1f divider in the
                // lightGray resource colour.
                ListDivider(
                    null,
                    1f,
                    colorFromResource(production.rydecust.customer.R.color.lightGray, composer)
                )
            }
        }
    }

    /**
     * Lets an instance be passed wherever a four-argument item lambda is expected.
     */
    override fun invoke(itemScope: ItemScope, index: Int, composer: Composer, changed: Int) {
        itemContent(itemScope, index, composer, changed)
    }
}
