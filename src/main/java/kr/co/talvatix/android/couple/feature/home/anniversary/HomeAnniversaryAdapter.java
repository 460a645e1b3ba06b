/*
 * Feeds a RecyclerView for the home anniversary screen with a fixed three-row head followed by one
 * row per anniversary. Callers push data in through replaceAnniversary, replaceSpecialDays,
 * setUsers and setTitleAnniversary, each of which requests a redraw; the click callbacks are only
 * stored by the setters and attached to views when a row is bound. Row position alone decides the
 * view type: 0 is a header built from AnniversaryMainView, 1 a static title, 2 an add button, and
 * every later position an anniversary whose list index is the position minus three.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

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

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.theme.ThemeResources;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class HomeAnniversaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnSpecialDayItemClick specialDayClickListener;

    private OnAnniversaryItemClick anniversaryItemListener;

    private OnTitleAnniversaryTextClick titleAnniversaryClickListener;

    private OnAddButtonClickListener addButtonListener;

    private OnShareAnniversaryButtonClick shareButtonListener;

    private OnEditAnniversaryButtonClick editButtonListener;

    private OnAnniversaryItemLongClick anniversaryLongClickListener;

    /**
     * Shown in the header row; when null the header falls back to its empty view.
     */
    private CAnniversary titleAnniversary;

    static class AnniversaryAddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_anniversary_add_view)
        View addView;

        public AnniversaryAddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class AnniversaryTitleHolder extends RecyclerView.ViewHolder {

        public AnniversaryTitleHolder(View itemView) {
            super(itemView);
        }
    }

    static class AnniversaryItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_anniversary_item_title)
        ThemeTextView titleTextView;
        @BindView(R.id.home_anniversary_item_day_left)
        ThemeTextView dayLeftTextView;
        @BindView(R.id.home_anniversary_item_day)
        TextView dayTextView;
        @BindView(R.id.home_anniversary_item_title_anniversary)
        ImageView titleAnniversary;
        @BindView(R.id.home_anniversary_item_icon_view)
        CalendarIconView iconView;

        public AnniversaryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private final Context                   context;
    /**
     * Taken once when the adapter is built, so the today highlight and day counts in item rows
     * keep using that date until a new adapter is created.
     */
    private final LocalDate                 today         = LocalDate.now();
    /**
     * Both lists are owned by the adapter and are only ever refilled in place, so the final
     * references never change.
     */
    private final List<CAnniversary>        anniversaries = Lists.newArrayList();
    private final List<CSpecialDay>         specialDays   = Lists.newArrayList();
    private final SpecialDayFormatter       specialDayFormatter;
    private final ThemeResources            themeResources;

    private CUser firstUser;
    private CUser secondUser;
    private final LayoutInflater inflater;

    public HomeAnniversaryAdapter(Context context, SpecialDayFormatter specialDayFormatter, ThemeResources themeResources) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.specialDayFormatter = specialDayFormatter;
        this.themeResources = themeResources;
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the passed
     * list are not seen until this is called again.
     */
    public void replaceAnniversary(List<CAnniversary> anniversaries) {
        this.anniversaries.clear();
        this.anniversaries.addAll(anniversaries);
        notifyDataSetChanged();
    }

    public void replaceSpecialDays(List<CSpecialDay> specialDays) {
        this.specialDays.clear();
        this.specialDays.addAll(specialDays);
        notifyDataSetChanged();
    }

    /**
     * Only the header row uses the users, so just position 0 is refreshed instead of the whole
     * list.
     */
    public void setUsers(CUser user1, CUser user2) {
        firstUser = user1;
        secondUser = user2;
        notifyItemChanged(0);
    }

    /**
     * Maps position to type with no data lookup: for example position 1 gives 1, position 2 gives
     * 2, and positions 3, 4 and 5 all give 3.
     */
    @Override
    public int getItemViewType(int position) {
        int res = 1;
        if (position == 0) {
            res = 0;
        } else if (position == 1) {
            res = 1;
        } else if (position == 2) {
            res = 2;
        } else {
            res = 3;
        }
        return res;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks one of four holders from the type above; the item row inflates without attaching
        // to parent, as RecyclerView adds the view itself.
        return (
                viewType == 0 ?
                        new AnniversaryMainViewHolder(new AnniversaryMainView(context)) : viewType == 1 ?
                        new AnniversaryTitleHolder(inflater.inflate(R.layout.home_anniversary_item_title, parent, false)) : viewType == 2 ?
                        new AnniversaryAddHolder(inflater.inflate(R.layout.home_anniversary_item_add, parent, false)) :
                        new AnniversaryItemViewHolder(inflater.inflate(R.layout.home_anniversary_item, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        // The header gets the current listeners on every bind, so setting a listener after the
        // header was bound takes effect on its next rebind.
        if (_holder.getItemViewType() == 0) {
            AnniversaryMainViewHolder holder = (AnniversaryMainViewHolder) _holder;
            holder.mainView.setTitleAnniversaryTextClick(titleAnniversaryClickListener);
            holder.mainView.setSpecialDayItemClick(specialDayClickListener);
            holder.mainView.setEditAnniversaryButtonClick(editButtonListener);
            holder.mainView.setShareAnniversaryButtonClick(shareButtonListener);
            // Profiles are shown only once both users have been set; with either missing the
            // header is left as it was.
            if (firstUser != null && secondUser != null)
                holder.mainView.showProfiles(firstUser.getId(), secondUser.getId());
            if (titleAnniversary != null) {
                holder.mainView.showTitleView(titleAnniversary);
                // Special days are passed together with the title anniversary, so the header can
                // show them only while a title anniversary exists.
                holder.mainView.setShowSpecialDays(titleAnniversary, specialDays, specialDayFormatter);
            } else {
                holder.mainView.showEmptyView();
            }
        } else if (_holder.getItemViewType() == 3) {
            AnniversaryItemViewHolder holder = (AnniversaryItemViewHolder) _holder;
            // The three fixed rows come first, so position 3 reads index 0; with two
            // anniversaries, positions 3 and 4 read indices 0 and 1.
            final CAnniversary anniversary = anniversaries.get(position - 3);
            holder.titleTextView.setText(anniversary.getDescription());
            // An anniversary falling on the adapter's stored today gets the dark theme colour;
            // every other day uses the duskblack contents colour.
            if (anniversary.getDaysFromToday(today) == 0) {
                holder.dayLeftTextView.setThemeTextColor(themeResources.getColorByIdResource(R.color.couple_theme_color_theme_dark));
            } else {
                holder.dayLeftTextView.setThemeTextColor(themeResources.getColorByIdResource(R.color.couple_theme_color_contents_duskblack));
            }
            holder.dayLeftTextView.setText(CAnniversaryResources.getDayCountString(context, anniversary));
            // The LocalDate is turned into epoch millis at midnight in the device zone, because
            // DateUtils formats an instant rather than a date; the flags ask for the date with its
            // year.
            holder.dayTextView.setText(
                    DateUtils.formatDateTime(context,
                            anniversary.getDate()
                                    .atStartOfDay(ZoneId.systemDefault())
                                    .toInstant()
                                    .toEpochMilli(),
                            (DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR)));
            holder.iconView.setAnniversary(anniversary.getType());
            // getAsTitle can be null, which is treated the same as false.
            if (anniversary.getAsTitle() != null && anniversary.getAsTitle()) {
                holder.titleAnniversary.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or
                // not they carry it.
                holder.titleAnniversary.setVisibility(View.INVISIBLE);
            }
            // The anonymous listener captures this bind's anniversary, so a recycled row reports
            // whichever anniversary it was last bound to.
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    anniversaryItemListener.onAnniversaryClick(anniversary);
                }
            };
            holder.itemView.setOnClickListener(onClickListener);
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Whatever the listener returns is passed back to the view, so returning true
                    // consumes the long press and stops a click from following.
                    return anniversaryLongClickListener.onAnniversaryLongClick(anniversary);
                }
            };
            holder.itemView.setOnLongClickListener(onLongClickListener);
        } else if(_holder.getItemViewType() == 2){
            AnniversaryAddHolder holder = (AnniversaryAddHolder)_holder;
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    addButtonListener.onAddButtonClick();
                }
            };
            holder.addView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // The three fixed rows are always counted, so an empty anniversary list still yields three
        // rows.
        return anniversaries.size() + 3;
    }

    public void setAddButtonClickListener(OnAddButtonClickListener addButtonListener) {
        this.addButtonListener = addButtonListener;
    }

    public void setTitleAnniversaryTextClick(OnTitleAnniversaryTextClick titleAnniversaryClickListener) {
        this.titleAnniversaryClickListener = titleAnniversaryClickListener;
    }

    public void setSpecialDayItemClick(OnSpecialDayItemClick specialDayActionListener) {
        this.specialDayClickListener = specialDayActionListener;

    }

    public void setAnniversaryItemClick(OnAnniversaryItemClick anniversaryItemClick) {
        this.anniversaryItemListener = anniversaryItemClick;
    }

    public void setAnniversaryItemLongClick(OnAnniversaryItemLongClick anniversaryItemLongClick) {
        this.anniversaryLongClickListener = anniversaryItemLongClick;
    }

    public void setShareButtonClickListener(OnShareAnniversaryButtonClick shareButtonListener) {
        this.shareButtonListener = shareButtonListener;
    }
    public void setEditAnniversaryButtonClick(OnEditAnniversaryButtonClick editAnniversaryButtonListener) {
        this.editButtonListener = editAnniversaryButtonListener;
    }

    /**
     * Refreshes every row, since both the header and each item's title marker can depend on which
     * anniversary is the title.
     */
    public void setTitleAnniversary(CAnniversary titleAnniversary) {
        this.titleAnniversary = titleAnniversary;
        this.notifyDataSetChanged();
    }
}
