/*
 * Connects a host screen's input field and KeyboardControlLayout to an emoticon and sticker
 * keyboard, and acts as the View that a presenter drives. The constructor injects the presenter
 * and theme manager, finds the layout's view stubs by host activity, and checks that each stub the
 * presenter's feature flags need is present. It then hooks text and focus listeners and starts
 * inflating the keyboard in the background. The inflated keyboard is published through
 * keyboardSubject, so calls made before it exists wait for it. The sticker preview, touting and
 * suggestion toolbars are inflated only when first used, and their events are relayed through
 * subjects the presenter can subscribe to at any time.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.trello.rxlifecycle.RxLifecycle.bindUntilEvent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.common.collect.Range;
import com.googlecode.totallylazy.Option;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSuggestionByCategory;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.databinding.ActivityChattingBinding;
import kr.co.talvatix.android.couple.databinding.ActivityMemoEditBinding;
import kr.co.talvatix.android.couple.databinding.ActivityMomentDetailBinding;
import kr.co.talvatix.android.couple.databinding.MomentUploadCaptionBinding;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.moment.MemoEditActivity;
import kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCaptionActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

import rx.Observable;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Mediates access to EmoticonStickerKeyboard for its clients. <br/>
 * This mediator hides all suggestion UI features from clients. <br/>
 */
public final class EmoticonStickerKeyboardMediator
        implements EmoticonStickerKeyboardContract.View {

    /**
     * Filled by the injection in the constructor, so it is null until that call returns; init and
     * bindEvents must come after it.
     */
    @Inject
    EmoticonStickerKeyboardContract.Presenter presenter;

    /**
     * Gives the highlight color that setInputTextSelection uses.
     */
    @Inject
    CoupleThemeManager themeManager;

    /**
     * Activity lifecycle events; streams that wait for the keyboard unsubscribe on DESTROY through
     * it.
     */
    Observable lifecycle;

    /**
     * Set by bindStubs; which ones end up non-null depends on the host activity, and the
     * constructor only requires a stub when the keyboard type or a suggestion flag needs it.
     */
    ViewStubCompat2 emoticonStickerKeyboardStub;
    ViewStubCompat2 stickerPreviewStub;

    /**
     * Stays null until ensureStickerPreviewToolbar inflates it; the is-visible checks treat null
     * as hidden.
     */
    private StickerPreviewToolbar stickerPreviewToolbar;

    ViewStub stickerToutingStub;

    private StickerToutingToolbar stickerToutingToolbar;

    ViewStub stickerSuggestionGridStub;

    private StickerSuggestionGridToolbar stickerSuggestionGridToolbar;

    ViewStub stickerSuggestionScrollStub;

    private StickerSuggestionScrollToolbar stickerSuggestionScrollToolbar;

    /**
     * A BehaviorSubject keeps the inflated keyboard, so first() hands it at once to later
     * subscribers and holds earlier ones until onKeyboardInflated runs.
     */
    BehaviorSubject<EmoticonStickerKeyboard> keyboardSubject = BehaviorSubject.create();
    /**
     * These subjects exist before any toolbar is inflated, so the presenter can subscribe during
     * bindEvents; each ensure method forwards its toolbar's events into them once.
     */
    private PublishSubject<Void> keyboardRequestSubject = PublishSubject.create();
    private PublishSubject<Boolean> stickerPreviewVisibilitySubject = PublishSubject.create();
    private PublishSubject<CSticker> stickerDownloadInToutingSubject = PublishSubject.create();
    private PublishSubject<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionGridClickSubject = PublishSubject
            .create();
    private PublishSubject<Boolean> stickerSuggestionScrollVisibilitySubject = PublishSubject.create();
    private PublishSubject<StickerSuggestionResult> stickerSuggestionScrollItemSubject = PublishSubject.create();
    private PublishSubject<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionScrollClickSubject = PublishSubject
            .create();
    private PublishSubject<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionScrollDoubleClickSubject = PublishSubject
            .create();
    private PublishSubject<Void> stickerSuggestionSettingSubject = PublishSubject.create();

    /**
     * Its Context is the host activity and drives stub lookup, injection and starting activities.
     */
    private final KeyboardControlLayout keyboardControlLayout;

    /**
     * True when no input field was given; the target field then follows focus changes and is not
     * fixed.
     */
    private boolean focusBased;

    /**
     * The field that emoticons are typed into and that is highlighted. In focus mode it changes
     * with focus and may stay null until an allowed EditText is focused.
     */
    private EditText inputEditText;

    /**
     * Shared by every watched field, so it can be removed from one view and added to another
     * without a new instance.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Every edit emits the whole text, not a diff.
            inputTextSubject.onNext(s.toString());
        }
    };

    /**
     * Receives text from the watcher; inputTextChanges filters and reshapes it for the presenter.
     */
    private PublishSubject<String> inputTextSubject = PublishSubject.create();

    private EmoticonStickerKeyboardMediator(KeyboardControlLayout keyboardControlLayout,
                                            EditText inputEditText,
                                            EmoticonStickerKeyboard.Type type,
                                            int suggestionQuota,
                                            Observable<ActivityEvent> lifecycle,
                                            Observable<Configuration> configuration,
                                            EmoticonStickerKeyboardContract.ContentSendable sendable,
                                            CoupleLogAction logAction) {

        // The null check follows the assignment because everything after this depends on the
        // layout.
        this.keyboardControlLayout = keyboardControlLayout;
        checkNotNull(this.keyboardControlLayout);
        // Passing null selects focus mode; see onFocusingViewChanged.
        this.focusBased = inputEditText == null;
        this.inputEditText = inputEditText;

        this.lifecycle = lifecycle;
        checkNotNull(this.lifecycle);

        // Injection needs the layout's context, which is why keyboardControlLayout is assigned
        // first; the module gets this mediator, the lifecycle, the configuration stream and the
        // sendable.
        CoupleApplication.get(getContext())
                .getAppComponent()
                .plus(new EmoticonStickerKeyboardModule(
                        this,
                        this.lifecycle,
                        configuration,
                        sendable))
                .inject(this);

        // Stubs are bound after injection but before the checks below, and the flag checks can
        // only run after presenter.init.
        bindStubs();
        presenter.init(suggestionQuota, logAction);
        checkNotNull(keyboardSubject);
        // Any type other than EMOTICON_ONLY needs a preview stub; for example, MemoEditActivity
        // binds only the keyboard stub, so it must be used with EMOTICON_ONLY and flags off, or a
        // check here throws.
        if (type != EmoticonStickerKeyboard.Type.EMOTICON_ONLY) {
            checkNotNull(stickerPreviewStub);
        }
        // Each suggestion flag needs the stubs of the toolbars it shows; only ChattingActivity
        // binds the scroll stub, so the sticker-based flag can pass only there.
        if (presenter.hasAnySuggestionFeatureFlag()) {
            checkNotNull(stickerToutingStub);
        }
        if (presenter.hasSuggestionByCategoryFlag() || presenter.hasSuggestionByWordFlag()) {
            checkNotNull(stickerSuggestionGridStub);
        }
        if (presenter.hasSuggestionByStickerFlag()) {
            checkNotNull(stickerSuggestionScrollStub);
        }

        // bind keyboardControlLayout stream
        keyboardControlLayout.addKeyboardRequestListener(this::onKeyboardRequest);
        // In focus mode text watching follows focus; otherwise the given field is watched for the
        // mediator's whole life.
        if (focusBased) {
            keyboardControlLayout.addFocusingViewChangeListener(this::onFocusingViewChanged);
        } else {
            // Listeners are attached before presenter.bindEvents, so the first text and request
            // events reach the presenter's streams.
            this.inputEditText.addTextChangedListener(textWatcher);
        }
        // bind presenter streams
        presenter.bindEvents();

        // asynchronously initialize keyboard layout
        emoticonStickerKeyboardStub
                .inflateAsync()
                .toObservable()
                .compose(bindUntilEvent(this.lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<View>create().next(v -> this.onKeyboardInflated(type, v)));
    }

    /**
     * Full factory; inputEditText may be null to select focus mode, and logAction may be null.
     */
    public static EmoticonStickerKeyboardMediator create(KeyboardControlLayout keyboardControlLayout,
                                                         @Nullable EditText inputEditText,
                                                         EmoticonStickerKeyboard.Type type,
                                                         int suggestionQuota,
                                                         Observable<ActivityEvent> lifecycle,
                                                         Observable<Configuration> configuration,
                                                         EmoticonStickerKeyboardContract.ContentSendable sendable,
                                                         @Nullable CoupleLogAction logAction) {
        return new EmoticonStickerKeyboardMediator(
                keyboardControlLayout,
                inputEditText,
                type,
                suggestionQuota,
                lifecycle,
                configuration,
                sendable,
                logAction
        );
    }

    /**
     * Emoticon-only factory: suggestion quota is 0, and no sendable or log action is passed, so
     * the sticker stubs are not required.
     */
    public static EmoticonStickerKeyboardMediator emoticonOnly(KeyboardControlLayout keyboardControlLayout,
                                                               @Nullable EditText inputEditText,
                                                               Observable<ActivityEvent> lifecycle,
                                                               Observable<Configuration> configuration) {
        return new EmoticonStickerKeyboardMediator(
                keyboardControlLayout,
                inputEditText,
                EmoticonStickerKeyboard.Type.EMOTICON_ONLY,
                0,
                lifecycle,
                configuration,
                null,
                null
        );
    }

    /**
     * Inflates the preview toolbar on first call and subscribes its visibility stream into
     * stickerPreviewVisibilitySubject once; later calls return the same instance.
     */
    private StickerPreviewToolbar ensureStickerPreviewToolbar() {
        checkNotNull(stickerPreviewStub);
        // The null check makes sure the stub is inflated only once.
        if (stickerPreviewToolbar == null) {
            stickerPreviewToolbar = (StickerPreviewToolbar) stickerPreviewStub.inflate();
            stickerPreviewToolbar
                    .visibilityChanges()
                    .subscribe(BasicSubscriber.<Boolean>create().next(stickerPreviewVisibilitySubject::onNext));
        }
        return stickerPreviewToolbar;
    }

    /**
     * On first call it inflates the grid toolbar and links its suggestion and settings clicks to
     * the matching subjects.
     */
    private StickerSuggestionGridToolbar ensureStickerSuggestionGridToolbar() {
        if (stickerSuggestionGridToolbar == null) {
            stickerSuggestionGridToolbar = (StickerSuggestionGridToolbar) stickerSuggestionGridStub
                    .inflate();
            stickerSuggestionGridToolbar
                    .suggestionClicks()
                    .subscribe(BasicSubscriber.<Pair<StickerQuery, StickerSuggestionResult>>create().next(stickerSuggestionGridClickSubject::onNext));
            stickerSuggestionGridToolbar
                    .settingClicks()
                    .subscribe(BasicSubscriber.<Void>create().next(stickerSuggestionSettingSubject::onNext));
        }
        return stickerSuggestionGridToolbar;
    }

    /**
     * On first call it inflates the scroll toolbar and relays its four event streams, visibility,
     * item selection, click and double click, each into its own subject.
     */
    private StickerSuggestionScrollToolbar ensureStickerSuggestionScrollToolbar() {
        if (stickerSuggestionScrollToolbar == null) {
            stickerSuggestionScrollToolbar = (StickerSuggestionScrollToolbar) stickerSuggestionScrollStub
                    .inflate();
            stickerSuggestionScrollToolbar
                    .visibilityChanges()
                    .subscribe(BasicSubscriber.<Boolean>create().next(stickerSuggestionScrollVisibilitySubject::onNext));
            stickerSuggestionScrollToolbar
                    .itemSelects()
                    .subscribe(BasicSubscriber.<StickerSuggestionResult>create().next(stickerSuggestionScrollItemSubject::onNext));
            stickerSuggestionScrollToolbar
                    .suggestionClicks()
                    .subscribe(BasicSubscriber.<Pair<StickerQuery, StickerSuggestionResult>>create().next(stickerSuggestionScrollClickSubject::onNext));
            stickerSuggestionScrollToolbar
                    .suggestionDoubleClicks()
                    .subscribe(BasicSubscriber.<Pair<StickerQuery, StickerSuggestionResult>>create().next(stickerSuggestionScrollDoubleClickSubject::onNext));
        }
        return stickerSuggestionScrollToolbar;
    }

    /**
     * Lazily inflates the touting toolbar; its download clicks feed
     * stickerDownloadInToutingSubject.
     */
    private StickerToutingToolbar ensureStickerToutingToolbar() {
        checkNotNull(stickerToutingStub);
        if (stickerToutingToolbar == null) {
            stickerToutingToolbar = (StickerToutingToolbar) stickerToutingStub.inflate();
            stickerToutingToolbar
                    .downloadClicks()
                    .subscribe(BasicSubscriber.<CSticker>create().next(stickerDownloadInToutingSubject::onNext));
        }
        return stickerToutingToolbar;
    }

    /**
     * Same as the host activity's context; the stubs are bound by it.
     */
    private Context getContext() {
        return keyboardControlLayout.getContext();
    }

    /**
     * Picks the data-binding class by comparing the context's simple class name with each known
     * activity; a context that matches none leaves every stub null, so the constructor's
     * inflateAsync call would throw NullPointerException.
     */
    private void bindStubs() {
        String contextClassName = keyboardControlLayout.getContext().getClass().getSimpleName();
        if (contextClassName.equals(ChattingActivity.class.getSimpleName())) {
            // Chatting binds all five stubs, the only host with the suggestion scroll stub.
            ActivityChattingBinding binding = ActivityChattingBinding.bind(keyboardControlLayout);
            emoticonStickerKeyboardStub = binding.stubEmoticonStickerKeyboard;
            stickerPreviewStub = binding.stubStickerPreviewToolbar;
            stickerToutingStub = binding.stubStickerToutingToolbar;
            stickerSuggestionGridStub = binding.stubStickerSuggestionGridToolbar;
            stickerSuggestionScrollStub = binding.stubStickerSuggestionScrollToolbar;
        } else if (contextClassName.equals(MomentDetailActivity.class.getSimpleName())) {
            ActivityMomentDetailBinding binding = ActivityMomentDetailBinding.bind(keyboardControlLayout);
            emoticonStickerKeyboardStub = binding.stubEmoticonStickerKeyboard;
            stickerPreviewStub = binding.stubStickerPreviewToolbar;
            stickerToutingStub = binding.stubStickerToutingToolbar;
            stickerSuggestionGridStub = binding.stubStickerSuggestionGridToolbar;
        } else if (contextClassName.equals(MemoEditActivity.class.getSimpleName())) {
            ActivityMemoEditBinding binding = ActivityMemoEditBinding.bind(keyboardControlLayout);
            emoticonStickerKeyboardStub = binding.stubEmoticonStickerKeyboard;
        } else if (contextClassName.equals(MomentUploadCaptionActivity.class.getSimpleName())) {
            MomentUploadCaptionBinding binding = MomentUploadCaptionBinding.bind(keyboardControlLayout);
            emoticonStickerKeyboardStub = binding.stubEmoticonStickerKeyboard;
        }
    }

    /**
     * The range comes from the focusing view's selection, which may not be inputEditText; with a
     * caret at index 4 and no selection, the range is [4, 4].
     */
    private TextSelection createTextSelection(final String text) {
        TextView focusingView = keyboardControlLayout.getFocusingView();
        TextSelection textSelection = new TextSelection();
        textSelection.text = text;
        textSelection.range = Range.closed(focusingView.getSelectionStart(), focusingView.getSelectionEnd());
        return textSelection;
    }

    /**
     * The emitted text is ignored; an event passes only while the layout has a focusing view,
     * which also keeps createTextSelection from reading null.
     */
    private Boolean hasFocusingView(final String val) {
        return keyboardControlLayout.getFocusingView() != null;
    }

    /**
     * The layout argument is not used; each keyboard request becomes one null emission.
     */
    private void onKeyboardRequest(KeyboardControlLayout keyboardControlLayout) {
        keyboardRequestSubject.onNext(null);
    }

    /**
     * Text watching moves between views when focus changes. The watcher is removed from
     * previousFocus. An EditText becomes inputEditText only if its tag_emoticon_sticker_focusable
     * tag is Boolean true, and a missing tag counts as false.
     */
    private void onFocusingViewChanged(TextView previousFocus, TextView currentFocus) {
        // With previousFocus null, as on the first focus, nothing is removed.
        if (previousFocus != null) {
            previousFocus.removeTextChangedListener(textWatcher);
        }
        if (currentFocus instanceof EditText) {
            final Boolean isStickerAttachmentAllowed = Option.option(currentFocus.getTag(R.id.tag_emoticon_sticker_focusable))
                    .unsafeCast(Boolean.class)
                    .getOrElse(Boolean.FALSE);
            if (isStickerAttachmentAllowed) {
                ((EditText) currentFocus).addTextChangedListener(textWatcher);
                // When the new focus is not allowed, inputEditText keeps pointing at the last
                // allowed field, even though its watcher has been removed.
                inputEditText = (EditText) currentFocus;
            }

        }
    }

    /**
     * Runs on the main stream once inflateAsync emits; the view is cast, so the stub must inflate
     * an EmoticonStickerKeyboard.
     */
    private void onKeyboardInflated(EmoticonStickerKeyboard.Type type, View view) {
        EmoticonStickerKeyboard keyboard = (EmoticonStickerKeyboard) view;
        keyboard.setup(type);
        keyboard.refreshKeyboard(false);
        // Published last, so waiting subscribers get a keyboard that is already set up and
        // refreshed.
        keyboardSubject.onNext(keyboard);
    }

    /**
     * First clears any highlight; with no highlight the range is [-1, -1].
     */
    @Override
    public void addEmoticonToFocusingEditText(Emoticon emoticon) {
        // The removed highlight span gives the range the emoticon replaces; with a range of [2,
        // 5], characters 2 to 4 are deleted and the caret moves to 2 before the insert.
        Range<Integer> selectedRange = clearInputTextSelection();
        if (inputEditText != null) {
            if (selectedRange.lowerEndpoint() != selectedRange.upperEndpoint()) {
                inputEditText.getText().delete(selectedRange.lowerEndpoint(), selectedRange.upperEndpoint());
                inputEditText.setSelection(selectedRange.lowerEndpoint(), selectedRange.lowerEndpoint());
            }
            // Insertion happens at the current selection of inputEditText, which is why the
            // selection is collapsed above first.
            EmoticonUtils.insertEmoticon(getContext(), inputEditText, emoticon);
            inputEditText.requestFocusFromTouch();
            // Usage is counted only when an emoticon was really inserted, since this line sits
            // inside the null check.
            FrequentlyUsedEmoticons.INSTANCE.notifyUse(emoticon);
        }
    }

    @Override
    public void clearInputText() {
        if (inputEditText != null) {
            // When this field is watched, the watcher fires and emits an empty string downstream.
            inputEditText.setText("");
        }
    }

    /**
     * Removes every background-color span in the field, meaning the highlight from
     * setInputTextSelection, and returns the range of the last span handled, or [-1, -1] when
     * there is none or no field.
     */
    @Override
    public Range<Integer> clearInputTextSelection() {
        Range<Integer> selectedRange = Range.closed(-1, -1);
        if (inputEditText != null) {
            Editable text = inputEditText.getText();
            int length = text.length();
            BackgroundColorSpan[] colorSpans = text.getSpans(0, length, BackgroundColorSpan.class);
            if (colorSpans != null && colorSpans.length > 0) {
                // With several spans, each is removed but only the last one visited decides the
                // returned range.
                for (BackgroundColorSpan span : colorSpans) {
                    selectedRange = Range.closed(text.getSpanStart(span), text.getSpanEnd(span));
                    text.removeSpan(span);
                }
            }
        }
        return selectedRange;
    }

    /**
     * This and the other first().toSingle().flatMapObservable streams wait for inflation and then
     * switch to the keyboard's own stream, so they may be subscribed before the keyboard exists.
     */
    @Override
    public Observable<Void> configInKeyboardClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::configClicks);
    }

    @Override
    public void deleteEmoticonFromFocusingEditText() {
        if (inputEditText != null) {
            EmoticonUtils.deleteBack(inputEditText);
        }
    }

    /**
     * Reads the current value without waiting, so before inflation the call does nothing instead
     * of queuing.
     */
    @Override
    public void disableStickerKeyboardForWhile() {
        if (keyboardSubject.getValue() != null)
            keyboardSubject.getValue().disableStickerKeyboardForWhile();
    }

    @Override
    public Observable<Void> emoticonDeleteButtonClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::emoticonDeleteButtonClicks);
    }

    @Override
    public Observable<Emoticon> emoticonInKeyboardClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::emoticonClicks);
    }

    /**
     * Emits the keyboard once it is inflated; the subscription is dropped on DESTROY.
     */
    public Single<EmoticonStickerKeyboard> emoticonStickerKeyboardSingle() {

        return keyboardSubject
                .first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .toSingle();
    }

    @Override
    public Observable<CStickerSet> expiredDeleteClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::expiredDeleteClicks);
    }

    @Override
    public Observable<CStickerSet> expiredPurchaseClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::expiredPurchaseClicks);
    }

    /**
     * Returns null until inflation finishes.
     */
    @Nullable
    public EmoticonStickerKeyboard getEmoticonStickerKeyboardNullable() {
        return keyboardSubject.getValue();
    }

    /**
     * Returns an empty string with no field, e.g. in focus mode before an allowed EditText has had
     * focus.
     */
    @Override
    public String getInputText() {
        if (inputEditText != null) {
            return inputEditText.getText().toString();
        }
        return "";
    }

    /**
     * Inflates the scroll toolbar if needed, so the stub must be bound.
     */
    @Override
    public StickerSuggestionResult getSelectedSuggestionResultInScroll() {
        return ensureStickerSuggestionScrollToolbar().getSelectedResult();
    }

    @Override
    @Nullable
    public CSticker getStickerInPreview() {
        return ensureStickerPreviewToolbar().getCurrentSticker();
    }

    @Override
    @Nullable
    public CSticker getStickerInTouting() {
        return ensureStickerToutingToolbar().getCurrentSticker();
    }

    /**
     * Unlike getStickerInTouting, this does not inflate; it returns an empty string if touting was
     * never shown.
     */
    @Override
    public String getStickerName() {
        if (stickerToutingToolbar != null) {
            return stickerToutingToolbar.getStickerName();
        }
        return "";
    }

    @Override
    public StickerQuery getStickerQueryInGrid() {
        return ensureStickerSuggestionGridToolbar().getStickerQuery();
    }

    @Override
    @Nullable
    public StickerQuery getStickerQueryInPreview() {
        return ensureStickerPreviewToolbar().getStickerQuery();
    }

    @Override
    public StickerQuery getStickerQueryInScroll() {
        return ensureStickerSuggestionScrollToolbar().getStickerQuery();
    }

    @Override
    @Nullable
    public StickerQuery getStickerQueryInTouting() {
        return ensureStickerToutingToolbar().getSuggestionQuery();
    }

    /**
     * The visibility check runs first, so hiding never inflates a toolbar that was never shown;
     * the same holds for the other hide methods.
     */
    @Override
    public void hideStickerPreview() {
        if (isStickerPreviewVisible()) {
            ensureStickerPreviewToolbar().hide();
        }
    }

    /**
     * Order: the highlight goes, the grid hides, the keyboard hears about it, and the preview and
     * touting layered over it close too.
     */
    @Override
    public void hideStickerSuggestionGrid() {
        if (isStickerSuggestionGridVisible()) {
            clearInputTextSelection();
            ensureStickerSuggestionGridToolbar().hide();
            // Reads the keyboard without waiting; if it is not inflated yet, the notice is
            // skipped.
            if (keyboardSubject.getValue() != null)
                keyboardSubject.getValue().onStickerSuggestionGridHidden();
            hideStickerPreview();
            hideStickerTouting();
        }
    }

    /**
     * Touting closes with the scroll, as with the grid.
     */
    @Override
    public void hideStickerSuggestionScroll() {
        if (isStickerSuggestionScrollVisible()) {
            ensureStickerSuggestionScrollToolbar().hide();
            hideStickerTouting();
        }
    }

    @Override
    public void hideStickerTouting() {
        if (isStickerToutingVisible()) {
            ensureStickerToutingToolbar().hide();
        }
    }

    /**
     * Each text change becomes a TextSelection pairing the full text with the focusing view's
     * selection range; changes with no focusing view are dropped.
     */
    @Override
    public Observable<TextSelection> inputTextChanges() {
        return inputTextSubject.asObservable()
                .filter(this::hasFocusingView)
                .map(this::createTextSelection);
    }

    /**
     * All three must hold: the layout shows its keyboard area, the keyboard is inflated, and its
     * view is VISIBLE.
     */
    @Override
    public boolean isStickerKeyboardVisible() {
        return keyboardControlLayout.isKeyboardLayoutShowing()
                && keyboardSubject.getValue() != null
                && keyboardSubject.getValue().getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isStickerPreviewVisible() {
        return stickerPreviewToolbar != null && stickerPreviewToolbar.isVisible();
    }

    @Override
    public boolean isStickerSuggestionGridVisible() {
        return stickerSuggestionGridToolbar != null && stickerSuggestionGridToolbar.isVisible();
    }

    @Override
    public boolean isStickerSuggestionScrollVisible() {
        return stickerSuggestionScrollToolbar != null && stickerSuggestionScrollToolbar.isVisible();
    }

    @Override
    public boolean isStickerToutingVisible() {
        return stickerToutingToolbar != null && stickerToutingToolbar.isVisible();
    }

    @Override
    public boolean isSystemKeyboardVisible() {
        return keyboardControlLayout.isSoftwareKeyboardShowing();
    }

    /**
     * Emits once per keyboard request from the layout, not once per finish.
     */
    @Override
    public Observable<Void> keyboardRequestFinishes() {
        return keyboardRequestSubject;
    }

    @Override
    public Observable<EmoticonStickerKeyboard.TabItem> keyboardTabSelects() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::tabSelects);
    }

    @Override
    public void moveToStickerPreference() {
        getContext().startActivity(new Intent(getContext(), PreferenceStickerActivity.class));
    }

    /**
     * A fixed entry-point label is passed to the store intent; the overload below passes the query
     * instead.
     */
    @Override
    public void moveToStickerStore() {
        getContext().startActivity(StickerStoreIntents.createStoreIntentWithEntryPoint(getContext(), "chatroom_keyboard"));
    }

    @Override
    public void moveToStickerStore(StickerQuery query) {
        getContext().startActivity(StickerStoreIntents.createStoreIntent(getContext(), query));
    }

    @Override
    public void moveToStickerPurchase(String stickerPackId, StickerQuery query) {
        getContext().startActivity(StickerStoreIntents.createStickerRedirectIntent(getContext(), stickerPackId, query));
    }

    /**
     * Always returns false, so the back key is never handled here.
     */
    public boolean processBackKey() {
        return false;
    }

    /**
     * This and the other refresh and show methods below wait for the keyboard through first(), so
     * calls made before inflation run once it is ready, unless DESTROY comes first.
     */
    @Override
    public void refreshFrequentlyUsedEmoticons(boolean modifyLast) {
        keyboardSubject.first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<EmoticonStickerKeyboard>create().next(v -> v.refreshFrequentlyUsedEmoticons(modifyLast)));
    }

    @Override
    public void refreshFrequentlyUsedStickers(boolean modifyLast) {
        keyboardSubject.first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<EmoticonStickerKeyboard>create().next(v -> v.refreshFrequentlyUsedStickers(modifyLast)));
    }

    @Override
    public void refreshKeyboard(boolean finishImmediately) {
        keyboardSubject.first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<EmoticonStickerKeyboard>create().next(v -> v.refreshKeyboard(finishImmediately)));
    }

    /**
     * Any earlier highlight is removed first, so at most one highlight span exists after this
     * call.
     */
    @Override
    public void setInputTextSelection(Range<Integer> range) {
        clearInputTextSelection();
        // Empty ranges such as [3, 3] or the [-1, -1] from clearInputTextSelection add no span.
        if (range.lowerEndpoint().intValue() != range.upperEndpoint().intValue() && inputEditText != null) {
            Editable text = inputEditText.getText();
            // Endpoints are clamped to the text: for [3, 10] on a 6-character text, the span
            // covers 3 to 6; inclusive flags let the highlight grow with text typed at its edges.
            text.setSpan(new BackgroundColorSpan(themeManager.getColorByIdResource(R.color.couple_theme_color_theme_btn_20)),
                    Math.max(range.lowerEndpoint(), 0), Math.min(range.upperEndpoint(), text.length()), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void setStickerToTouting(StickerManager stickerManager, CStickerSet stickerSet) {
        ensureStickerToutingToolbar().setStickerSet(stickerManager, stickerSet);
    }

    public void setThemeEnabled(boolean enabled) {
        keyboardSubject.first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<EmoticonStickerKeyboard>create().next(v -> v.setThemeEnabled(enabled)));
    }

    /**
     * Hiding the scroll also hides touting, so the preview is shown alone.
     */
    @Override
    public void showStickerPreview(CSticker sticker, @Nullable StickerQuery stickerQuery) {
        hideStickerSuggestionScroll();
        ensureStickerPreviewToolbar().show(sticker, stickerQuery);
    }

    /**
     * The grid replaces preview and touting but leaves the scroll as it is.
     */
    @Override
    public void showStickerSuggestionGrid(StickerQuery query, List<StickerSuggestionResult> suggestionResults) {
        hideStickerPreview();
        hideStickerTouting();

        ensureStickerSuggestionGridToolbar().show(query, suggestionResults);
    }

    /**
     * Only the preview is hidden; touting stays if it is showing.
     */
    @Override
    public void showStickerSuggestionScroll(StickerQuery query, List<StickerSuggestionResult> suggestionResults) {
        hideStickerPreview();

        ensureStickerSuggestionScrollToolbar().show(query, suggestionResults);
    }

    @Override
    public void showStickerTouting(CSticker sticker, StickerQuery stickerQuery) {
        ensureStickerToutingToolbar().show(sticker, stickerQuery);
    }

    /**
     * Asks the keyboard to show the set holding the given sticker; the String overload below
     * selects a set by id.
     */
    public void showStickerSet(CSticker stickerSet) {
        keyboardSubject.first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<EmoticonStickerKeyboard>create().next(v -> v.showStickerSetForSticker(stickerSet)));
    }

    public void showStickerSet(String stickerSet) {
        keyboardSubject.first()
                .compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<EmoticonStickerKeyboard>create().next(v -> v.showStickerSetById(stickerSet)));
    }

    @Override
    public Observable<CStickerSuggestionByCategory> stickerCategoryClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::stickerCategoryClicks);
    }

    @Override
    public Observable<CSticker> stickerDownloadInToutingClicks() {
        return stickerDownloadInToutingSubject;
    }

    @Override
    public Observable<CSticker> stickerInKeyboardClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::stickerClicks);
    }

    @Override
    public Observable<CSticker> stickerInKeyboardDoubleClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::stickerDoubleClicks);
    }

    /**
     * Returns an empty stream when no preview stub was bound, as in the memo and caption hosts;
     * otherwise events are taken through the stub, so no inflation is needed here.
     */
    @Override
    public Observable<CSticker> stickerInPreviewDoubleClicks() {
        if (stickerPreviewStub == null) {
            return Observable.empty();
        }
        return ViewUtils.delegateViewEvents(stickerPreviewStub, StickerPreviewToolbar::stickerDoubleClicks);
    }

    @Override
    public Observable<Boolean> stickerPreviewVisibilityChanges() {
        return stickerPreviewVisibilitySubject;
    }

    @Override
    public Observable<Void> stickerStoreInKeyboardClicks() {
        return keyboardSubject.first().toSingle().flatMapObservable(EmoticonStickerKeyboard::stickerStoreClicks);
    }

    @Override
    public Observable<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionGridClicks() {
        return stickerSuggestionGridClickSubject;
    }

    @Override
    public Observable<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionScrollClicks() {
        return stickerSuggestionScrollClickSubject;
    }

    @Override
    public Observable<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionScrollDoubleClicks() {
        return stickerSuggestionScrollDoubleClickSubject;
    }

    @Override
    public Observable<StickerSuggestionResult> stickerSuggestionScrollItemSelectes() {
        return stickerSuggestionScrollItemSubject;
    }

    @Override
    public Observable<Boolean> stickerSuggestionScrollVisibilityChanges() {
        return stickerSuggestionScrollVisibilitySubject;
    }

    @Override
    public Observable<Void> stickerSuggestionSettingClicks() {
        return stickerSuggestionSettingSubject;
    }

    /**
     * Value sent by inputTextChanges: the full text plus the closed selection range of the
     * focusing view at that moment.
     */
    static class TextSelection {
        String text;
        Range<Integer> range;
    }
}
