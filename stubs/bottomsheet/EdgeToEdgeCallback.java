// Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback (newer than the served 1.2.1): it keeps the sheet, the insets and the window, and changes nothing as the sheet moves.
package bottomsheet;

import android.view.View;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View bottomSheet;
    private final WindowInsetsCompat insets;
    private Window window;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
