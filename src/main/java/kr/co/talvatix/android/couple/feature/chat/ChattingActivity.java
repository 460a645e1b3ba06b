package kr.co.talvatix.android.couple.feature.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpFuture;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

/**
 * The couple's chat room. Keeps the message channel up while it is shown, tells the reading
 * status manager that the chat is being read, and sends the messages it was opened with.
 */
public class ChattingActivity extends CoupleActivity2 {

    KeyboardControlLayout rootView;
    ThemeToolbar toolbar;
    ChattingActionBar chatActionBar;
    ChattingBackgroundView background;
    View untouchableView;
    View untouchableViewForSnap;
    RecyclerView recyclerView;
    ThemeLinearLayout defaultLayout;
    ThemeFrameLayout searchLayout;
    ThemeImageView searchIcon;
    ThemeProgressBar searchProgress;
    ThemeImageView freecallButton;
    ThemeImageView moreButton;
    View moreButtonLayout;
    View deleteAllButton;
    ThemeRelativeLayout chatBarTextLayout;
    ViewStub chattingTutorialStickerViewStub;
    ViewStubCompat2 moreMenuStub;
    View moreMenuDim;
    ChattingKeyboardToolbar keyboardToolbar;
    ViewStub editModeToolbarStub;
    ViewStubCompat2 attachmentKeyboardStub;
    ViewStub bottomNotificationViewStub;
    ViewStubCompat2 snapTutorialBannerStub;
    ViewStubCompat2 searchOverlayViewStub;
    EditText searchEditText;
    ThemeTextView searchCancelButton;
    ViewStubCompat2 snapKeyboardStub;
    ViewStubCompat2 snapKeyboardToolbarStub;
    ViewGroup topAdContainer;
    ViewGroup lugiaAdContainer;
    ConstraintLayout contentBase;
    LinearLayout chattingTopBar;
    LinearLayout chattingBottomBar;
    ImageView chatAdInfo;
    LottieAnimationView adLoading;

    @Inject
    StateCtx stateCtx;
    @Inject
    CoupleTcpHandlerMessage tcpHandlerMessage;
    @Inject
    MessageChannelManager messageChannelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChattingModule(), new ActivityModule(this))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatting);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        ReadingStatusManager.getInstance().setChattingActivity(this);
        sendMessages(ChattingActivityIntents.getMessages(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sendMessages(ChattingActivityIntents.getMessages(intent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        messageChannelManager.enableAndCancelTimeout();
        ReadingStatusManager.getInstance().setChattingActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        messageChannelManager.disableAfterTimeout();
    }

    @Override
    protected void onDestroy() {
        ReadingStatusManager.getInstance().clearChattingActivity(this);
        super.onDestroy();
    }

    /**
     * Sends one text message typed in the chat bar.
     */
    public CoupleTcpFuture sendTextMessage(String text) {
        return sendMessages(Collections.singletonList(new CMessage(text)));
    }

    CoupleTcpFuture sendMessages(List<CMessage> messages) {
        if (messages.isEmpty()) {
            return null;
        }
        return tcpHandlerMessage.sendMessages(messages);
    }
}
