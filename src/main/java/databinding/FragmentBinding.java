// View binding for res/layout/fragment_phone_number.xml, as the view-binding generator writes it.
package databinding;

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
import com.hbb20.CountryCodePicker;
import production.rydecust.customer.R;

/**
 * Holds typed references to the views of the phone-number layout, so callers reach them through
 * fields instead of looking each one up by id. Instances come from inflate or bind, and bind
 * returns one only once every view has been found.
 */
public final class FragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; its type is fixed at ConstraintLayout because bind
   * casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPhoneNumber;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContactUse;

  @NonNull
  public final TextView tvEnterPhoneNumber;

  @NonNull
  public final TextView tvEnterPhoneNumberDesc;

  @NonNull
  public final TextView tvTermsAndCondition;

  @NonNull
  public final TextView tvTermsAndConditionDescription;

  /**
   * Only stores the views and does no lookups or checks itself, so the guarantee that none is null
   * comes from going through bind.
   */
  public FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPhoneNumber,
      @NonNull CountryCodePicker ccp, @NonNull EditText etPhoneNumber, @NonNull TextView tvAppVersion,
      @NonNull TextView tvContactUse, @NonNull TextView tvEnterPhoneNumber,
      @NonNull TextView tvEnterPhoneNumberDesc, @NonNull TextView tvTermsAndCondition,
      @NonNull TextView tvTermsAndConditionDescription) {
    this.rootView = rootView;
    this.btnPhoneNumber = btnPhoneNumber;
    this.ccp = ccp;
    this.etPhoneNumber = etPhoneNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvContactUse = tvContactUse;
    this.tvEnterPhoneNumber = tvEnterPhoneNumber;
    this.tvEnterPhoneNumberDesc = tvEnterPhoneNumberDesc;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.tvTermsAndConditionDescription = tvTermsAndConditionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflated root gets the parent's
    // layout parameters without being added yet; adding, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are found on the fresh root exactly as for a root inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it still names the one
    // that was missing.
    int id;
    // Each lookup that returns null breaks out of this block, so the only way to return a binding
    // is to find every view.
    missingId: {
      id = R.id.btn_phoneNumber;
      // findChildViewById searches the root's descendants for the id, here the button at
      // R.id.btn_phoneNumber.
      MaterialButton btnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNumber == null) break missingId;
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) break missingId;
      id = R.id.et_phoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) break missingId;
      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) break missingId;
      id = R.id.tv_contact_use;
      TextView tvContactUse = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUse == null) break missingId;
      id = R.id.tv_enterPhoneNumber;
      TextView tvEnterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneNumber == null) break missingId;
      id = R.id.tv_enterPhoneNumberDesc;
      TextView tvEnterPhoneNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneNumberDesc == null) break missingId;
      id = R.id.tv_terms_and_condition;
      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) break missingId;
      id = R.id.tv_terms_and_condition_description;
      TextView tvTermsAndConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionDescription == null) break missingId;
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentBinding((ConstraintLayout) rootView, btnPhoneNumber, ccp, etPhoneNumber,
          tvAppVersion, tvContactUse, tvEnterPhoneNumber, tvEnterPhoneNumberDesc,
          tvTermsAndCondition, tvTermsAndConditionDescription);
    }
    // Turns the failed id into its full resource name. Because lookups run in a fixed order, only
    // the first missing view is named; a layout lacking both the version text and the contact text
    // reports tv_app_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
