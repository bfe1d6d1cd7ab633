// Material's BottomSheetDialog under the name the app's bottom sheets use.
package dialog

typealias SheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
