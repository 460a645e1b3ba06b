/*
 * Injects the bank controller through a child component built with CoinDashboardModule, inflates
 * the layout, looks up the two count views and then asks the bank for the account info once. The
 * answer is handed to the main thread and written into the views, and the subscription is bound to
 * the activity's lifecycle, so it ends with the screen rather than outliving it.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CAccountInfos;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's coins and hearts as the bank holds them: how many there are and how many expire
 * soon.
 */
public class CoinDashboardActivity extends CoupleActivity {

    @Inject
    BankController bankController;

    TextView coinCountView;
    TextView willExpireCoinCountView;

    /**
     * The intent carries no extras; the screen loads everything it shows by itself.
     */
    public static Intent intentDashboard(Context context) {
        return new Intent(context, CoinDashboardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so bankController and the shared base fields are
        // set before any base-class code runs.
        CoupleApplication.get(this).getAppComponent().plus(new CoinDashboardModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coin_dashboard_my_coin);
        coinCountView = (TextView) findViewById(R.id.my_coin_count);
        willExpireCoinCountView = (TextView) findViewById(R.id.my_will_expire_coin_count);

        // The views are looked up above, before this subscription, so showAccountInfos always
        // finds them assigned.
        bankController.getAccountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(BasicSubscriber.<CAccountInfos>create().next(this::showAccountInfos));
    }

    /**
     * Each amount is shown as its plain decimal string, e.g. 120 becomes "120", with no grouping
     * or unit.
     */
    void showAccountInfos(CAccountInfos infos) {
        coinCountView.setText(String.valueOf(infos.getCoinAmount()));
        willExpireCoinCountView.setText(String.valueOf(infos.getWillExpireCoinAmount()));
    }
}
