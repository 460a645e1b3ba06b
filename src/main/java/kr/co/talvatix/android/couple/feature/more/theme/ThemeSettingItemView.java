package kr.co.talvatix.android.couple.feature.more.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kr.co.talvatix.android.couple.databinding.ItemThemeSettingBinding;

/**
 * One theme in the theme picker: its name, a mark when it is the current theme, and a badge when
 * it is for premium users only.
 */
public class ThemeSettingItemView extends FrameLayout {

    private final ItemThemeSettingBinding binding;

    public ThemeSettingItemView(Context context) {
        this(context, null);
    }

    public ThemeSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemThemeSettingBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(String themeName, boolean current, boolean premiumOnly) {
        binding.themeSettingThemeName.setText(themeName);
        binding.themeSettingSelected.setVisibility(current ? View.VISIBLE : View.GONE);
        binding.themeSettingPremium.setVisibility(premiumOnly ? View.VISIBLE : View.GONE);
    }
}
