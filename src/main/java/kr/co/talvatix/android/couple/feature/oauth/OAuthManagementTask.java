/*
 * Carries the client id and name for the authorization management screen between an Intent, a
 * saved-state Bundle and the activity. newIntentForStartActivity writes both values as Intent
 * extras, and the Intent constructor reads them back. saveInstanceState and the Bundle constructor
 * round-trip the same values under a separate set of state keys. Result records how the screen
 * ended, and setResult stores it on the task.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.between.oauth.OAuthErrorCode;
import kr.co.talvatix.between.oauth.model.CAuthorizationData;

public class OAuthManagementTask {
    
    /**
     * A Result holds either an error or a removed flag: the error constructor leaves removed
     * false, and the boolean constructor leaves error null.
     */
    public static class Result {
        private OAuthErrorCode error;
        private boolean removed;
        
        public OAuthErrorCode getError() {
            return error;
        }
        
        public boolean isRemoved() {
            return removed;
        }
        
        Result(OAuthErrorCode error) {
            this.error = error;
        }
        
        Result(boolean removed) {
            this.removed = removed;
        }
    }
    
    private String clientId = null;
    private String name = null;
    private Result result = null;

    /**
     * i must be non-null; if an extra is missing, the matching field stays null.
     */
    public OAuthManagementTask(Intent i) {
        loadFromIntent(i);
    }
    
    /**
     * A null Bundle is accepted and leaves clientId and name null.
     */
    public OAuthManagementTask(Bundle b) {
        loadFromBundle(b);
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
    
    public static Intent newIntentForStartActivity(Context context, CAuthorizationData authorizationData) {
        // authorizationData and its client must be non-null; null id or name values are written as
        // null extras.
        String clientId = authorizationData.getClient().getId();
        String name = authorizationData.getClient().getName();
        
        Intent i = new Intent(context, OAuthManagementActivity.class);

        i.putExtra(EXTRA_KEY_CLIENT_ID, clientId);
        i.putExtra(EXTRA_KEY_NAME, name);
        
        return i;
    }
    
    protected void loadFromIntent(Intent i) {
        this.clientId = i.getStringExtra(EXTRA_KEY_CLIENT_ID);
        this.name = i.getStringExtra(EXTRA_KEY_NAME);
    }
    
    /**
     * Only clientId and name are saved, so a task rebuilt from this Bundle has a null result.
     */
    public void saveInstanceState(Bundle b) {
        b.putString(STATE_KEY_CLIENT_ID, this.clientId);
        b.putString(STATE_KEY_NAME, this.name);
    }
    
    protected void loadFromBundle(Bundle b) {
        if (b != null) {
            this.clientId = b.getString(STATE_KEY_CLIENT_ID);
            this.name = b.getString(STATE_KEY_NAME);
        }
    }
    
    /**
     * The prefix is the class's canonical name plus a dot, so the state keys end in ".clientId"
     * and ".name"; it is declared above the two keys that append to it because static fields
     * initialize in textual order.
     */
    private static final String STATE_KEY_PREFIX = OAuthManagementTask.class.getCanonicalName() + ".";

    private static final String STATE_KEY_CLIENT_ID = STATE_KEY_PREFIX + "clientId";
    private static final String STATE_KEY_NAME = STATE_KEY_PREFIX + "name";
    
    /**
     * Intent extras use these fixed literal keys, not the state keys, so an Intent and a saved
     * Bundle store the same values under different names.
     */
    private static final String EXTRA_KEY_CLIENT_ID = "OAuthConstants.EXTRA_KEY_CLIENT_ID";
    private static final String EXTRA_KEY_NAME = "OAuthConstants.EXTRA_KEY_NAME";
    
}
