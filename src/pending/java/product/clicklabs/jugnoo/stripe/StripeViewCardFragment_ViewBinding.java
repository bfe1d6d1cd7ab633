/*
 * Connects a StripeViewCardFragment to its views in an inflated layout, and disconnects it again.
 * The constructor fills the fragment's title, more-icon and card-list fields from the source view
 * tree. It sends clicks on the more icon and the back image to the fragment's onViewClicked. It
 * keeps those two clickable views so unbind can clear their listeners. unbind nulls the target, so
 * it works only once; calling it again throws.
 */
package product.clicklabs.jugnoo.stripe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteren.R;

public class StripeViewCardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses null here to detect a second call.
   */
  private StripeViewCardFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View ivMoreView;

  private View imageViewBackView;

  public StripeViewCardFragment_ViewBinding(final StripeViewCardFragment target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.c(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // This id comes from the app's R class, while the title id on the line above comes from
    // com.briteren.R.
    view = Utils.findRequiredView(source, production.rydecust.customer.R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.a(view, production.rydecust.customer.R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Both clickable views call the same onViewClicked, so the fragment must tell them apart by
    // the View it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardsRecycler = Utils.c(source, production.rydecust.customer.R.id.cards_view_recycler, "field 'cardsRecycler'", RecyclerView.class);
    // The back image is bound only for clicks; no fragment field holds it.
    view = Utils.findRequiredView(source, production.rydecust.customer.R.id.imageViewBack, "method 'onViewClicked'");
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StripeViewCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind fails fast instead of nulling
    // fields again.
    this.target = null;

    target.textViewTitle = null;
    target.ivMore = null;
    target.cardsRecycler = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}
