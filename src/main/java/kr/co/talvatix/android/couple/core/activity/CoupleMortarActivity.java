/*
 * Gives each subclass a Mortar activity scope built from the blueprint it supplies. The activity
 * is injected from that scope right after creation, and the scope's state is saved alongside the
 * activity's. The scope is destroyed only once the activity is finishing, and it is handed out
 * when asked for Mortar's scope service.
 */
package kr.co.talvatix.android.couple.core.activity;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

import mortar.Blueprint;
import mortar.Mortar;
import mortar.MortarActivityScope;

public abstract class CoupleMortarActivity extends CoupleActivity {
    protected MortarActivityScope scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the subclass's getBlueprint here, so the blueprint must be ready during onCreate;
        // the new scope is a child of the application's scope.
        scope = Mortar.requireActivityScope(Mortar.getScope(getApplication()), getBlueprint());
        Mortar.inject(this, this);
    }

    protected abstract Blueprint getBlueprint();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scope.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The activity scope is destroyed only when the activity is finishing
        if (isFinishing() && scope != null) {
            ((CoupleApplication) getApplication()).getRootScope().destroyChild(scope);
            scope = null;
        }
    }

    @Override
    public Object getSystemService(String serviceName) {
        // Returns null for the scope service before onCreate runs or after a finishing destroy has
        // cleared the field.
        return Mortar.isScopeSystemService(serviceName) ? scope : super.getSystemService(serviceName);
    }
}
