/*
 * Stores the arguments of one of two calls, chosen by constructor, and replays that call when
 * invoked with a composer and an int. The first constructor sets kind 0 and keeps a string content
 * and a kd.b_2 payload. The second sets kind 1 and keeps an array content and a Function2 payload.
 * invoke forwards to drawContent, which branches on kind and casts payload and content back to the
 * types its constructor stored.
 */
package app.map

import java.util.Arrays

class ComposableContentLambda : (r0.n_2?, Int) -> Unit {

    /**
     * Only 0 or 1 is ever assigned; drawContent treats any value other than 0 as the array case.
     */
    val kind: Int
    val title: String?
    val holder: MarkerHolder?
    val width: Float
    val duration: Long
    val enabled: Boolean
    val visible: Boolean
    /**
     * Typed Any? because it holds a kd.b_2 for kind 0 and a Function2 for kind 1, so its cast in
     * drawContent is correct only while kind matches the constructor used.
     */
    val payload: Any?
    val startOffset: Long
    val alpha: Float
    val label: String?
    val extra: Any?
    val content: Any?
    val clickable: Boolean
    val scale: Float
    val onClick: ((Any?) -> Unit)?
    val onLongClick: ((Any?) -> Unit)?
    val onDrag: ((Any?) -> Unit)?
    val onDragEnd: ((Any?) -> Unit)?
    val minWidth: Int
    val minHeight: Int
    val maxLines: Int

    /**
     * Kind 0 form: content must be a String or null for the cast in drawContent, and text is
     * stored as title.
     */
    constructor(
        text: String?,
        holder: MarkerHolder?,
        width: Float,
        duration: Long,
        enabled: Boolean,
        visible: Boolean,
        payload: kd.b_2?,
        startOffset: Long,
        alpha: Float,
        label: String?,
        extra: Any?,
        content: String?,
        clickable: Boolean,
        scale: Float,
        onClick: ((Any?) -> Unit)?,
        onLongClick: ((Any?) -> Unit)?,
        onDrag: ((Any?) -> Unit)?,
        onDragEnd: ((Any?) -> Unit)?,
        minWidth: Int,
        minHeight: Int,
        maxLines: Int
    ) {
        kind = 0
        this.title = text
        this.holder = holder
        this.width = width
        this.duration = duration
        this.enabled = enabled
        this.visible = visible
        this.payload = payload
        this.startOffset = startOffset
        this.alpha = alpha
        this.label = label
        this.extra = extra
        this.content = content
        this.clickable = clickable
        this.scale = scale
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.onDrag = onDrag
        this.onDragEnd = onDragEnd
        this.minWidth = minWidth
        this.minHeight = minHeight
        this.maxLines = maxLines
    }

    /**
     * Kind 1 form: content is an array, copied again before each call, and payload is a
     * two-argument function.
     */
    constructor(
        content: Array<Any?>?,
        holder: MarkerHolder?,
        width: Float,
        duration: Long,
        enabled: Boolean,
        visible: Boolean,
        startOffset: Long,
        alpha: Float,
        title: String?,
        extra: Any?,
        label: String?,
        clickable: Boolean,
        scale: Float,
        onClick: ((Any?) -> Unit)?,
        onLongClick: ((Any?) -> Unit)?,
        onDrag: ((Any?) -> Unit)?,
        onDragEnd: ((Any?) -> Unit)?,
        payload: Function2<*, *, *>?,
        minWidth: Int,
        minHeight: Int,
        maxLines: Int
    ) {
        kind = 1
        this.content = content
        this.holder = holder
        this.width = width
        this.duration = duration
        this.enabled = enabled
        this.visible = visible
        this.startOffset = startOffset
        this.alpha = alpha
        this.title = title
        this.extra = extra
        this.label = label
        this.clickable = clickable
        this.scale = scale
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.onDrag = onDrag
        this.onDragEnd = onDragEnd
        this.payload = payload
        this.minWidth = minWidth
        this.minHeight = minHeight
        this.maxLines = maxLines
    }

    fun drawContent(composer: r0.n_2?, changed: Int) {
        when (kind) {
            // minWidth or 1 sets the lowest bit before conversion, so 4 becomes 5 while 5 stays 5;
            // minHeight is passed without that change, and both branches pass these values the
            // same way.
            0 -> id.d_2.k(
                title, holder, width, duration, enabled, visible,
                payload as kd.b_2?, startOffset, alpha, label, extra,
                content as String?, clickable, scale, onClick,
                onLongClick, onDrag, onDragEnd,
                composer, vf.u1_2.q(minWidth or 1), vf.u1_2.q(minHeight), maxLines
            )

            else -> {
                @Suppress("UNCHECKED_CAST")
                val c = content as Array<Any?>
                // Arrays.copyOf with the full length hands the callee a new array holding the same
                // elements, so the stored array itself is never passed.
                id.d_2.l(
                    Arrays.copyOf(c, c.size),
                    holder, width, duration, enabled, visible, startOffset,
                    alpha, title, extra, label, clickable,
                    scale, onClick, onLongClick, onDrag, onDragEnd,
                    payload as Function2<*, *, *>?,
                    composer, vf.u1_2.q(minWidth or 1), vf.u1_2.q(minHeight), maxLines
                )
            }
        }
    }

    /**
     * Lets an instance be used wherever a (r0.n_2?, Int) -> Unit function is expected; all the
     * work happens in drawContent.
     */
    override fun invoke(p1: r0.n_2?, p2: Int) {
        drawContent(p1, p2)
    }
}
