// Stand-in for AppCompat's AlertDialog with its controller (mAlert) and theme resolution in the open, as the copied builder code reaches them.
package appcompat;

import android.content.Context;
import android.util.TypedValue;
import androidx.appcompat.app.AppCompatDialog;

public class AlertDialog extends AppCompatDialog {
    public final AlertController mAlert;

    public AlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        mAlert = new AlertController(this);
    }

    // A full resource id (package byte set) is kept; anything else becomes the theme's alertDialogTheme.
    public static int resolveDialogTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xFF) >= 0x01) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
