// View binding for res/layout/layout_otp_dialog.xml (the phone-change code dialog), under the name OTPVerifyDialogFragment uses, as the view-binding generator writes it.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import production.rydecust.customer.R;

/**
 * Holds the dialog's root and its seven views, all non-null; instances come only from bind or
 * inflate.
 */
public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOTP;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final EditText etOTP1;

  @NonNull
  public final EditText etOTP2;

  @NonNull
  public final EditText etOTP3;

  @NonNull
  public final TextView tvEnterOTPDesc;

  @NonNull
  public final TextView tvResendOTP;

  private FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOTP,
      @NonNull EditText etOTP, @NonNull EditText etOTP1, @NonNull EditText etOTP2,
      @NonNull EditText etOTP3, @NonNull TextView tvEnterOTPDesc, @NonNull TextView tvResendOTP) {
    this.rootView = rootView;
    this.btnOTP = btnOTP;
    this.etOTP = etOTP;
    this.etOTP1 = etOTP1;
    this.etOTP2 = etOTP2;
    this.etOTP3 = etOTP3;
    this.tvEnterOTPDesc = tvEnterOTPDesc;
    this.tvResendOTP = tvResendOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the returned view is the layout's own root; it
    // is added to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first view that was not
    // found. The lookup stops at that view.
    missingId: {
      id = R.id.btnOTP;
      MaterialButton btnOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnOTP == null) break missingId;
      id = R.id.et_OTP;
      EditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) break missingId;
      id = R.id.et_OTP1;
      EditText etOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP1 == null) break missingId;
      id = R.id.et_OTP2;
      EditText etOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP2 == null) break missingId;
      id = R.id.et_OTP3;
      EditText etOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP3 == null) break missingId;
      id = R.id.tvEnterOTPDesc;
      TextView tvEnterOTPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOTPDesc == null) break missingId;
      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) break missingId;
      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentBinding((ConstraintLayout) rootView, btnOTP, etOTP, etOTP1, etOTP2,
          etOTP3, tvEnterOTPDesc, tvResendOTP);
    }
    // For example, if et_OTP2 is absent, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
