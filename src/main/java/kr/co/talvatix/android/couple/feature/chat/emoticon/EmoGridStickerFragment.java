package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.common.EmoticonKeyboard;
import kr.co.talvatix.android.couple.feature.sticker.StickerFrameLoaderResult;
import kr.co.talvatix.android.couple.feature.sticker.StickerLoader;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetDownloadManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetDownloadTask;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ui.widget.ClickableImageView;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSet;
import kr.co.talvatix.concurrent.CompleteCallback;

/**
 * Tab for a single sticker set. Its pages appear only after the set is downloaded, and a download
 * placeholder with progress is shown until then.
 */
public class EmoGridStickerFragment extends EmoGridFragment implements View.OnClickListener, StickerSetDownloadTask.StickerSetDownProgressListener {

	private static final Logger     logger = LoggerFactory.getLogger("EmoGridStickerFragment");

	private FrequentlyUsedStickers  frequentlyUsed;
	private int                     stickerSetIndex;
	private CStickerSet             stickerSet;
	private List<List<CSticker>>    stickerPages;
	private Button                  downloadButton;
	private TextView                progressLabel;
	private ProgressBar             progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 이 프레그먼트에서 사용할 데이터를 준비해놓고, create view 하는 부분에서 setup
		super.onCreate(savedInstanceState);

		Bundle arguments      = getArguments();

		// 보여줄 스티커 셋의 인덱스
		stickerSetIndex = arguments.getInt("kr.co.talvatix.android.couple.feature.chat.emoticon.EmoGridStickerFragment.ARGUMENT_STICKER_IDX");

		stickerSet = StickerSetManager.getInstance().getStickerSets().getData().get(stickerSetIndex);

		// 스티커 목록을 한 페이지에 들어가는 수(버전 2는 8개, 그 외는 6개) 단위로 나눈다.
		stickerPages = Lists.partition(stickerSet.getStickers(),
				stickerSet.getVersion() == 2 ? 8 : 6);

		this.frequentlyUsed = FrequentlyUsedStickers.getInstance(getActivity(), stickerSet.getId());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {

		View view = super.onCreateView(inflater, container, savedInstanceState);

		// 다운로드 버튼에 클릭 리스너를 붙이려고 가져왔다.
		downloadButton = (Button) view.findViewById(R.id.cpl_download_button);
		downloadButton.setOnClickListener(this);

		// 다운로드 중에 보여주는 라벨과 진행 바
		progressLabel = (TextView) view.findViewById(R.id.cpl_progress_label);
		progressLabel.setVisibility(View.GONE);

		progressBar = (ProgressBar) view.findViewById(R.id.cpl_download_progress);

		progressBar.setVisibility(View.GONE);


		if (stickerSet.getDownloaded()) {
			// 이미 로컬에 다운되어있는 애면, 스티커들을 보여줘라.
			showEmoticons();
		} else if (StickerSetDownloadManager.getInstance().isDownloading(stickerSet.getId())) {
			// 다운 작업 중이면 진행 상태를 보여준다.
			startDownload();
		} else {
			// 아직 다운로드되지 않은 경우이면 placeholder를 보여준다.
			showPlaceholder();
		}


		// 처음에 찾을 스티커가 주어졌으면 해당 스티커가 있는 페이지로 이동한다.
		selectStickerById(getArguments().getString("kr.co.talvatix.android.couple.feature.chat.emoticon.EmoGridStickerFragment.ARGUMENT_INIT_FIND_STICKER_ID", null));

		// The initial sticker is jumped to only once, so a recreated view does not jump again.
		getArguments().remove("kr.co.talvatix.android.couple.feature.chat.emoticon.EmoGridStickerFragment.ARGUMENT_INIT_FIND_STICKER_ID");

		return view;
	}

	/**
	 * Moves the pager to the page that holds the given id and returns whether it was found. For a
	 * null or unknown id it returns false and does nothing.
	 */
	public boolean selectStickerById(String stickerId) {
		if (stickerId != null) {

			int position = -1;
			for (int i = 0; i < stickerPages.size(); ++i) {
				for (CSticker sticker : stickerPages.get(i)) {
					if (stickerId.equals(sticker.getId())) {
						position = i;
						// This break leaves only the inner loop, so the outer loop keeps scanning
						// and a duplicated id ends on its last page.
						break;
					}
				}
			}

			if (position >= 0) {
				// 첫 페이지는 자주 쓰는 스티커 페이지이므로 한 칸 뒤로 이동한다.
				viewPager.setCurrentItem(position + 1);
				return true;
			}
		}
		return false;
	}

	// 스티커 다운 버튼 클릭 하면
	@Override
	public void onClick(View v) {
		// 다운로드를 시작하고, 진행 사항들을 받아서 처리할 리스너도 붙인다.
		StickerSetDownloadManager.getInstance().download(this.stickerSet.getId(), this.stickerSet.getSourceWithDensity(DisplayUtils.getDensity(getActivity())), this);

		// 즉시 이 fragment에서도 progress label 및 progressBar 등을 보여주게 ui들을 셋팅한다.
		startDownload();
	}

	/**
	 * Switches to the progress UI and attaches to a download that may already be running, e.g. one
	 * started before this view was recreated.
	 */
	private void startDownload() {
		showPlaceholder();
		downloadButton.setVisibility(View.INVISIBLE);
		progressLabel.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setProgress(0);

		// 진행 중인 다운로드에 progress 리스너를 등록한다.
		StickerSetDownloadManager.getInstance().addListener(this.stickerSet.getId(), this);
	}


	// 다운로드 진행 정도를 progressBar에 반영한다.
	@Override
	public void onProgress(int progress) {
		progressBar.setProgress(progress);
	}

	// 다운 다 받으면, 스티커들을 보여줘라.
	@Override
	public void onComplete() {
		showPages(true);
		// The listener is detached once the download is done, so no later callbacks reach this
		// fragment.
		StickerSetDownloadManager.getInstance().removeListener(this.stickerSet.getId());
	}

	@Override
	public void onFail() {
		Toast.makeText(getActivity(), R.string.cpl_download_failed, Toast.LENGTH_SHORT).show();

		showPlaceholder();

		StickerSetDownloadManager.getInstance().removeListener(stickerSet.getId());
	}


	/**
	 * 다운로드 버튼을 다시 보여주고 진행 표시를 숨긴다.
	 */
	@Override
	public void onReset() {
		downloadButton.setVisibility(View.VISIBLE);
		progressLabel.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops this set's download listener so the manager keeps no reference to the destroyed
		// fragment.
		StickerSetDownloadManager.getInstance().removeListener(this.stickerSet.getId());
	}

	@Override
	public Fragment createPageFragment(int position) {

		Fragment fragment;

		//1. pager 에서 첫 페이지 fragment 를 요청 받았을 때
		if (position == 0) {
			// 자주 쓰는 스티커를 보여주는 GridFrequentlyUsedStickerListFragment 를 만든다.
			Bundle args = new Bundle();
			args.putString("stickerSetId", stickerSet.getId());
			args.putInt("stickerSetVersion", stickerSet.getVersion());
			fragment = new GridFrequentlyUsedStickerListFragment();
			fragment.setArguments(args);
		}
		else {
			// 2. 그 외의 페이지는 해당 페이지의 스티커들을 보여준다.
			// List<CSticker> 자체를 그대로 fragment arguments로 못 넘기기 때문에, parcelable 을 구현한 object 로 변환해서 전달한다.
			ArrayList<ParcelableSticker> stickers = ParcelableSticker.convert(stickerPages.get(position - 1));
			Bundle                       args     = new Bundle();
			args.putParcelableArrayList("stickers", stickers);
			args.putString("stickerSetId", this.stickerSet.getId());
			args.putInt("stickerSetVersion", this.stickerSet.getVersion());

			fragment = new GridStickerListFragment();
			fragment.setArguments(args);
		}

		return fragment;
	}

	// 첫 페이지는 자주 사용하는 스티커용이므로 하나 더 많다.
	@Override
	public int getPageCount() {
		return stickerPages.size() + 1;
	}

	@Override
	public void onPageSelected(int position) {
		this.frequentlyUsed.setUpdateEnabled(position != 0);
	}

	/*******************************************************************************************************************
	 * Inner
	 ******************************************************************************************************************/
	public static class GridStickerListFragment extends Fragment {

		protected List<ParcelableSticker>            stickers;
		protected String                             stickerSetId;
		protected int                                stickerSetVersion;
		protected FittingGridView                    gridView;
		protected FrequentlyUsedStickers             frequentlyUsed;
		protected StickerLoader                      stickerLoader;


		@Override
		public void onCreate(Bundle savedInstanceState) {
			// 이 프레그먼트에서 필요한 값들 여기서 전부 받아서 처리할 수 있는 거 해둔다.
			super.onCreate(savedInstanceState);

			// 번들로 필요한 속성값들 받는다. 그리드 레이아웃에서 보여줄 스티커들 리스트 정보, 스티커 셋 아이디 정보 등.
			Bundle arguments = getArguments();
			if (arguments != null) {
				if (arguments.containsKey("stickers")) {
					stickers = arguments.getParcelableArrayList("stickers");
				}
			}

			if (arguments != null) {
				stickerSetId  = arguments.getString("stickerSetId");
				// If no version argument is given, version 1 is used, which selects the default
				// layout.
				stickerSetVersion = arguments.getInt("stickerSetVersion", 1);
			}


			frequentlyUsed = FrequentlyUsedStickers.getInstance(getActivity(), stickerSetId);

			stickerLoader = new StickerLoader(CoupleApplication.getInstance());
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			FrameLayout layout = (FrameLayout) inflater.inflate(getLayoutResId(stickerSetVersion), container, false);
			Preconditions.b(layout != null);
			assert layout != null;

			gridView = (FittingGridView) layout.findViewById(R.id.cpl_fitting_grid_view);
			populateGrid();

			return layout;
		}

		private int getLayoutResId(int version) {

			int layoutResId;
			switch (version) {
				case 2:
					layoutResId = R.layout.cpl_fragment_sticker_list_v2;
					break;
				default:
					layoutResId = R.layout.cpl_fragment_sticker_list;
					break;
			}
			return layoutResId;
		}

		public void populateGrid() {

			gridView.clear();

			int fitColumnCount  = gridView.getFitColumnCount();
			int fitRowCount     = gridView.getFitRowCount();

			List<List<ParcelableSticker>> groupedStickers = Lists.partition(stickers, fitColumnCount);
			// Stickers beyond the visible rows and columns are dropped, not paged.
			int rows = Math.min(groupedStickers.size(), fitRowCount);

			for (int i = 0; i < rows; ++i) {
				List<ParcelableSticker> stickerRow = groupedStickers.get(i);
				int                        columns = Math.min(stickerRow.size(), fitColumnCount);

				for (int j = 0; j < columns; ++j) {
					final ParcelableSticker sticker = stickerRow.get(j);

					ClickableImageView imageView = new ClickableImageView(getActivity());

					// CENTER -- Don't scale the image. If the image is larger than the view, it will be clipped to the edges of the view.
					// FIT_CENTER -- Scales the image so that both dimensions of the image will be equal to or less than the corresponding dimension of the view. The image is then centered in the view.
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					bindSticker(imageView, sticker);

					gridView.addItem(i, imageView);
				}
			}

			gridView.commit();
		}

		public void bindSticker(final ImageView imageView, final CSticker sticker) {

			// 스티커 이미지를 비동기로 불러와서 보여준다.
			String source = sticker.getSourceWithDensity(DisplayUtils.getDensity(getActivity()));
			// The image loads asynchronously and appears only on SUCCESS, so on failure the cell
			// stays blank but can still be clicked.
			stickerLoader.loadFrame(sticker.getId(), source, -100).addCompleteCallback(new CompleteCallback<StickerFrameLoaderResult>() {
				@Override
				public void onComplete(StickerFrameLoaderResult result) {
					if (result.getResultType() == StickerFrameLoaderResult.ResultType.SUCCESS) {
						StickerFrameRaw frameRaw = result.getFrame();
						imageView.setImageBitmap(frameRaw.getBitmap());
					}
				}
			});

			// 사용자가 클릭하면, 이벤트를 보내주고, 자주 쓰는 스티커 이력에 두고,
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EmoticonKeyboard.eventBus.e(new StickerSelectedEvent(sticker));
					frequentlyUsed.add(sticker);
				}
			});
		}
	}

	/**
	 * Page 0 variant: it lists frequently used stickers for one set and rebuilds on update events.
	 */
	public static class GridFrequentlyUsedStickerListFragment extends GridStickerListFragment {

		private CStickerSet stickerSet;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			stickerSet = StickerSetManager.getInstance().getStickerSets().getStickerSetById(stickerSetId);
			stickers = frequentlyUsed.getStickers(stickerSet);

			// Register with the event bus.
			FrequentlyUsedObjects.eventBus.a(this);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Unregister from the event bus.
			FrequentlyUsedObjects.eventBus.d(this);
		}

		public void onEventMainThread(FrequentlyUsedStickerUpdatedEvent event) {
			stickers = frequentlyUsed.getStickers(stickerSet);
			populateGrid();
		}
	}

}
