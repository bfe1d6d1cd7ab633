/*
 * Fills one history row from either a finished ride or a non-ride order. The constructor looks up
 * every view once and fixes the issue banner's visibility. bindData can then be called many times,
 * for example on a recycled row. Because of that, each branch resets the shared views the other
 * branch changes: the start/end versus order-data sections and the driver image width.
 */
package product.clicklabs.jugnoo.support;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;

import product.clicklabs.jugnoo.datastructure.EndRideData;
import product.clicklabs.jugnoo.datastructure.ProductType;
import product.clicklabs.jugnoo.retrofit.model.HistoryResponse;
import product.clicklabs.jugnoo.utils.ASSL;
import product.clicklabs.jugnoo.utils.DateOperations;
import product.clicklabs.jugnoo.utils.Fonts;
import product.clicklabs.jugnoo.utils.Utils;

import production.rydecust.customer.R;

public class RideOrderShortView {

	/**
	 * Used for fonts, string resources and Picasso image loading.
	 */
	private Context context;

	private ImageView productTypeImage,driverImage;
	private TextView driverName, driverCarNumber, tripTotal, tripTotalValue, dateText, startLabel, startValue, endLabel, endValue, statusText, orderAddress, issueWithRideText;
	private RelativeLayout driverImageLayout, startEndLayout, issueWithRideLayout;
	private LinearLayout orderDataLayout;
	/**
	 * Read once in bindViews, so each bindData builds on the layout's own text, e.g. "Start" + " "
	 * + time, instead of adding to the last call's text.
	 */
	private String startLabelText, endLabelText;

	/**
	 * issueWithRide is applied only here; later bindData calls never change the banner's
	 * visibility.
	 */
	public RideOrderShortView(Context context, View convertView, boolean issueWithRide) {
		this.context = context;
		bindViews(convertView, issueWithRide);
	}

	/**
	 * Each TextView is used at once for setTypeface, so a layout without one of these ids throws
	 * NullPointerException during construction.
	 */
	private void bindViews(View convertView, boolean issueWithRide) {
		productTypeImage = (ImageView) convertView.findViewById(R.id.imageViewProductType);
		driverImage = (ImageView) convertView.findViewById(R.id.imageViewDriver);

		driverName = (TextView) convertView.findViewById(R.id.textViewDriverName); driverName.setTypeface(Fonts.f(context));
		driverCarNumber = (TextView) convertView.findViewById(R.id.textViewDriverCarNumber); driverCarNumber.setTypeface(Fonts.e(context));

		tripTotal = (TextView) convertView.findViewById(R.id.textViewTripTotal); tripTotal.setTypeface(Fonts.f(context));
		tripTotalValue = (TextView) convertView.findViewById(R.id.textViewTripTotalValue); tripTotalValue.setTypeface(Fonts.b(context));
		// The date and status ids come from com.briteren.R rather than the app's R.
		dateText = (TextView) convertView.findViewById(com.briteren.R.id.textViewDate); dateText.setTypeface(Fonts.e(context));

		startLabel = (TextView) convertView.findViewById(R.id.textViewStart); startLabel.setTypeface(Fonts.e(context));
		startLabelText = startLabel.getText().toString();
		startValue = (TextView) convertView.findViewById(R.id.textViewStartValue); startValue.setTypeface(Fonts.f(context));
		endLabel = (TextView) convertView.findViewById(R.id.textViewEnd); endLabel.setTypeface(Fonts.e(context));
		endLabelText = endLabel.getText().toString();
		endValue = (TextView) convertView.findViewById(R.id.textViewEndValue); endValue.setTypeface(Fonts.f(context));

		statusText = (TextView) convertView.findViewById(com.briteren.R.id.textViewStatus); statusText.setTypeface(Fonts.e(context));
		orderAddress = (TextView) convertView.findViewById(R.id.textViewOrderAddress); orderAddress.setTypeface(Fonts.f(context));
		issueWithRideText = (TextView) convertView.findViewById(R.id.textViewIssueWithRide); issueWithRideText.setTypeface(Fonts.e(context));

		driverImageLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutDriverImage);
		startEndLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutStartEnd);
		issueWithRideLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutIssueWithRide);
		orderDataLayout = (LinearLayout) convertView.findViewById(R.id.linearLayoutOrderData);

		if(issueWithRide){
			issueWithRideLayout.setVisibility(View.VISIBLE);
		} else{
			issueWithRideLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * A non-null order always wins over orderData. If both are null, nothing changes and the row
	 * keeps its previous content. Any exception is caught below, which can leave the row partly
	 * updated.
	 */
	public void bindData(EndRideData order, HistoryResponse.Datum orderData) {
		try {
			DecimalFormat decimalFormat = new DecimalFormat("#.#");
			DecimalFormat decimalFormatNoDe = new DecimalFormat("#");
			if(order != null){
				productTypeImage.setImageResource(R.drawable.ic_auto_grey);

				issueWithRideText.setText(context.getString(R.string.issue_with_the_recent_ride));
				driverName.setText(order.e);
				driverCarNumber.setText(order.f);

				tripTotal.setText(R.string.trip_total);
				// "".equalsIgnoreCase(null) is false, so a null C() takes the else branch, the
				// same as any non-empty value.
				if("".equalsIgnoreCase(order.C())) {
					tripTotalValue.setText(Utils.r(order.a(), order.l));
				}else{
					tripTotalValue.setText(Utils.t(order.a(), order.C()));
				}
				dateText.setText(context.getString(R.string.date_colon_format, order.f()));

				// Label and value are joined with one space, e.g. "Start" and "10:30" give "Start
				// 10:30".
				startLabel.setText(startLabelText + " " + order.j);
				endLabel.setText(endLabelText + " " + order.k);

				startValue.setText(order.h);
				endValue.setText(order.i);

				// A null g also passes this check. An empty g leaves driverImage showing whatever
				// image it had before.
				if (!"".equalsIgnoreCase(order.g)) {
					// The image is square, 94 times the smaller of the two ASSL factors; with 0.5
					// that gives 47 pixels.
					float imageSize = Math.min(ASSL.b(), ASSL.c());
					RequestCreator creator = Picasso.with(context).load(order.g).transform(new CircleTransform());
					int size = (int) (imageSize * 94.0F);
					creator.resize(size, size).centerCrop().into(driverImage);
				}

				// The width is set again here because the order branch sets it to 0. With a factor
				// of 0.5 it becomes 48.
				float multiplierCustom = Math.min(ASSL.b(), ASSL.c());
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) driverImageLayout.getLayoutParams();
				layoutParams.width = (int) (96 * multiplierCustom);
				driverImageLayout.setLayoutParams(layoutParams);

				startEndLayout.setVisibility(View.VISIBLE);
				orderDataLayout.setVisibility(View.GONE);
			}
			else if(orderData != null){
				// Chooses the icon by comparing p0() with each ProductType ordinal. MENUS and
				// DELIVERY_CUSTOMER share one icon, and an unmatched type keeps the previous icon.
				// A null p0() throws and is caught by the outer catch.
				if(orderData.p0().intValue() == ProductType.FRESH.getOrdinal()){
					productTypeImage.setImageResource(R.drawable.ic_grocery_grey_vector);
				} else if(orderData.p0().intValue() == ProductType.MEALS.getOrdinal()){
					productTypeImage.setImageResource(R.drawable.ic_meals_grey);
				} else if(orderData.p0().intValue() == ProductType.GROCERY.getOrdinal()){
					productTypeImage.setImageResource(R.drawable.ic_fresh_grey);
				} else if(orderData.p0().intValue() == ProductType.MENUS.getOrdinal()){
					productTypeImage.setImageResource(R.drawable.ic_menus_grey);
				} else if(orderData.p0().intValue() == ProductType.DELIVERY_CUSTOMER.getOrdinal()){
					productTypeImage.setImageResource(R.drawable.ic_menus_grey);
				} else if(orderData.p0().intValue() == ProductType.PAY.getOrdinal()){
					productTypeImage.setImageResource(R.drawable.ic_pay_grey);
				}

				issueWithRideText.setText(context.getString(R.string.issue_with_the_recent_order));

				// For these two types the order-date label loses its colons, e.g. "Order Date:"
				// becomes "Order Date". Other types show the delivery-date label and C().
				if(orderData.p0().intValue() == ProductType.MENUS.getOrdinal()
						|| orderData.p0().intValue() == ProductType.DELIVERY_CUSTOMER.getOrdinal()) {
					driverName.setText(context.getString(R.string.order_date_colon).replace(":", ""));
					driverCarNumber.setText(DateOperations.c(DateOperations.A(orderData.h0())));
				} else{
					driverName.setText(context.getString(R.string.delivery_date));
					driverCarNumber.setText(orderData.C());
				}

				tripTotal.setText(R.string.order_total);
				tripTotalValue.setText(context.getString(R.string.rupees_value_format, Utils.E().format(orderData.v())));

				statusText.setText(orderData.d0());
				// A color string that Color.parseColor rejects is ignored, so the status keeps its
				// previous color.
				try {
					statusText.setTextColor(Color.parseColor(orderData.e0()));
				} catch (Exception e) {
				}

				orderAddress.setText(orderData.q());

				// A width of 0 hides the driver image area; the ride branch sets it back to a
				// positive width.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) driverImageLayout.getLayoutParams();
				layoutParams.width = 0;
				driverImageLayout.setLayoutParams(layoutParams);

				startEndLayout.setVisibility(View.GONE);
				orderDataLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
