// View binding for res/layout/activity_driver_chat.xml, as the view-binding generator writes it.
package production.rydecust.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import production.rydecust.customer.R;

/**
 * Wraps the inflated driver-chat layout, holding its back button, driver name, message input,
 * message list and send button in final fields. The inflate overloads inflate the layout and hand
 * its root to bind, which looks each view up by id under that root. A binding either comes back
 * with every field set or is not made at all, so callers read the fields without null checks.
 */
public final class ActivityDriverChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LinearLayout messagesList;

  @NonNull
  public final Button sendButton;

  private ActivityDriverChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView driverName, @NonNull EditText messageInput,
      @NonNull LinearLayout messagesList, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.driverName = driverName;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is done just below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_driver_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first missing view's id; the
    // lookup order decides which view is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) break missingId;
      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) break missingId;
      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) break missingId;
      id = R.id.messagesList;
      LinearLayout messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) break missingId;
      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) break missingId;
      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityDriverChatBinding((LinearLayout) rootView, backButton, driverName,
          messageInput, messagesList, sendButton);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
