/*
 * Serves a swipeable pager with one page per MediaInfo entry. Each page is a new MediaInfoFragment
 * built from the entry at its index, and a null list gives no pages.
 */
package product.clicklabs.jugnoo.promotion.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import product.clicklabs.jugnoo.promotion.fragments.MediaInfoFragment
import product.clicklabs.jugnoo.retrofit.model.MediaInfo

class MediaInfoFragmentAdapter(fm: FragmentManager, private var mediaInfos: List<MediaInfo>?) : FragmentStatePagerAdapter(fm) {

    /**
     * The pager only asks for positions below getCount, so the non-null assertion holds whenever a
     * page is requested.
     */
    override fun getItem(position: Int): Fragment {
        return MediaInfoFragment.newInstance(mediaInfos!![position])
    }

    override fun getCount(): Int {
        return mediaInfos?.size ?: 0
    }
}
