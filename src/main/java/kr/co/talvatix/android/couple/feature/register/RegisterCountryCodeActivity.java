/*
 * Screen where the user picks a country calling code that is handed back to the calling screen.
 * onCreate injects dependencies, inflates the layout, binds views and sets the toolbar to show
 * only its custom content. Choosing a country puts the wrapped CountryCode in the result intent
 * under EXTRA_COUNTRY_CODE with RESULT_OK and closes the screen. The up button closes it without
 * setting a result, so the caller gets the default RESULT_CANCELED.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeModule;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class RegisterCountryCodeActivity extends CoupleActivity2 {

    public static final String EXTRA_COUNTRY_CODE = "extra_country_code";

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.register_country_code_view)
    RegisterCountryCodeView registerCountryCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger2 Component 생성
        CoupleApplication.get(this).getAppComponent()
                .plus(new RegisterCountryCodeModule())
                .inject(this);

        // Injection runs before super.onCreate, so the fields injected into CoupleActivity2 are
        // already set when the base class's onCreate runs.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_country_code_activity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The toolbar field is null before this line.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // The action bar's own home, up and title are turned off and only custom content is shown.
        // The up button used below comes from the toolbar's content instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        toolbar.setTitle(R.string.register_country_code_select_title);

        toolbar.getToolbarContent().getUpButton().setOnClickListener(this::onUpButtonClick);
        registerCountryCodeView.setCountryCodeClickListener(this::onCountryCodeSelected);
    }

    void onUpButtonClick(View v) {
        this.finish();
    }

    void onCountryCodeSelected(CountryCode countryCode) {
        Intent intent = new Intent();
        // The CountryCode is stored wrapped by ParcelableWrappers rather than as a plain
        // Parcelable extra.
        intent.putExtra(EXTRA_COUNTRY_CODE, ParcelableWrappers.wrap(countryCode));
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
