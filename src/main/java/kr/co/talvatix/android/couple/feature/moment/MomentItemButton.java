/*
 * Compound button that shows an icon and a text label, inflated from item_moment_button and filled
 * from the ButtonGroup attributes given in XML. init reads the attributes, recycles the array,
 * inflates the layout and only then looks up and fills the two child views, and a touch listener
 * on the button widens the icon's hit area.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

@Deprecated
public class MomentItemButton extends LinearLayout {

    ImageView iconView;
    TextView labelView;

    public MomentItemButton(Context context) {
        super(context);
    }

    public MomentItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @SuppressLint("NewApi")
    public MomentItemButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    private void init(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonGroup);

        // Index 0 of the styleable is read as the label text and index 3 as the icon; either comes
        // back null when that attribute is absent from the XML.
        String label = typedArray.getString(0);

        Drawable drawable =typedArray.getDrawable(3);

        // Both values are read out before recycling, since the array must not be used after
        // recycle.
        typedArray.recycle();

        inflate(getContext(), R.layout.item_moment_button, this);

        iconView = (ImageView) findViewById(R.id.imageview);
        labelView = (TextView) findViewById(R.id.textview);

        iconView.setImageDrawable(drawable);
        labelView.setText(label);


        // Extends the icon's touch area to the whole parent
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On each touch the icon parent's hit rectangle is measured again and a fresh
                // TouchDelegate installed, so the area follows the parent's current bounds;
                // returning false leaves the event unconsumed.
                Rect parentRect = new Rect();
                LinearLayout layout = (LinearLayout) iconView.getParent();
                layout.getHitRect(parentRect);

                TouchDelegate touchDelegate = new TouchDelegate(parentRect, iconView);
                layout.setTouchDelegate(touchDelegate);
                return false;
            }
        });
    }
}
