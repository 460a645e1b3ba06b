/*
 * An icon and text-field row whose icon lights up while the field holds text and dims when it is
 * empty. The constructor reads the hint, maximum length and icon from the ButtonGroup styleable,
 * inflates calendar_edit_edittext_group and sets the inherited iconView before attaching the text
 * listener that calls setHighLight. setMultiLine can be called afterwards to switch the field to
 * multi-line input.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

public class CalendarEditEditTextGroup extends CalendarEditGroupWithIcon {

    private EditText editText;

    public CalendarEditEditTextGroup(Context context) {
        this(context, null);
    }

    public CalendarEditEditTextGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEditEditTextGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray viewType = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonGroup);

        String hint = viewType.getString(2);
        // Defaults to 0 when the attribute is absent, which leaves the field without a length
        // filter.
        int maxLength = viewType.getInt(5, 0);
        Drawable icon = viewType.getDrawable(3);
        viewType.recycle();

        inflate(context, R.layout.calendar_edit_edittext_group, this);

        iconView = (ImageView) findViewById(R.id.icon);
        iconView.setImageDrawable(icon);

        editText = (EditText) findViewById(R.id.editview);
        editText.setHint(hint);
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing one character gives length 1 and a highlighted icon;
                // deleting it gives 0 and dims the icon again.
                boolean isHighlighted = s.length() > 0;
                setHighLight(isHighlighted);
            }
        });
        /** set max length */
        if (maxLength > 0) {
            // setFilters replaces any filters already on the field, so this LengthFilter becomes
            // the only one; with maxLength 20, a 25-character paste is cut to 20.
            editText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength)
            });
        }

    }

    public EditText getEditText() {
        return editText;
    }

    public void setMultiLine() {
        // The multi-line flag is combined with plain text input, and setSingleLine(false) with
        // setMaxLines(60) then lets the field wrap and grow to at most 60 lines.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setSingleLine(false);
        editText.setMaxLines(60);
    }
}
