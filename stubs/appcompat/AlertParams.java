// Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog builder collects.
package appcompat;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * It only holds what is collected: unlike AppCompat's AlertParams, it has no apply step that
 * copies these values into the controller.
 */
public class AlertParams {
    public final Context mContext;
    public final LayoutInflater mInflater;

    public View mCustomTitleView;
    public CharSequence mTitle;
    public Drawable mIcon;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public ListAdapter mAdapter;
    public boolean mIsSingleChoice;
    public int mCheckedItem = -1;
    public DialogInterface.OnClickListener mOnClickListener;
    public View mView;
    public DialogInterface.OnCancelListener mOnCancelListener;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface.OnKeyListener mOnKeyListener;

    public AlertParams(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
