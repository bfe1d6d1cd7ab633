// Stand-in for the edge-to-edge members of Material's BottomSheetDialog (newer than the served 1.2.1): the sheet and its edge-to-edge callback, on the real dialog.
package bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public FrameLayout bottomSheet;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
