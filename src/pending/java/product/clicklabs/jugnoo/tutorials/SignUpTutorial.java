/*
 * Shows a post-signup tutorial inside HomeActivity's tutorial container as a ViewPager of zero to
 * two pages, chosen from Data.userData's signup tutorial flags. The pages are the jeanie page
 * first, then the left-menu page. The adapter inflates pages from layoutIds, and both the adapter
 * and the page-change listener call drawerLayout methods depending on which page is showing. Skip
 * removes this fragment and hides the container. Next advances, skips, or opens NewUserFlow and
 * then skips, as does the left-menu page's free-coupons row.
 */
package product.clicklabs.jugnoo.tutorials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteren.R;

import java.util.ArrayList;

import product.clicklabs.jugnoo.Data;
import product.clicklabs.jugnoo.home.HomeActivity;
import product.clicklabs.jugnoo.utils.ASSL;

/**
 * This class shows the tutorial after signup
 */
public class SignUpTutorial extends Fragment {

    private View rootView;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private RelativeLayout rootLayout;
    private TextView skipView;
    private Button nextButton;

    /**
     * Holds the pages in display order and is the adapter's only data; it is filled once in
     * onCreateView before the adapter is set.
     */
    private ArrayList<Integer> layoutIds = new ArrayList<>();

    /**
     * Assigned only when the left-menu page is instantiated.
     */
    private RelativeLayout freeCouponsLayout;

    private void readNumOfPages() {
        // Falls back to 2 when the argument is absent.
        int numOfPages = getArguments().getInt("NumOfPages", 2);
    }

    public static SignUpTutorial newInstance(int numOfPages) {
        Bundle args = new Bundle();
        SignUpTutorial fragment = new SignUpTutorial();
        // Stored under the same "NumOfPages" key that readNumOfPages reads.
        args.putInt("NumOfPages", numOfPages);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(production.rydecust.customer.R.layout.activity_signup_tutorial, container, false);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.rlRoot);
        // Scaling errors are printed and the tutorial still shows.
        if (rootLayout != null) {
            try {
                new ASSL(getActivity(), rootLayout, 1134, 720, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        readNumOfPages();


        viewPager = (ViewPager) rootView.findViewById(production.rydecust.customer.R.id.vpPayTutorial);
        skipView = (TextView) rootView.findViewById(production.rydecust.customer.R.id.tvSkip);
        nextButton = (Button) rootView.findViewById(production.rydecust.customer.R.id.bNext);


        // Without tutorial data layoutIds stays empty, so the pager has no pages.
        if (Data.userData.getSignupTutorial() != null) {
            // Adding jeanie first makes it position 0, which the Next logic and the last-page
            // check in the listener depend on.
            if (Data.userData.getSignupTutorial().getJeanieTutorialEnabled() == 1) {
                layoutIds.add(production.rydecust.customer.R.layout.fragment_signup_jeanie_tutorial);
            }
            if (Data.userData.getSignupTutorial().getLeftMenuTutorialEnabled() == 1) {
                layoutIds.add(production.rydecust.customer.R.layout.fragment_signup_left_menu_tutorial);
            }
        }

        // The list is complete before setAdapter, so getCount is right from the first layout and
        // notifyDataSetChanged is never needed.
        pagerAdapter = new PayTutorialViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.c(pageChangeListener);


        // Next and the free-coupons row both reuse this listener through performClick, so closing
        // the tutorial always follows this one path. It requires the host to be a HomeActivity.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().m(SignUpTutorial.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ((HomeActivity) getActivity()).getTutorialContainer().setVisibility(View.GONE);
                ((HomeActivity) getActivity()).drawerLayout.d(Gravity.START);
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With both pages, Next on page 0 moves to page 1. If the left-menu page is
                // disabled, Next on page 0 acts as Skip. Every other case, such as the second page
                // or a lone left-menu page, falls to the else branch and opens NewUserFlow.
                // Without signup tutorial data, Next acts as Skip.
                if (Data.userData.getSignupTutorial() == null) {
                    skipView.performClick();
                } else if (viewPager.getCurrentItem() == 0
                        && Data.userData.getSignupTutorial().getJeanieTutorialEnabled() == 1
                        && Data.userData.getSignupTutorial().getLeftMenuTutorialEnabled() == 1) {
                    viewPager.setCurrentItem(1, true);
                } else if (viewPager.getCurrentItem() == 0
                        && Data.userData.getSignupTutorial().getLeftMenuTutorialEnabled() == 0) {
                    skipView.performClick();
                } else {
                    // overridePendingTransition must follow startActivity directly to apply the
                    // slide animation to that launch.
                    startActivity(new Intent(getActivity(), NewUserFlow.class));
                    getActivity().overridePendingTransition(production.rydecust.customer.R.anim.right_in,
                            production.rydecust.customer.R.anim.right_out);
                    skipView.performClick();
                }
            }
        });

        // Swiping is disabled; pages change only through the buttons
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        return rootView;
    }


    /**
     * The last page calls drawerLayout.K and any other page calls drawerLayout.d, both with
     * Gravity.START. With two pages, selecting position 1 calls K and returning to 0 calls d. This
     * listener does not run for the page shown first, so instantiateItem handles that case.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position == layoutIds.size() - 1) {
                ((HomeActivity) getActivity()).drawerLayout.K(Gravity.START);
            } else {
                ((HomeActivity) getActivity()).drawerLayout.d(Gravity.START);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };


    /**
     * View pager adapter class
     */
    public class PayTutorialViewPagerAdapter extends PagerAdapter {
        /**
         * Reassigned from the activity on every instantiateItem call.
         */
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return layoutIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object returned by instantiateItem is the page view itself, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false and added to the container further down, as
            // PagerAdapter expects.
            View viewLayout = inflater.inflate(layoutIds.get(position), container, false);


            // The layout id selects page-specific setup: the left-menu page gets the coupon
            // action, and any other page calls drawerLayout.d.
            if (layoutIds.get(position) == production.rydecust.customer.R.layout.fragment_signup_left_menu_tutorial) {
                // A lone left-menu page is the first page shown and never triggers onPageSelected,
                // so the K call for that case happens here.
                if (layoutIds.size() == 1) {
                    ((HomeActivity) getActivity()).drawerLayout.K(Gravity.START);
                }
                // Tapping free coupons behaves like Next on the final page: it opens NewUserFlow
                // with the slide animation, then closes the tutorial.
                freeCouponsLayout = (RelativeLayout) viewLayout.findViewById(production.rydecust.customer.R.id.rlFreeCoupons);
                freeCouponsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), NewUserFlow.class));
                        getActivity().overridePendingTransition(production.rydecust.customer.R.anim.right_in,
                                production.rydecust.customer.R.anim.right_out);
                        skipView.performClick();
                    }
                });
            } else {
                ((HomeActivity) getActivity()).drawerLayout.d(Gravity.START);
            }


            // Full-size LinearLayout params are set before ASSL.scaleView runs and before the page
            // is attached.
            viewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ASSL.scaleView(viewLayout);
            container.addView(viewLayout);

            // Returning the view makes it the key that isViewFromObject compares and destroyItem
            // removes.
            return viewLayout;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }


    }
}
