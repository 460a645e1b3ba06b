/*
 * Inflates a two-button layout, binds the buttons, then reads optional tab tags and texts from the
 * XML attributes. Each button's check listener unchecks the other button and passes its own tag to
 * the tab change listener. selectTab checks a button from code, which goes through the same path.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TabHost;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioGroup;

/**
 * Two tabs as radio buttons. Checking one reports its tag (the firstTabTag or secondTabTag
 * attribute) to the listener.
 */
public class TwoTabBarView extends FrameLayout {

    /**
     * Bound from the inflated layout by the binding object created in the constructor.
     */
    ThemeRadioGroup radioGroup;
    ThemeRadioButton tabButtonFirst;
    ThemeRadioButton tabButtonSecond;

    private String firstTag;
    private String secondTag;
    private TabHost.OnTabChangeListener onTabChangeListener;

    public TwoTabBarView(Context context) {
        this(context, null);
    }

    public TwoTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.two_tabbar_view, this);
        // Must run right after inflate and before the attributes are read, since the button fields
        // are used below.
        new TwoTabBarView_ViewBinding(this);
        // With the one-argument constructor attrs is null, so every attribute below is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoTabBarView);
        try {
            // A missing tag attribute leaves the tag null, and the listener is then given null for
            // that tab.
            firstTag = a.getString(R.styleable.TwoTabBarView_firstTabTag);
            secondTag = a.getString(R.styleable.TwoTabBarView_secondTabTag);
            // Without the attribute, the button keeps the text from the layout.
            if (a.hasValue(R.styleable.TwoTabBarView_firstTabText)) {
                tabButtonFirst.setText(a.getString(R.styleable.TwoTabBarView_firstTabText));
            }
            if (a.hasValue(R.styleable.TwoTabBarView_secondTabText)) {
                tabButtonSecond.setText(a.getString(R.styleable.TwoTabBarView_secondTabText));
            }
        } finally {
            a.recycle();
        }
        // Each button passes the other button and its own tag, so the same handler serves both.
        tabButtonFirst.setOnCheckedChangeListener((button, checked) -> onTabChecked(checked, tabButtonSecond, firstTag));
        tabButtonSecond.setOnCheckedChangeListener((button, checked) -> onTabChecked(checked, tabButtonFirst, secondTag));
    }

    // The buttons need not sit inside the radio group, so each unchecks the other itself.
    private void onTabChecked(boolean checked, ThemeRadioButton other, String tag) {
        // Unchecking the other button below re-enters its listener with false, which stops here
        // and reports nothing.
        if (!checked) {
            return;
        }
        other.setChecked(false);
        if (onTabChangeListener != null) {
            // Example: second is checked and first gets checked; second is unchecked silently and
            // the listener gets firstTag.
            onTabChangeListener.onTabChanged(tag);
        }
    }

    public void setOnTabChangeListener(TabHost.OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Checks the tab at index 0 or 1, which reports it to the listener unless already checked.
     */
    public void selectTab(int index) {
        (index == 1 ? tabButtonSecond : tabButtonFirst).setChecked(true);
    }
}
