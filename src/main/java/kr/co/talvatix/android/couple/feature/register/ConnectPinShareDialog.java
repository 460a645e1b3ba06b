/*
 * Lists one icon per way of sharing in a horizontal row. Tapping one makes share build the
 * matching intent with the pin's share message and start it, closing the dialog if an app took it.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CConnectPin;
import kr.co.talvatix.android.couple.databinding.ItemRegisterPincodeShareBinding;

/**
 * Offers the ways to send the invite code to the partner: a text message, a mail, or any app of
 * the system share sheet. Each sends the pin's share message.
 */
public class ConnectPinShareDialog extends Dialog {

    /**
     * The order matters: share maps position 0 to a text message, 1 to mail and anything else to
     * the system share sheet.
     */
    private static final int[] ICONS = {R.drawable.btn_common_share_message, R.drawable.btn_common_share_mail,
            R.drawable.btn_common_share_more};

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final CConnectPin pin;

    public ConnectPinShareDialog(Context context, CConnectPin pin) {
        super(context);
        this.pin = pin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_pincode_share);
        // Must follow setContentView so that recyclerView is found in the inflated layout.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around
                // the inflated item root.
                return new RecyclerView.ViewHolder(ItemRegisterPincodeShareBinding.inflate(
                        getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(ICONS[position]);
                // The position is read when the row is tapped, not when it was bound.
                holder.itemView.setOnClickListener(v -> share(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return ICONS.length;
            }
        });
    }

    void share(int position) {
        Intent intent;
        if (position == 0) {
            // smsto: with no recipient; the message text goes in the sms_body extra.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", pin.getShareMessage());
        } else if (position == 1) {
            // The mail app gets the text as EXTRA_TEXT on a mailto: with no recipient.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, pin.getShareMessage());
        } else {
            // Wrapped in a chooser titled with the pin's share button title, so the user picks the
            // app each time.
            intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, pin.getShareMessage()), pin.getShareButtonTitle());
        }
        try {
            getContext().startActivity(intent);
            // Dismissed only after the start succeeded.
            dismiss();
        } catch (ActivityNotFoundException e) {
            // No app takes this kind of message; the dialog stays for another choice.
        }
    }
}
