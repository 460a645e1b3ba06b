/*
 * Backs the anniversary edit list. It holds its own copy of the presenter's list and inflates one
 * row layout for every position. Each row is filled with the description, day count, formatted
 * date, type icon and title checkbox. Taps on a row's title toggle and trash icon go to the two
 * listeners the activity installs, and notifyAnniversaryChangedById redraws a single row by id.
 * today is fixed when the adapter is built, so same-day highlighting uses that date for the
 * adapter's whole lifetime.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Sequences;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.theme.ThemeResources;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class AnniversaryEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final LocalDate today = LocalDate.now();
    private final List<CAnniversary> anniversaries = Lists.newArrayList();

    private final LayoutInflater inflater;
    private final Context context;
    private final ThemeResources theme;

    private OnAnniversaryTrashClickListener deleteClickListener;
    private OnAnniversaryTitleClickListener titleClickListener;

    public AnniversaryEditAdapter(final Context context, final ThemeResources theme) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.theme = theme;
    }

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's list,
     * then redraws every row.
     */
    public void replaceAnniversary(final List<CAnniversary> anniversaries) {
        this.anniversaries.clear();
        this.anniversaries.addAll(anniversaries);
        notifyDataSetChanged();
    }

    void notifyAnniversaryChangedById(final String id) {
        // Finds the index of the first anniversary whose id equals the given one. For ids [a, b,
        // c] and id b, the pair (1, b) passes the filter, so position is 1. Objects.equal treats
        // two null ids as equal.
        Integer position = Sequences.sequence(anniversaries)
                .zipWithIndex()
                .filter(pair -> Objects.equal(pair.second().getId(), id))
                .map(pair -> pair.first())
                .map(Number::intValue)
                .headOption().getOrNull();
        // An unknown id gives null, and no row is refreshed.
        if (position != null) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, and onBindViewHolder checks it before casting.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new AnniversaryItemViewHolder(inflater.inflate(R.layout.home_anniversary_edit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 0) {
            final AnniversaryItemViewHolder viewHolder = (AnniversaryItemViewHolder) holder;

            final CAnniversary anniversary = anniversaries.get(position);

            viewHolder.titleTextView.setText(anniversary.getDescription());
            viewHolder.dayLeftTextView.setText(CAnniversaryResources.getDayCountString(context, anniversary));
            // The date is converted to epoch milliseconds at local midnight in the device zone, so
            // that DateUtils can show it with the year in the locale's format.
            viewHolder.dayTextView.setText(DateUtils.formatDateTime(context, anniversary.getDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));

            // Only a zero-day difference from today gets the theme's dark color; any other value
            // uses the dusk black content color.
            if (anniversary.getDaysFromToday(today) == 0) {
                viewHolder.dayLeftTextView.setThemeTextColor(theme.getColorByIdResource(R.color.couple_theme_color_theme_dark));
            } else {
                viewHolder.dayLeftTextView.setThemeTextColor(theme.getColorByIdResource(R.color.couple_theme_color_contents_duskblack));
            }

            viewHolder.iconView.setAnniversary(anniversary.getType());

            // A null asTitle counts as unchecked.
            if (anniversary.getAsTitle() != null && anniversary.getAsTitle()) {
                viewHolder.titleAnniversary.setChecked(true);
            } else {
                viewHolder.titleAnniversary.setChecked(false);
            }

            viewHolder.titleAnniversary.setOnClickListener(v -> {
                // The listener receives the state the toggle is about to take, which is the
                // inverse of the current check. The view then flips itself locally without waiting
                // for a reload.
                titleClickListener.onTitleClick(anniversary, ! viewHolder.titleAnniversary.isChecked());
                viewHolder.titleAnniversary.toggle();
            });

            viewHolder.trashView.setOnClickListener(v -> {
                // Both click handlers call their listeners without a null check, so both setters
                // must be called before the list is shown.
                deleteClickListener.onTrashClick(anniversary);
            });
        }
    }

    @Override
    public int getItemCount() {
        return anniversaries.size();
    }

    public void setDeleteClickListener(final OnAnniversaryTrashClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setTitleClickListener(final OnAnniversaryTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    static class AnniversaryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_anniversary_item_trash)
        ImageView trashView;

        @BindView(R.id.home_anniversary_item_title)
        TextView titleTextView;

        @BindView(R.id.home_anniversary_item_day_left)
        ThemeTextView dayLeftTextView;

        @BindView(R.id.home_anniversary_item_day)
        TextView dayTextView;

        @BindView(R.id.home_anniversary_item_title_anniversary)
        ThemeCheckableImageView titleAnniversary;

        @BindView(R.id.home_anniversary_item_icon_view)
        CalendarIconView iconView;

        public AnniversaryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
