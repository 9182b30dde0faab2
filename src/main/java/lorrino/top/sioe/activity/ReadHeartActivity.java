/*
 * Shows six fragment pages that the user swipes through vertically, with an image that closes the
 * screen. initViews builds the page list once and hands it to an inner FragmentStateAdapter, which
 * serves the pages by index. The activity is registered with the default EventBus from onCreate to
 * onDestroy. Each RefreshCardEvent posted there sends the pager back to the first page.
 */
package lorrino.top.sioe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.lh.shuaisxsax.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.base.BaseFragment;
import lorrino.top.sioe.entity.RefreshCardEvent;
import lorrino.top.sioe.fragment.heart.HeartChild02Fragment;
import lorrino.top.sioe.fragment.heart.HeartChild03Fragment;
import lorrino.top.sioe.fragment.heart.HeartChild04Fragment;
import lorrino.top.sioe.fragment.heart.HeartChild05Fragment;
import lorrino.top.sioe.fragment.heart.HeartChild06Fragment;
import lorrino.top.sioe.fragment.heart.HeartChild07Fragment;

public class ReadHeartActivity extends BaseActivity {

    @BindView(R.id.vv_pager)
    ViewPager2 vvPager;
    @BindView(R.id.qib_start)
    ImageView qibStart;

    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_heart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshCard only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void closePage(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        qibStart.setOnClickListener(this::closePage);

        // Page order follows insertion order: index 0 is HeartChild02Fragment and index 5 is
        // HeartChild07Fragment.
        fragments = new ArrayList<>();

        fragments.add(new HeartChild02Fragment());
        fragments.add(new HeartChild03Fragment());
        fragments.add(new HeartChild04Fragment());
        fragments.add(new HeartChild05Fragment());
        fragments.add(new HeartChild06Fragment());
        fragments.add(new HeartChild07Fragment());

        HeartPagerAdapter pagerAdapter = new HeartPagerAdapter(mActivity, fragments);
        // Vertical orientation makes pages change with up and down swipes rather than sideways
        // ones.
        vvPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vvPager.setAdapter(pagerAdapter);
        // Each override only calls the super method, so this callback adds no behaviour to paging.
        vvPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Adapter backed by the list object it is given, which it keeps by reference, so that list's
     * size at each call decides the page count.
     */
    public class HeartPagerAdapter extends FragmentStateAdapter {
        private List<BaseFragment> fragments = new ArrayList<>();

        public HeartPagerAdapter(FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        public BaseFragment createFragment(int position) {
            // Returns the instance already held in the list for that position instead of building
            // a new fragment.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCard(RefreshCardEvent event) {
        // Any non-null event jumps straight to page 0; passing false skips the scroll animation.
        if (null != event) {
            vvPager.setCurrentItem(0, false);
        }
    }

}
