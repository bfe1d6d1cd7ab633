// Stand-in for AppCompat's AlertController.RecycleListView (its outer class is package-private): the list view of an alert dialog.
package appcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class RecycleListView extends ListView {
    public RecycleListView(Context context) {
        super(context);
    }

    public RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
