/*
 * Turns a line index into one pair per span of that line, taken from spanProvider. Each pair holds
 * an index counting up from line.b and an s2.a_2 built from slots.a over a running start slot and
 * that span's width.
 */
package app.ui.actions2

import kotlin.jvm.internal.Lambda

class OffsetPairMapper(
    val spanProvider: n0,
    val slots: x_2
) : Lambda<List<Pair<Int, s2.a_2>>>(1), Function1<Int, List<Pair<Int, s2.a_2>>> {
    override operator fun invoke(lineIndex: Int): List<Pair<Int, s2.a_2>> {
        val line = spanProvider.a(lineIndex)
        val spans = line.a
        val list = ArrayList<Pair<Int, s2.a_2>>(spans.size)
        val size = spans.size
        var index = line.b
        var startSlot = 0
        // Start slots accumulate span widths. With line.b = 4 and spans [2, 1], the result is (4,
        // slots.a(0, 2)) and then (5, slots.a(2, 1)).
        for (i in 0 until size) {
            val span = (spans[i] as c_2).a.toInt()
            val pair = Pair(index, s2.a_2(slots.a(startSlot, span)))
            list.add(pair)
            index++
            startSlot += span
        }
        return list
    }
}
