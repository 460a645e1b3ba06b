/*
 * Holds one link-login request from a calling app: what it asked for, how far it has progressed
 * and its final result. It is filled either from the launching Intent through readIntent or from a
 * saved Bundle through restoreState; saveInstanceState writes the same keys restoreState reads, so
 * those two must change together. Once the page returns, setResult stores an AuthResult and
 * getResultIntent turns the whole task into the extras sent back to the caller. Scopes are kept as
 * a set internally and passed as one space-separated string in intents.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import kr.co.talvatix.android.couple.between.oauth.OAuthErrorCode;
import kr.co.talvatix.android.libs.StringUtils;

public class OAuthConfirmTask {

    /**
     * 연동 로그인 작업 상태 코드
     */
    public static enum TaskState {
        /**
         * These numbers are what saveInstanceState stores and fromInteger reads back, so changing
         * them breaks restoring earlier bundles.
         */
        BEFORE(0), GOING(1), AFTER(2);

        private int val = 0;

        private TaskState(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }

        /**
         * Any number other than 0, 1 or 2 yields null rather than an exception.
         */
        public static TaskState fromInteger(int val) {
            switch (val) {
                case 0:
                    return BEFORE;
                case 1:
                    return GOING;
                case 2:
                    return AFTER;
            }
            return null;
        }
    }

    private String callerPackage = null;
    private String intentAction = null;
    private String clientId = null;
    private String requestToken = null;
    /**
     * Null means no usable expiration was given; see readIntent and restoreState.
     */
    private Long requestTokenExpiration = null;
    /**
     * Empty rather than null when no scopes were requested.
     */
    private Set<String> requestedScopeSet = new HashSet<>();

    private AuthResult result = null;
    /**
     * A new task starts in BEFORE, the only state in which the activity loads the confirm page.
     */
    private TaskState state = TaskState.BEFORE;

    public OAuthConfirmTask(Intent intent, String callerPackage) {
        readIntent(intent, callerPackage);
    }

    /**
     * Activity Resume 판단 용도
     * @param savedInstanceState Activity 상태
     */
    public OAuthConfirmTask(Bundle savedInstanceState) {
        // A null bundle leaves every field at its default: a BEFORE task with no client id, which
        // isValid rejects.
        restoreState(savedInstanceState);
    }

    public String getCallerPackage() {
        return callerPackage;
    }

    public String getIntentAction() {
        return intentAction;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public Long getRequestTokenExpiration() {
        return requestTokenExpiration;
    }

    public Set<String> getRequestedScopeSet() { return requestedScopeSet; }

    public AuthResult getResult() {
        return result;
    }

    public void setResult(AuthResult result) {
        this.result = result;
    }

    /**
     * Request Token 사용자 검증
     * @return 검증 성공 = true
     */
    public boolean isValid() {
        // Both client id and request token must be non-empty; expiration and scopes are not
        // checked here.
        if(StringUtils.isEmptyOrNull(this.clientId)) return false;
        if(StringUtils.isEmptyOrNull(this.requestToken)) return false;

        return true;
    }

    public TaskState getState() {
        return state;
    }

    public void setState(TaskState state) {
        this.state = state;
    }


    protected void readIntent(Intent intent, String callerPackage){
        this.callerPackage = callerPackage;
        this.intentAction = intent.getAction();
        this.clientId = intent.getStringExtra("OAuthConstants.EXTRA_KEY_CLIENT_ID");
        this.requestToken = intent.getStringExtra("OAuthConstants.EXTRA_KEY_REQUEST_TOKEN");

        // A missing extra reads as -1 and any negative value is stored as null; for example an
        // absent extra becomes null while 3600 stays 3600.
        long expire = intent.getLongExtra("OAuthConstants.EXTRA_KEY_REQUEST_TOKEN_EXPIRE", -1);
        this.requestTokenExpiration = expire < 0 ? null : expire;

        String scopeStringSet = intent.getStringExtra("OAuthConstants.EXTRA_KEY_REQUESTED_SCOPE");
        Set<String> scopeSet = new HashSet<>();
        if (!StringUtils.isEmptyOrNull(scopeStringSet)) {
            // StringTokenizer's default delimiters split on spaces, tabs and line breaks, and the
            // set drops repeats: "read  profile read" gives {read, profile}.
            StringTokenizer scopeTokenizer = new StringTokenizer(scopeStringSet);
            while (scopeTokenizer.hasMoreTokens()) {
                scopeSet.add(scopeTokenizer.nextToken());
            }
        }
        this.requestedScopeSet = scopeSet;
    }

    /**
     * 본 Task 내용으로 Activity Finished Intent 를 생성
     *
     * @return 최종 Intent
     */
    public Intent getResultIntent(){
        // An invalid task yields an intent carrying only the error.
        if(!isValid()){
            // The error-only intent carries the result's error when there is one, otherwise
            // ILLEGAL_STATE.
            Intent errorIntent = new Intent();
            if (this.result != null && this.result.getError() != null) {
                errorIntent.putExtra("OAuthConstants.EXTRA_KEY_ERROR", this.result.getError().getValue());
            } else {
                errorIntent.putExtra("OAuthConstants.EXTRA_KEY_ERROR", OAuthErrorCode.ILLEGAL_STATE.getValue());
            }
            return errorIntent;
        }

        Intent intent = new Intent();
        intent.putExtra("OAuthConstants.EXTRA_KEY_CLIENT_ID", this.clientId);
        intent.putExtra("OAuthConstants.EXTRA_KEY_REQUEST_TOKEN", this.requestToken);
        // A Long argument picks the Serializable overload of putExtra, so the expiration is stored
        // boxed and is null when none was given.
        intent.putExtra("OAuthConstants.EXTRA_KEY_REQUEST_TOKEN_EXPIRE", this.requestTokenExpiration);

        if (this.requestedScopeSet != null) {
            // Scopes are joined with single spaces and trimmed; HashSet iteration order is not
            // defined, so {a, b} can become "a b" or "b a".
            String scopeVal = "";
            for (String currScope : this.requestedScopeSet) {
                scopeVal += currScope + " ";
            }

            intent.putExtra("OAuthConstants.EXTRA_KEY_REQUESTED_SCOPE", scopeVal.trim());
        }

        // With no recorded result the request fields are still sent, alongside ILLEGAL_STATE.
        if (this.result == null) {
            intent.putExtra("OAuthConstants.EXTRA_KEY_ERROR", OAuthErrorCode.ILLEGAL_STATE.getValue());
        } else if (this.result.isSuccess()) {
            if (this.result.getAcceptedScopeSet() != null) {
                String acceptedVal = "";
                for (String currScope : this.result.getAcceptedScopeSet()) {
                    acceptedVal += currScope + " ";
                }
                intent.putExtra("OAuthConstants.EXTRA_KEY_ACCEPTED_SCOPE", acceptedVal.trim());
            }
            intent.putExtra("OAuthConstants.EXTRA_KEY_AUTH_CODE", this.result.getErrorCode());
        } else {
            // A failed result with no error enum is reported as CANNOT_READ_CODE.
            if (this.result.getError() == null) {
                intent.putExtra("OAuthConstants.EXTRA_KEY_ERROR", OAuthErrorCode.CANNOT_READ_CODE.getValue());
            } else {
                intent.putExtra("OAuthConstants.EXTRA_KEY_ERROR", this.result.getError().getValue());
            }
        }

        return intent;
    }

    /**
     * 본 Task 내용으로 Activity 상태 저장
     * @param outState : Activity Status Instance
     */
    public void saveInstanceState(Bundle outState) {
        // Once the task is AFTER nothing is written, so the bundle holds none of these keys.
        if (state != TaskState.AFTER) {
            outState.putString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.callerPackage", this.callerPackage);
            outState.putString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.intentAction", this.intentAction);
            outState.putString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.clientId", this.clientId);
            outState.putString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.requestToken", this.requestToken);
            // Expiration is written only when present; restoreState's -1 default then maps the
            // missing key back to null.
            if (this.requestTokenExpiration != null) {
                outState.putLong("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.requestTokenExpiration", this.requestTokenExpiration);
            }
            outState.putStringArrayList("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.requestedScopeSet", new ArrayList<String>(this.requestedScopeSet));
            outState.putInt("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.taskState", state.getVal());
        }
    }

    /**
     * Activity 상태로부터 본 Task 초기화
     * @param savedInstanceState : Activity Status Instance
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        this.callerPackage = savedInstanceState.getString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.callerPackage");
        this.intentAction = savedInstanceState.getString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.intentAction");
        this.clientId = savedInstanceState.getString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.clientId");
        this.requestToken = savedInstanceState.getString("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.requestToken");

        long expire = savedInstanceState.getLong("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.requestTokenExpiration", -1);
        this.requestTokenExpiration = expire < 0 ? null : expire;

        // The list written by saveInstanceState is turned back into a set.
        this.requestedScopeSet = Sets.newHashSet(savedInstanceState.getStringArrayList("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.requestedScopeSet"));

        // A missing state key defaults to 0, which fromInteger maps to BEFORE.
        this.state = TaskState.fromInteger(savedInstanceState.getInt("kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.taskState", 0));
    }

    /**
     * Outcome of the confirm page: each constructor fills either a code string or an
     * OAuthErrorCode, and the activity sets the accepted scopes afterwards.
     */
    public static class AuthResult {

        private OAuthErrorCode error;
        /**
         * Holds the string given to the String constructor; isSuccess tests only this field.
         */
        private String errorCode;
        private Set<String> acceptedScopeSet = new HashSet<>();

        AuthResult(String authorizationCode) {
            this.errorCode = authorizationCode;
        }

        AuthResult(OAuthErrorCode error) {
            this.error = error;
        }

        public OAuthErrorCode getError() {
            return error;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public Set<String> getAcceptedScopeSet() {
            return acceptedScopeSet;
        }

        public void setAcceptedScopeSet (Set<String> scopeSet) {
            acceptedScopeSet = scopeSet;
        }

        /**
         * A result built from an OAuthErrorCode has a null code, so it counts as a failure.
         */
        public boolean isSuccess() {
            if (StringUtils.isEmptyOrNull(errorCode)) return false;
            return true;
        }

    }
}
