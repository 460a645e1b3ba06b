/*
 * Shows the confirmation page after a relationship is disconnected, with a button that opens
 * MainActivity, and passes its root view to the attach listener inherited from
 * RegisterViewAttachFragment when one is set.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.libs.R;

public class RelationDisconnectThankFragment extends RegisterViewAttachFragment {

    private Button homeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the layout is set here; the home button is looked up in onActivityCreated once the
        // view exists.
        setContentLayout(R.layout.fragment_relation_disconnect_thank);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        homeButton = (Button)findView(R.id.button_home);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving this page goes to the main screen instead of back through the disconnect
                // flow.
                MainActivity.start(getActivity());
            }
        });

        // attachListener can be null, for example when no listener was supplied, so attaching the
        // view is skipped in that case.
        if (attachListener != null) {
            attachListener.onViewAttached(getView());
        }
    }
}
