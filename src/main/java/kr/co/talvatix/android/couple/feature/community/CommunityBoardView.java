/*
 * Shows community posts in a two-column grid, followed by one full-width footer row while a
 * next-page cursor exists. The caller appends pages with addBoardItem. Binding the footer as a
 * loading row asks the load-more listener for the page at the stored cursor. loadFailed turns that
 * footer into a retry row, and a retry click turns it back into a loading row. The posts list,
 * cursor and showRetry flag are shared between the view and its inner adapter, which reads all
 * three on every refresh.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import java.text.NumberFormat;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityLoadMoreViewHolder;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityRetryViewHolder;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

public class CommunityBoardView extends FrameLayout {
	@BindView(R.id.community_board_recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.community_board_topic)
	View shareTopic;
	/**
	 * Pages are only ever appended to this list, and it holds every post shown so far.
	 */
	private List<CCommunityPost> posts = Lists.newArrayList();
	private OnPostLoadMoreListener loadMoreListener;
	private OnPostItemClickListener postClickListener;
	private BoardAdapter adapter;
	/**
	 * A non-null cursor adds the footer row and is passed to onPostLoadMore, while null means
	 * there are no more pages.
	 */
	private String cursor;
	/**
	 * Picks the footer type: retry when true, loading row when false.
	 */
	private boolean showRetry;

	public CommunityBoardView(Context context) {
		super(context);
		init();
	}

	public CommunityBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CommunityBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.community_board_view, this);

		// In the layout editor the view only inflates its layout and skips binding, the grid and
		// the adapter.
		if (isInEditMode()) {
			return;
		}

		ButterKnife.bind(this);

		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// The adapter is read lazily here; it is assigned by setAdapter below, before the
				// grid first lays out rows.
				int itemViewType = adapter.getItemViewType(position);
				// Footer rows (load more / retry) span the full width; posts take one column.
				switch (itemViewType) {
					case BoardAdapter.RETRY_ITEM:
					case BoardAdapter.LOAD_MORE_ITEM:
						return 2;
				}
				return 1;
			}
		};
		layoutManager.setSpanSizeLookup(spanSizeLookup);

		int spacing = DisplayUtils.getPixelFromDP(getContext(), 6.0F);
		final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(
					Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int position = parent.getChildLayoutPosition(view);

				// Even positions are the left column and odd positions the right, so each takes
				// half the spacing on its inner side. If spacing comes out as 12 px, both cells
				// get 6 px and the gutter between them totals 12 px.
				if (position % 2 == 0) {
					outRect.right = spacing / 2;
				} else {
					outRect.left = spacing / 2;
				}

				outRect.bottom = spacing;
			}
		};

		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter = new BoardAdapter());

		shareTopic.setOnClickListener(this::openShareForm);
	}

	void openShareForm(View view) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forms.example/share-topic"));
		getContext().startActivity(i);
	}

	/**
	 * Appends the page and replaces the cursor. A null nextCursor removes the footer on the full
	 * refresh that follows.
	 */
	public void addBoardItem(List<CCommunityPost> posts, String nextCursor) {
		this.posts.addAll(posts);
		this.cursor = nextCursor;
		recyclerView.getAdapter().notifyDataSetChanged();
	}

	public void setOnPostClickListener(OnPostItemClickListener listener) {
		this.postClickListener = listener;
	}

	public void setOnPostLoadMoreListener(OnPostLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	public interface OnPostItemClickListener {
		void onCommunityItemClick(Long postId);
	}

	public interface OnPostLoadMoreListener {
		void onPostLoadMore(String cursor);
	}

	/**
	 * The footer is only shown while the cursor is non-null, so with no next page this flag has no
	 * visible effect.
	 */
	public void loadFailed() {
		showRetry = true;
		recyclerView.getAdapter().notifyDataSetChanged();
	}

	class BoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		public static final int POST_ITEM = 1;
		public static final int LOAD_MORE_ITEM = 2;
		public static final int RETRY_ITEM = 3;

		/**
		 * Uses the default locale with grouping; in US English, for example, a count of 12345
		 * shows as "12,345".
		 */
		private NumberFormat numberFormat = NumberFormat.getInstance();

		public BoardAdapter() {
			numberFormat.setGroupingUsed(true);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(
				ViewGroup viewGroup, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(CommunityBoardView.this.getContext());
			if (viewType == POST_ITEM) {
				return new CommunityBoardItemHolder(inflater.inflate(R.layout.community_board_item, viewGroup, false));
			} else if (viewType == LOAD_MORE_ITEM) {
				return new CommunityLoadMoreViewHolder(inflater.inflate(R.layout.community_load_more_item, viewGroup, false));
			} else if (viewType == RETRY_ITEM) {
				return new CommunityRetryViewHolder(inflater.inflate(R.layout.community_retry_item, viewGroup, false));
			}
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			int itemViewType = holder.getItemViewType();
			if (itemViewType == POST_ITEM) {
				// POST_ITEM is only returned for positions below posts.size(), so this index is
				// always in range.
				final CCommunityPost post = posts.get(position);
				CommunityBoardItemHolder boardHolder = (CommunityBoardItemHolder) holder;
				boardHolder.descriptionTextView.setText(post.getTitle());
				boardHolder.commentCountTextView.setText(numberFormat.format(post.getCommentCount()));
				boardHolder.imageView.load(new DraweeRequest(post.getCoverImage().getImages()));
				// The click listener keeps the post bound at this moment, so a recycled cell
				// reports the post it was last bound to.
				boardHolder.itemView.setOnClickListener((v) -> onPostClick(post, v));
			} else if (itemViewType == LOAD_MORE_ITEM) {
				CommunityLoadMoreViewHolder loadMoreViewHolder = (CommunityLoadMoreViewHolder) holder;
				// The request is sent from binding itself, so every bind of the loading footer
				// calls onPostLoadMore with the current cursor.
				loadMoreViewHolder.animationLayout.startAnimating();

				if (loadMoreListener != null) {
					loadMoreListener.onPostLoadMore(cursor);
				}
			} else if (itemViewType == RETRY_ITEM) {
				CommunityRetryViewHolder retryViewHolder = (CommunityRetryViewHolder) holder;
				retryViewHolder.retryButton.setOnClickListener((v) -> onRetryClick(v));
			}
		}

		void onPostClick(CCommunityPost post, View view) {
			if (postClickListener != null) {
				postClickListener.onCommunityItemClick(post.getId());
			}
		}

		void onRetryClick(View view) {
			if (loadMoreListener != null) {
				// The flag is cleared and the list refreshed so the footer shows the loading row
				// again; binding that row makes the one onPostLoadMore request.
				showRetry = false;
				notifyDataSetChanged();
			}
		}

		@Override
		public int getItemViewType(int position) {
			// With 4 posts and a cursor, positions 0 to 3 are posts and position 4 is the footer.
			if (position < posts.size()) {
				return POST_ITEM;
			} else {
				return showRetry ? RETRY_ITEM : LOAD_MORE_ITEM;
			}
		}

		@Override
		public int getItemCount() {
			// The extra slot is the footer; for example, 4 posts with a cursor give 5 items, and
			// with a null cursor they give 4.
			if (cursor != null) {
				return posts.size() + 1;
			}
			return posts.size();
		}
	}

	/**
	 * Each holder binds its three views from its own item view when it is constructed.
	 */
	static class CommunityBoardItemHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.community_board_item_image)
		CoupleDraweeView imageView;
		@BindView(R.id.community_board_item_text)
		TextView descriptionTextView;
		@BindView(R.id.community_board_item_comment_count)
		TextView commentCountTextView;

		public CommunityBoardItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
