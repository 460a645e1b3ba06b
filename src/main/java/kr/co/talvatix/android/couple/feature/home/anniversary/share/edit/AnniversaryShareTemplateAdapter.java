/*
 * Lists share templates as thumbnails sized to fit four across, tracks one selected row and emits
 * the chosen template. A tap or setSelectPosition moves the selection and pushes the template to
 * the subject that templateClicks returns. It then refreshes the old and new rows so their
 * selected state redraws. replaceTemplates swaps the whole list but keeps the selected index.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.utils.image.ThumbnailSourceMapper;
import kr.co.talvatix.android.libs.DisplayUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AnniversaryShareTemplateAdapter extends RecyclerView.Adapter<AnniversaryShareTemplateAdapter.TemplateHolder> {

    static class TemplateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.frame_selector_view)
        View selector;

        public TemplateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * replaceTemplates copies elements into this list rather than keeping the caller's list.
     */
    private List<CAnniversaryShareTemplate> templates = Lists.newArrayList();
    private PublishSubject<CAnniversaryShareTemplate> templateClickSubject = PublishSubject.create();
    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;

    @Override
    public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int spacing = DisplayUtils.getPixelFromDP(parent.getContext(), 1.5f);
        // Four items per row, after removing 8 gaps of 1.5 dp. If the gap comes to 4 px, a 1080 px
        // parent gives (1080 - 32) / 4 = 262 px, so the parent must already be laid out.
        int width = (parent.getWidth() - spacing * 8) / 4;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anniversary_share_template_item, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = width;
        itemView.setLayoutParams(layoutParams);
        return new TemplateHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TemplateHolder holder, final int position) {
        final CAnniversaryShareTemplate template = templates.get(position);
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(ThumbnailSourceMapper.from(template.getThumbnailImages()))
                .into(holder.imageView);
        // Selected state is recomputed from selectedPosition on every bind, so notifyItemChanged
        // is what redraws it.
        holder.itemView.setSelected(selectedPosition == position);

        // position is captured at bind time, so a tap reports the index this row had when it was
        // last bound.
        RxView.clicks(holder.itemView)
                .subscribe(AnniversarySubscriberBuilder.create().next(ignored -> onTemplateClicked(position, template, ignored)));
    }

    void onTemplateClicked(int position, CAnniversaryShareTemplate template, Object ignored) {
        // Tapping the row that is already selected does nothing and emits nothing.
        if (selectedPosition != position) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            templateClickSubject.onNext(template);
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public void replaceTemplates(List<CAnniversaryShareTemplate> templates) {
        this.templates.clear();
        this.templates.addAll(templates);
        // selectedPosition is kept, so after a swap it marks whatever template now sits at that
        // index.
        notifyDataSetChanged();
    }

    public Observable<CAnniversaryShareTemplate> templateClicks() {
        return templateClickSubject;
    }

    /**
     * Unlike a tap, this always emits and refreshes, even for the current selection; position must
     * be a valid index into templates, or get throws.
     */
    public void setSelectPosition(final int position) {
        final int oldPosition = selectedPosition;
        selectedPosition = position;
        templateClickSubject.onNext(templates.get(selectedPosition));
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }
}
