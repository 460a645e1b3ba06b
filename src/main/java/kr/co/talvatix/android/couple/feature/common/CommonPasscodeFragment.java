/*
 * Runs the four-digit passcode screen as a small state machine. The keypad appends or removes
 * digits, each change redraws the four dots, and a fourth digit submits the entry to the current
 * state. The launch argument picks the starting state: 2, which is also the default, unlocks the
 * app; 3 removes the stored passcode after checking it; any other value sets a new passcode
 * through an enter-then-confirm pair of states. Lifecycle events and the back key are forwarded to
 * the current state, and only the unlock state reacts to lifecycle changes.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

public class CommonPasscodeFragment extends AbstractCoupleFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewResource(R.layout.fragment_common_passcode);
        // Read in onCreate but acted on only in onActivityCreated, once the views exist.
        passcodeMethod = Bundles.getArgument(this, "extran_passcode_method", Integer.valueOf(2)).intValue();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hintView = (TextView) getViewById(R.id.hintMessage);
        errorView = (TextView) getViewById(R.id.errorMessage);
        // The views and helpers have to exist before setState runs, because each state's onEnter
        // writes to hintView immediately.
        codeBox = new PassCodeBox(getActivity());
        keypad = new PassCodeButtons(getActivity());
        if (passcodeMethod == 2) {
            setState(unlockState);
        } else if (passcodeMethod == 3) {
            setState(resetState);
        } else {
            setState(setupState);
        }
        setSupportActionBar((Toolbar) getViewById(R.id.toolbar));
    }

    @Override
    public void onStart() {
        super.onStart();
        // state is assigned in onActivityCreated, which the fragment lifecycle runs before
        // onStart, so one of the four states is always current here.
        state.onLifecycle(ActivityState.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        state.onLifecycle(ActivityState.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        state.onLifecycle(ActivityState.PAUSE);
    }

    @Override
    public boolean onBackPressed() {
        // The result comes from the state. The unlock state opens the home screen and returns
        // true, while the other states return false.
        return state.onBackPressed();
    }

    /**
     * Called by the keypad after every change. The dots are redrawn first, and submission happens
     * only at exactly four characters, so shorter entries and deletions never submit. After a
     * mismatch the states clear the keypad, which calls back here with an empty string.
     */
    public void onPasscodeChanged(final String input) {
        codeBox.setDots(input);
        if (input != null && input.length() == 4) {
            state.onSubmit(input);
        }
    }

    /**
     * Entering a state runs its onEnter, which resets the hint text. confirmState's mismatch path
     * assigns the field and calls onEnter itself, which has the same effect.
     */
    public void setState(final PassCodeState state) {
        this.state = state;
        this.state.onEnter();
    }

    /**
     * Holds the typed digits in input and turns key clicks into appendDigit or deleteDigit calls.
     * Every change to input is reported to onPasscodeChanged.
     */
    private class PassCodeButtons implements View.OnClickListener {

        private final Button digit1Button;
        private final Button digit2Button;
        private final Button digit3Button;
        private final Button digit4Button;
        private final Button digit5Button;
        private final Button digit6Button;
        private final Button digit7Button;
        private final Button digit8Button;
        private final Button digit9Button;
        private final Button blankButton;
        private final Button digit0Button;
        private final Button deleteButton;

        private String input = "";

        /**
         * Keys are looked up on the activity, so they must be present in the activity's view
         * hierarchy when this runs from onActivityCreated.
         */
        public PassCodeButtons(final Activity activity) {
            digit1Button = (Button) activity.findViewById(R.id.key1);
            digit2Button = (Button) activity.findViewById(R.id.key2);
            digit3Button = (Button) activity.findViewById(R.id.key3);
            digit4Button = (Button) activity.findViewById(R.id.key4);
            digit5Button = (Button) activity.findViewById(R.id.key5);
            digit6Button = (Button) activity.findViewById(R.id.key6);
            digit7Button = (Button) activity.findViewById(R.id.key7);
            digit8Button = (Button) activity.findViewById(R.id.key8);
            digit9Button = (Button) activity.findViewById(R.id.key9);
            blankButton = (Button) activity.findViewById(R.id.blank);
            digit0Button = (Button) activity.findViewById(R.id.key0);
            deleteButton = (Button) activity.findViewById(R.id.delete);

            digit1Button.setOnClickListener(this);
            digit2Button.setOnClickListener(this);
            digit3Button.setOnClickListener(this);
            digit4Button.setOnClickListener(this);
            digit5Button.setOnClickListener(this);
            digit6Button.setOnClickListener(this);
            digit7Button.setOnClickListener(this);
            digit8Button.setOnClickListener(this);
            digit9Button.setOnClickListener(this);
            // The blank key also gets the listener, but its id has no case in onClick, so pressing
            // it does nothing.
            blankButton.setOnClickListener(this);
            digit0Button.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        public void appendDigit(final String digit) {
            input = this.input + digit;
            onPasscodeChanged(input);
        }

        /**
         * Deleting from an empty entry is ignored and reports nothing. Otherwise one character is
         * dropped; for example, "123" becomes "12".
         */
        public void deleteDigit() {
            if (this.input.length() > 0) {
                input = this.input.substring(0, this.input.length() - 1);
                onPasscodeChanged(input);
            }
        }

        /**
         * Reports the change even when input was already empty, so the dots are always redrawn.
         */
        public void clearInput() {
            input = "";
            onPasscodeChanged(input);
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.key1:
                    appendDigit("1");
                    break;
                case R.id.key2:
                    appendDigit("2");
                    break;
                case R.id.key3:
                    appendDigit("3");
                    break;
                case R.id.key4:
                    appendDigit("4");
                    break;
                case R.id.key5:
                    appendDigit("5");
                    break;
                case R.id.key6:
                    appendDigit("6");
                    break;
                case R.id.key7:
                    appendDigit("7");
                    break;
                case R.id.key8:
                    appendDigit("8");
                    break;
                case R.id.key9:
                    appendDigit("9");
                    break;
                case R.id.key0:
                    appendDigit("0");
                    break;
                case R.id.delete:
                    deleteDigit();
                    break;
            }
        }
    }

    /**
     * Four non-togglable check buttons. In this fragment their checked state is changed only
     * through setDots.
     */
    private class PassCodeBox {

        private final CheckableImageButton dot1;
        private final CheckableImageButton dot2;
        private final CheckableImageButton dot3;
        private final CheckableImageButton dot4;

        public PassCodeBox(final Activity activity) {
            dot1 = (CheckableImageButton) activity.findViewById(R.id.dot1);
            dot2 = (CheckableImageButton) activity.findViewById(R.id.dot2);
            dot3 = (CheckableImageButton) activity.findViewById(R.id.dot3);
            dot4 = (CheckableImageButton) activity.findViewById(R.id.dot4);
            dot1.setTogglable(false);
            dot2.setTogglable(false);
            dot3.setTogglable(false);
            dot4.setTogglable(false);
        }

        /**
         * All dots are cleared, then the first n are checked, where n is the input length capped
         * at 4. For example, "12" checks dot1 and dot2, while null or "" leaves all four clear.
         */
        public void setDots(final String input) {
            dot1.setChecked(false);
            dot2.setChecked(false);
            dot3.setChecked(false);
            dot4.setChecked(false);
            if (input != null) {
                int len = input.length();
                len = len <= 4 ? len : 4;
                switch (len) {
                    case 1:
                        dot1.setChecked(true);
                        break;
                    case 2:
                        dot1.setChecked(true);
                        dot2.setChecked(true);
                        break;
                    case 3:
                        dot1.setChecked(true);
                        dot2.setChecked(true);
                        dot3.setChecked(true);
                        break;
                    case 4:
                        dot1.setChecked(true);
                        dot2.setChecked(true);
                        dot3.setChecked(true);
                        dot4.setChecked(true);
                        break;
                }
            }
        }
    }

    /**
     * One implementation per screen mode. The fragment keeps the current one in state and forwards
     * entry, submission, lifecycle and back-key events to it.
     */
    private interface PassCodeState {

        void onEnter();

        void onSubmit(String input);

        void onLifecycle(ActivityState newState);

        boolean onBackPressed();
    }

    private enum ActivityState {START, RESUME, PAUSE, STOP}

    /**
     * Unlocks the app when the entry equals the stored passcode.
     */
    private final PassCodeState unlockState = new PassCodeState() {

        @Override
        public void onEnter() {
            hintView.setVisibility(View.VISIBLE);
            String hint = getResources().getString(R.string.enterPasscodeHint);
            hintView.setText(hint);
        }

        @Override
        public void onSubmit(final String input) {
            // On a match, the lock manager is told the app is unlocked before the activity
            // finishes with RESULT_OK. On a mismatch, the entry is cleared and the error message
            // is shown, and the state stays the same.
            if (input.equals(CoupleApplication.getPreferences().getPasscode())) {
                CoupleApplication.getLockManager().setLocked(false);
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                firstCode = "";
                codeBox.setDots("");
                keypad.clearInput();
                errorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onBackPressed() {
            // Back does not leave the lock screen. It starts the home screen as a new task and
            // returns true.
            Intent startMain = new Intent();
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.setAction(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
            return true;
        }

        @Override
        public void onLifecycle(final ActivityState newState) {
            switch (newState) {
                case START:
                    // START marks the app locked each time this screen starts.
                    CoupleApplication.getLockManager().setLocked(true);
                    break;
                case RESUME:
                    // If StringUtils.isEmpty finds no stored passcode, there is nothing to check,
                    // so RESUME unlocks and finishes at once. Otherwise it flags the passcode
                    // screen as visible, and PAUSE clears that flag again.
                    if (StringUtils.isEmpty(CoupleApplication.getPreferences().getPasscode())) {
                        CoupleApplication.getLockManager().setLocked(false);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        CoupleApplication.getLockManager().setPasscodeScreenVisible(true);
                    }
                    break;
                case PAUSE:
                    CoupleApplication.getLockManager().setPasscodeScreenVisible(false);
                    break;
            }
        }
    };

    /**
     * Checks the current passcode and, on a match, removes it by storing null, then unlocks and
     * finishes with RESULT_OK. A mismatch is handled the same way as in the unlock state.
     */
    private final PassCodeState resetState = new PassCodeState() {

        @Override
        public void onEnter() {
            hintView.setVisibility(View.VISIBLE);
            String hint = getResources().getString(R.string.enterPasscodeHint);
            hintView.setText(hint);
        }

        @Override
        public void onSubmit(final String input) {
            if (input.equals(CoupleApplication.getPreferences().getPasscode())) {
                CoupleApplication.getPreferences().setPasscode(null);
                CoupleApplication.getLockManager().setLocked(false);
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                firstCode = "";
                codeBox.setDots("");
                keypad.clearInput();
                errorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onBackPressed() {
            return false;
        }

        @Override
        public void onLifecycle(final ActivityState newState) {}
    };

    /**
     * First step of choosing a passcode. Any four digits are accepted and kept in firstCode, and
     * the keypad is cleared before moving to confirmState.
     */
    private final PassCodeState setupState = new PassCodeState() {

        @Override
        public void onEnter() {
            hintView.setVisibility(View.VISIBLE);
            String hint = getResources().getString(R.string.enterNewPasscodeHint);
            hintView.setText(hint);
        }

        @Override
        public void onSubmit(final String input) {
            firstCode = input;
            codeBox.setDots("");
            keypad.clearInput();
            setState(confirmState);
        }

        @Override
        public boolean onBackPressed() {
            return false;
        }

        @Override
        public void onLifecycle(final ActivityState newState) {}

    };

    /**
     * Second step. The new passcode is saved only if the second entry equals firstCode, for
     * example 1234 followed by 1234.
     */
    private final PassCodeState confirmState = new PassCodeState() {

        @Override
        public void onEnter() {
            hintView.setVisibility(View.VISIBLE);
            String hint = getResources().getString(R.string.reenterPasscodeHint);
            hintView.setText(hint);
        }

        @Override
        public void onSubmit(final String input) {
            if (input.equals(firstCode)) {
                CoupleApplication.getPreferences().setPasscode(input);
                CoupleApplication.getLockManager().setLocked(false);
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // On a mismatch, such as 1234 followed by 4321, firstCode is dropped and the flow
                // returns to setupState. The hint set by its onEnter is then replaced with the
                // mismatch message, so these two steps must stay in this order.
                firstCode = null;
                codeBox.setDots("");
                keypad.clearInput();
                state = setupState;
                state.onEnter();
                String hint = getResources().getString(R.string.passcodesDidNotMatch);
                hintView.setText(hint);
            }
        }

        @Override
        public boolean onBackPressed() {
            return false;
        }

        @Override
        public void onLifecycle(final ActivityState newState) {}
    };

    private TextView hintView;
    private TextView errorView;
    private PassCodeBox codeBox;
    private PassCodeButtons keypad;
    private PassCodeState state;
    /**
     * Holds the first entry while confirmState waits for the second. setupState sets it, and the
     * mismatch paths reset it.
     */
    private String firstCode;
    /**
     * Launch mode from the arguments: 2 means unlock, 3 means reset, and any other value means
     * setup.
     */
    private int passcodeMethod;
}
