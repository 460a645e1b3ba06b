/*
 * Wraps the attachment keyboard in a one-page ViewPager whose only page is a new
 * AttachmentGridFragment, with an EmoKeyboardIndicator bound to the pager. create inflates the
 * view and calls setUp, which must run before the view is attached because onAttachedToWindow uses
 * the adapter that setUp builds. getItemPosition answers POSITION_NONE, so each
 * notifyDataSetChanged on attach or configuration change makes the pager drop its page and build a
 * new grid fragment, which lays out and measures its spacing again.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoKeyboardIndicator;

public class AttachmentPicker extends FrameLayout {

    private ViewPager viewPager;
    private EmoKeyboardIndicator indicator;

    private AttachmentPagerAdapter pagerAdapter;

    public static AttachmentPicker create(Context context, FragmentManager fragmentManager, ViewGroup view) {
        AttachmentPicker pickerView = (AttachmentPicker) LayoutInflater.from(context).inflate(2130903073, view, false);
        // Fails fast if inflation gave no view; the cast just before it already fails if the
        // layout root is not an AttachmentPicker.
        Preconditions.checkNotNull(pickerView);
        pickerView.setUp(fragmentManager);
        return pickerView;
    }

    public AttachmentPicker(Context context) {
        super(context);
    }

    public AttachmentPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachmentPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUp(FragmentManager fragmentManager) {
        // Replaces whatever params inflation produced with LinearLayout params that match the
        // parent in both directions.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        viewPager = (ViewPager) findViewById(R.id.emo_keyboard_pager);
        indicator = (EmoKeyboardIndicator) findViewById(R.id.emo_keyboard_indicator);
        pagerAdapter = new AttachmentPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        // The indicator follows the pager and forwards page changes to the adapter, whose listener
        // methods take no action.
        indicator.setViewPager(viewPager, false);
        indicator.setOnPageChangeListener(pagerAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        pagerAdapter.notifyDataSetChanged();
    }

    private class AttachmentPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        public AttachmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // A new grid fragment is made on each call; with getCount at 1, the position is always
            // 0.
            return new AttachmentGridFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
