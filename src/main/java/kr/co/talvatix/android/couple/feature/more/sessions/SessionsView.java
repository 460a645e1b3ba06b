/*
 * Shows the account's login sessions in a list topped by a checkbox header for the login
 * notification preference. The constructor pulls dependencies from the context's Mortar scope.
 * onFinishInflate binds the child views, attaches the view to the presenter, and wires the up
 * button, the checkbox and each row's delete button to presenter calls. The presenter pushes
 * results back through setSessions, removeSession and setChecked, and list changes are posted to
 * the view's handler.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.more.DeviceInfoHolder;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.between.api.model.session.CSession;

import mortar.Mortar;

public class SessionsView extends LinearLayout {

    @Inject
    SessionsBlueprint.Presenter presenter;

    @Inject
    StateCtx stateCtx;

    @Inject
    CoupleStateShared stateShared;

    @InjectView(R.id.toolbar)
    ThemeToolbar toolbar;

    @InjectView(R.id.list_view)
    ListView listView;

    ViewGroup checkBoxContainer;
    CheckBox checkBox;

    SessionAdapter adapter;

    public SessionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injecting in the constructor sets presenter, stateCtx and stateShared before
        // onFinishInflate uses them. The context must carry a Mortar scope.
        Mortar.inject(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before toolbar or listView is used, since it assigns both.
        ButterKnife.inject(this);
        // takeView attaches this view to the presenter, which leads to the presenter's onLoad and
        // its session request.
        presenter.takeView(this);

        toolbar.setTitle(R.string.more_item_sessions);
        toolbar.getThemeToolbarContent().getUpButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.close();
            }
        });

        // The header is added before setAdapter because older Android versions reject
        // addHeaderView after an adapter is set.
        listView.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.sessions_checkbox_layout, listView, false));

        adapter = new SessionAdapter(getContext(), Lists.<CSession>newArrayList());
        listView.setAdapter(adapter);

        // The checkbox lives in the inflated header, so it is found through the list view rather
        // than this layout.
        checkBox = ButterKnife.findById(listView, R.id.sessions_checkbox);
        // The checkbox starts from the locally stored preference until a server response changes
        // it.
        checkBox.setChecked(stateShared.isUserLoginNotification());
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the newly requested value.
                presenter.setShowSessions(checkBox.isChecked());
            }
        });
        checkBoxContainer = ButterKnife.findById(listView, R.id.sessions_checkbox_container);
        // Returning true on ACTION_DOWN claims the gesture, so the matching ACTION_UP reaches this
        // listener. The checkbox is then toggled by hand and the new value sent. Every other
        // action returns false.
        checkBoxContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean done = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    done = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    checkBox.toggle();
                    presenter.setShowSessions(checkBox.isChecked());
                }

                return done;
            }
        });
    }

    /**
     * Sorts the passed list in place. Collections.sort is stable, so ids [A, B, C] with C as the
     * current session become [C, A, B]. The sorted items are then posted to the adapter, which
     * appends them to its current contents.
     */
    public void setSessions(final List<CSession> sessions) {
        // Puts the current device's session first; any other pair counts as equal.
        Collections.sort(sessions, new Comparator<CSession>() {
            @Override
            public int compare(CSession lhs, CSession rhs) {
                if (lhs.getId().equals(AccountStates.SESSION_ID.get(stateCtx))) {
                    return rhs.getId().equals(AccountStates.SESSION_ID.get(stateCtx)) ? 0 : -1;
                } else {
                    return rhs.getId().equals(AccountStates.SESSION_ID.get(stateCtx)) ? 1 : 0;
                }
            }
        });
        // Posting to the handler queues the adapter change on the view's UI thread.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                adapter.addAll(sessions);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void removeSession(final CSession session) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                adapter.remove(session);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Deletion is sent only after the user confirms; cancel just dismisses the dialog.
     */
    private void confirmDelete(final CSession session) {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(getContext());
        builder.setTitle(R.string.preference_session_delete_confirm_title);
        builder.setMessage(R.string.preference_session_delete_confirm_content);
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.common_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteSession(session);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Binds each CSession to a DeviceInfoHolder built from the sessions_view_item layout.
     */
    private class SessionAdapter extends HolderArrayAdapter<CSession, DeviceInfoHolder> {

        public SessionAdapter(Context context, List<CSession> items) {
            super(context, R.layout.sessions_view_item, items);
        }

        @Override
        public DeviceInfoHolder createHolder(View view) {
            return new DeviceInfoHolder(view);
        }

        @Override
        public void bindSession(DeviceInfoHolder holder, final CSession session, int position) {
            // setSessions sorts the current session to the top, so row 0 holds it when it is
            // present. Row 0 is passed as first and row 1 as lastPartner.
            boolean first = position == 0;
            boolean lastPartner = position == 1;
            holder.sessionsInfoView.setSession(session, first, lastPartner);
            // The listener is set again on every bind, so a reused row deletes the session it is
            // showing now.
            holder.actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete(session);
                }
            });
        }
    }
}
