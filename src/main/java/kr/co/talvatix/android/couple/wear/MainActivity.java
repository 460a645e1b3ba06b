/*
 * Watch launcher screen that lists two menu entries, emoticons and memory box, in a
 * WearableListView, each opening its activity when tapped. The content is set in
 * onReadyForContent, which InsetActivity calls, rather than in onCreate. MenuAdapter binds each
 * MenuItem into a MainMenuHolder, copying its Intent, and the holder's click listener starts that
 * Intent.
 */
package kr.co.talvatix.android.couple.wear;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.InsetActivity;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

public class MainActivity extends InsetActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * InsetActivity calls this when the layout can be set; findViewById before this would find
     * nothing.
     */
    @Override
    public void onReadyForContent() {
        setContentView(R.layout.activity_main);
        WearableListView listView = (WearableListView) findViewById(R.id.main_list_view);

        // The array order here is the order of the list on screen.
        MenuItem[] items = new MenuItem[] {
                new MenuItem(R.string.voice_label_activity_emoticons,
                        R.drawable.btn_menu_emoticon, new Intent(this, EmoticonSelectActivity.class)),
                new MenuItem(R.string.voice_label_activity_feel_memory,
                        R.drawable.btn_menu_memorybox, new Intent(this, FeelMemoryActivity.class)) };

        MenuAdapter menuAdapter = new MenuAdapter(items);
        listView.setAdapter(menuAdapter);
    }

    /**
     * Pairs a title string, an icon drawable and the Intent to start on tap.
     */
    private static class MenuItem {

        public int titleResId;

        public int iconResId;

        public Intent clickIntent;

        MenuItem(int titleResId, int iconResId, Intent clickIntent) {
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.clickIntent = clickIntent;
        }

    }

    class MenuAdapter extends WearableListView.Adapter {

        private MenuItem[] items;

        MenuAdapter(MenuItem[] items) {
            this.items = items;
        }

        @Override
        public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout_ attributes on the item's root element are
            // not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, null);
            return new MainMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
            // Holders are reused, so every bind rewrites the title, the icon and the intent for
            // the new position.
            MainMenuHolder midiHolder = (MainMenuHolder) holder;

            // Retrieve the item that corresponds to this position
            MenuItem midiItem = items[position];

            // Update the card's TextView
            midiHolder.titleTextView.setText(midiItem.titleResId);

            // Update the image
            midiHolder.iconImageView.setImageResource(midiItem.iconResId);

            // Set the intent to start on click
            midiHolder.clickIntent = midiItem.clickIntent;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        public class MainMenuHolder extends WearableListView.ViewHolder {

            public TextView titleTextView;

            public ImageView iconImageView;

            /**
             * Set in onBindViewHolder and null until the first bind, which the click listener
             * checks for.
             */
            public Intent clickIntent;

            public MainMenuHolder(View itemView) {
                super(itemView);

                // Retrieve the views
                titleTextView = (TextView) itemView.findViewById(R.id.item_title);
                iconImageView = (ImageView) itemView.findViewById(R.id.item_icon);

                // Set the OnClick listener to determine action on taps
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (clickIntent != null) {
                            // With CLEAR_TOP, an instance of the target that is already in the
                            // task is brought forward and the activities above it are cleared.
                            // Adding the flag again on later taps changes nothing, because flags
                            // are OR-ed.
                            clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(clickIntent);
                        }
                    }
                });
            }
        }
    }

}
