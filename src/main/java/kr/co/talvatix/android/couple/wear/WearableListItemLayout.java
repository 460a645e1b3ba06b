/*
 * Row view for WearableListView that scales its icon and fades its title as the list moves the row
 * in and out of the centre. The list drives setScalingAnimatorValue between the minimum of 1.0 and
 * the maximum of 1.3. It also calls onScaleUpStart and onScaleDownStart, which switch the title
 * alpha between full and fadedAlpha.
 */
package kr.co.talvatix.android.couple.wear;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

public class WearableListItemLayout extends LinearLayout implements WearableListView.Item {

    private float proximityValue;

    private TextView titleTextView;

    private ImageView iconImageView;

    private final float fadedAlpha;

    public WearableListItemLayout(Context context) {
        this(context, null);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The resource integer is read as a percentage; for example, 40 becomes an alpha of 0.4.
        fadedAlpha = getResources().getInteger(R.integer.action_text_faded_alpha) / 100f;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looked up once inflation has finished; the scaling and fade callbacks rely on both views
        // being present.
        iconImageView = (ImageView) findViewById(R.id.item_icon);
        titleTextView = (TextView) findViewById(R.id.item_title);
    }

    @Override
    public float getProximityMinValue() {
        return 1.0f;
    }

    @Override
    public float getProximityMaxValue() {
        return 1.3f;
    }

    @Override
    public float getCurrentProximityValue() {
        return proximityValue;
    }

    @Override
    public void setScalingAnimatorValue(float value) {
        // Stored so that getCurrentProximityValue reports the last scale applied to the icon.
        proximityValue = value;
        iconImageView.setScaleX(value);
        iconImageView.setScaleY(value);
    }

    @Override
    public void onScaleUpStart() {
        // Show the text fully.
        titleTextView.setAlpha(1.0f);
    }

    @Override
    public void onScaleDownStart() {
        // Dim the text.
        titleTextView.setAlpha(fadedAlpha);
    }

}
