// View binding for res/layout/fragment_email.xml, as the view-binding generator writes it.
package production.rydecust.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import production.rydecust.customer.R;

/**
 * Wraps the email layout's root with its email field and button. inflate inflates the layout and
 * hands its root to bind, which looks up both views by id and throws, naming the first one absent,
 * instead of returning a partly filled binding.
 */
public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final EditText etEmail;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEmail,
      @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from the parent; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, then the field; id keeps the last id tried, which is the
      // missing one after a break.
      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) break missingId;
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) break missingId;
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentEmailBinding((ConstraintLayout) rootView, btnEmail, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
