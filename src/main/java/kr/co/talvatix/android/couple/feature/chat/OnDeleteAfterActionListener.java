/*
 * Single-method callback that receives a CMessageView after a delete.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

public interface OnDeleteAfterActionListener {
    void onAfterDelete(CMessageView messageView);
}
