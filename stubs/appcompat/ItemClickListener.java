// Stand-in for AppCompat's alert-dialog list click lambda: tells the params' click listener, and dismisses unless the list is single-choice.
package appcompat;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final int kind;
    private final AlertParams params;
    private final AlertController controller;

    public ItemClickListener(int kind, AlertParams params, AlertController controller) {
        this.kind = kind;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.mOnClickListener.onClick(controller.mDialog, position);
        if (!params.mIsSingleChoice) {
            controller.mDialog.dismiss();
        }
    }
}
