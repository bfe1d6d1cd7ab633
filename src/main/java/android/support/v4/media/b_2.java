// View binding for res/layout/fragment_username.xml (FragmentUsernameBinding) as the generator writes
// it, under the name and field names R8 gave it; UsernameFragment binds the views itself.
package android.support.v4.media;

import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class b_2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final MaterialButton b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  public b_2(@NonNull ConstraintLayout a, @NonNull MaterialButton b, @NonNull EditText c,
      @NonNull TextView d, @NonNull TextView e, @NonNull TextView f, @NonNull TextView g,
      @NonNull TextView h) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }
}
