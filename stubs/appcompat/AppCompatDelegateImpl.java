// Stand-in for AppCompat's package-private AppCompatDelegateImpl: no status guard view is drawn, so the top inset is kept as it is.
package appcompat;

import android.graphics.Rect;
import androidx.core.view.WindowInsetsCompat;

public class AppCompatDelegateImpl {
    public int updateStatusGuard(WindowInsetsCompat insets, Rect rectangle) {
        return insets != null ? insets.getSystemWindowInsetTop() : (rectangle != null ? rectangle.top : 0);
    }
}
