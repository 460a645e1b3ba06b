/*
 * Turns ExoPlayer events into calls on a PlayerCallbacks object: playback state changes become
 * ready, buffering and ended callbacks, and each playback error code is mapped to a matching
 * AdErrorType and reported through onError. It also runs a stall watchdog on the main thread.
 * checkStall polls a StallCheck's deadline every 500 ms and reports a stall-timeout error once the
 * deadline has passed, and cancelStallCheck removes the pending poll by using the check object as
 * the Handler token. The instance registers itself on the player in its constructor, so no
 * separate attach call is needed.
 */
package com.elvovia.ad.internal.movie.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.AdErrorType;
import com.elvovia.ad.internal.view.AdView2;

/**
 * Every callback goes to one PlayerCallbacks instance, so the receiver sees state changes, stall
 * timeouts and playback errors in the order this listener produces them.
 */
public final class ExoPlayerListener implements Player.Listener {
    public final PlayerCallbacks callbacks;
    public final ExoPlayer player;
    /**
     * Bound to the main looper, so stall polls run on the main thread whichever thread builds this
     * listener.
     */
    public final Handler handler;
    public final AdView2 view;
    public final Long timeout;
    /**
     * The stall check whose polls may still be queued on the handler, or null when none is
     * tracked.
     */
    public StallCheck pendingCheck;

    /**
     * Removes every queued poll posted with this check as its token, so no stall error is reported
     * for it afterwards. It does nothing when no check is pending, so calling it twice is
     * harmless.
     */
    public final void cancelStallCheck() {
        StallCheck check = this.pendingCheck;
        if (check != null) {
            this.handler.removeCallbacksAndMessages(check);
            this.pendingCheck = null;
        }
    }

    // Reports a stall timeout once the deadline has passed, otherwise checks again in 500 ms.
    public final void checkStall(final StallCheck check) {
        // Uses uptimeMillis, which the handler's postAtTime also uses, so the deadline and the
        // poll times share one clock that does not count deep sleep. For example, with a deadline
        // of 10000 and a current time of 9800, a poll is queued for 10300. That poll finds 10300 >
        // 10000 and reports the timeout.
        if (SystemClock.uptimeMillis() > check.deadline) {
            // No new poll is queued on this branch, so each StallCheck reports the timeout at most
            // once and then stops.
            this.callbacks.onError(new AdError2(AdErrorType.FIVE_EXO_PLAYER_ERROR_STALL_TIMEOUT, null, null));
        } else {
            // The check object is passed as the token so that cancelStallCheck can remove this
            // exact poll with removeCallbacksAndMessages.
            handler.postAtTime(() -> checkStall(check), check, SystemClock.uptimeMillis() + 500L);
        }
    }

    /**
     * The view and timeout are only stored here. The stall check is not started, so pendingCheck
     * begins as null.
     */
    public ExoPlayerListener(ExoPlayer exoPlayer, AdView2 view, Long timeout, PlayerCallbacks callbacks) {
        this.player = exoPlayer;
        // Registers before the remaining fields are set, so player events handled during
        // construction would see those fields unset.
        exoPlayer.addListener(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.view = view;
        this.timeout = timeout;
        this.callbacks = callbacks;
        this.pendingCheck = null;
    }

    /**
     * Forwards STATE_READY, STATE_BUFFERING and STATE_ENDED to the matching callbacks. Other
     * states, such as STATE_IDLE, trigger no callback.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_READY:
                // The duration is read when the player becomes ready, because the media length may
                // not be known before that.
                long duration = this.player.getDuration();
                // The library returns C.TIME_UNSET when the length is unknown, for example for a
                // live stream. That value is replaced by -1, so onReady receives either a real
                // duration in milliseconds or -1.
                if (C.TIME_UNSET == duration) {
                    duration = -1;
                }
                this.callbacks.onReady(duration);
                break;

            case Player.STATE_BUFFERING:
                this.callbacks.onBuffering();
                break;

            case Player.STATE_ENDED:
                this.callbacks.onEnded();
                break;

            // No callback is made for this case, so receivers only learn about the three states
            // handled above.
            default:
                String.format("onPlaybackStateChanged: %d", state);
                break;
        }
    }

    /**
     * Maps each PlaybackException error code one-to-one onto an AdErrorType with the same suffix
     * and reports it through onError. Each error produces exactly one onError call.
     */
    @Override
    public final void onPlayerError(PlaybackException exception) {
        final AdErrorType realErrorType;
        switch (exception.errorCode) {
            // 1xxx: Miscellaneous errors
            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_UNSPECIFIED;
                break;
            case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_REMOTE_ERROR;
                break;
            case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_BEHIND_LIVE_WINDOW;
                break;
            case PlaybackException.ERROR_CODE_TIMEOUT:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_TIMEOUT;
                break;
            case PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_FAILED_RUNTIME_CHECK;
                break;
            // 2xxx: I/O error
            case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_UNSPECIFIED;
                break;
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
                break;
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT;
                break;
            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE;
                break;
            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_BAD_HTTP_STATUS;
                break;
            case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_FILE_NOT_FOUND;
                break;
            case PlaybackException.ERROR_CODE_IO_NO_PERMISSION:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_NO_PERMISSION;
                break;
            case PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED;
                break;
            case PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE;
                break;
            // 3xxx: Parsing error
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_MALFORMED;
                break;
            case PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_MALFORMED;
                break;
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED;
                break;
            case PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED;
                break;
            // 5xxx: Audio track error
            case PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_INIT_FAILED;
                break;
            case PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_WRITE_FAILED;
                break;
            // 4xxx: Decoder error
            case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DECODER_INIT_FAILED;
                break;
            case PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DECODER_QUERY_FAILED;
                break;
            case PlaybackException.ERROR_CODE_DECODING_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DECODING_FAILED;
                break;
            case PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES;
                break;
            case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_UNSUPPORTED;
                break;
            // 6xxx: DRM error
            case PlaybackException.ERROR_CODE_DRM_UNSPECIFIED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_UNSPECIFIED;
                break;
            case PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_SCHEME_UNSUPPORTED;
                break;
            case PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_PROVISIONING_FAILED;
                break;
            case PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_CONTENT_ERROR;
                break;
            case PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED;
                break;
            case PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_DISALLOWED_OPERATION;
                break;
            case PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_SYSTEM_ERROR;
                break;
            case PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_DEVICE_REVOKED;
                break;
            case PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED:
                realErrorType = AdErrorType.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_EXPIRED;
                break;
            // Any error code that is not listed above falls back to the unknown type instead of
            // being dropped, so the receiver still gets an error.
            default:
                realErrorType = AdErrorType.EXO_PLAYER_UNKNOWN_ERROR_CODE;
                break;
        }
        // The original exception is passed into AdError2 next to the mapped type, so the library's
        // details stay available beyond the coarse category.
        this.callbacks.onError(new AdError2(realErrorType, null, exception));
    }
}
