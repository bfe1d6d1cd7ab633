/*
 * Supplies a PagerAdapter with one tutorial page per list entry. instantiateItem inflates the page
 * layout, fills in that entry's image and text, and attaches the page to the container. It returns
 * the page view itself as the page key, so isViewFromObject can match by identity and destroyItem
 * can remove that same view.
 */
package product.clicklabs.jugnoo.tutorials.newtutorials.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import production.rydecust.customer.R

class TutorialPageAdapter(dataObjectList: ArrayList<TutorialDAO>) : PagerAdapter() {

    /**
     * The caller's list is kept by reference, not copied, so the page count and page contents read
     * it directly.
     */
    private var dataObjects: ArrayList<TutorialDAO>

    init {
        dataObjects = dataObjectList
    }

    //This method should return number of object you want to scroll horizontally
    override fun getCount(): Int {
        return dataObjects.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout: ViewGroup = LayoutInflater.from(collection.context)
            .inflate(R.layout.tutorial_fragment, collection, false) as ViewGroup
        bindItemView(collection.context, position, layout)
        collection.addView(layout)
        return layout
    }

    //fills the page's image and description for the given position
    private fun bindItemView(context: Context?, position: Int, view: View) {
        val imageView: ImageView
        val ivDescription: TextView
        imageView = view.findViewById(R.id.iv_tut)
        ivDescription = view.findViewById(R.id.tvTutDescription)
        // Picasso loads the image asynchronously and shows the placeholder meanwhile; fit() scales
        // the image to the ImageView's measured size.
        val picassoCreator: RequestCreator = Picasso.with(context).load(dataObjects.get(position).imageUrl)
            .placeholder(R.drawable.ic_fresh_item_placeholder).fit()
        picassoCreator.into(imageView)
        ivDescription.setText(dataObjects[position].description)

    }
}
