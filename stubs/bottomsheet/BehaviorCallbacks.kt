// Material BottomSheetBehavior's private callback list, which the copied edge-to-edge code reads: this hands on to the real field by reflection.
package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

@Suppress("UNCHECKED_CAST")
val BottomSheetBehavior<*>.callbacks: ArrayList<BottomSheetBehavior.BottomSheetCallback>
    get() = BottomSheetBehavior::class.java.getDeclaredField("callbacks")
        .apply { isAccessible = true }.get(this) as ArrayList<BottomSheetBehavior.BottomSheetCallback>
