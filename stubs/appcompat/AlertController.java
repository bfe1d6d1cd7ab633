// Stand-in for AppCompat's package-private AlertController: the fields an alert dialog's content is set up from.
package appcompat;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;

public class AlertController {
    public final AppCompatDialog mDialog;
    /**
     * This is a plain main-thread handler, unlike AppCompat's button handler, which runs a
     * button's click message and then dismisses the dialog.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public View mCustomTitleView;
    public CharSequence mTitle;
    public TextView mTitleView;
    public Drawable mIcon;
    public int mIconId;
    public ImageView mIconView;

    public CharSequence mButtonNegativeText;
    public Message mButtonNegativeMessage;
    public Drawable mButtonNegativeIcon;

    public int mListLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int mSingleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int mListItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public ListAdapter mAdapter;
    public int mCheckedItem = -1;
    public ListView mListView;

    public View mView;
    public int mViewLayoutResId;
    public boolean mViewSpacingSpecified;

    public AlertController(AppCompatDialog dialog) {
        mDialog = dialog;
    }
}
