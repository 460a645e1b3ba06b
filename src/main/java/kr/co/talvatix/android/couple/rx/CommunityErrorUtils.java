/*
 * Static helpers for community RetrofitErrors. getErrorCode reads the error body into a
 * CommunityErrorCode, and handleCommentError shows a short toast for the comment and post codes it
 * knows. A caller parses first and passes the code on; the boolean result tells whether a toast
 * was shown, so the caller can fall back to its own handling when it is false.
 */
package kr.co.talvatix.android.couple.rx;

import android.content.Context;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorResponse;

import retrofit.RetrofitError;

public final class CommunityErrorUtils {
	private CommunityErrorUtils() {
	}

	/**
	 * Parsing failures never escape this method: a body that cannot be read, a null error or type,
	 * or an unknown type name all give UNKNOWN.
	 */
	public static CommunityErrorCode getErrorCode(RetrofitError retrofitError) {
		CommunityErrorCode errorCode;
		try {
			CommunityErrorResponse response = (CommunityErrorResponse) retrofitError.getBodyAs(CommunityErrorResponse.class);
			errorCode = CommunityErrorCode.valueOf(response.getError().getType());
		} catch (Exception e) {
			errorCode = CommunityErrorCode.UNKNOWN;
		}
		return errorCode;
	}

	/**
	 * Returns true only for the eleven codes listed, each shown as a short toast. UNKNOWN and
	 * every other code, including INVALID_BETWEEN_TOKEN, return false and show nothing.
	 */
	public static boolean handleCommentError(final Context context, CommunityErrorCode errorCode) {
		// Starts true so each matched branch needs only its toast; the final else is the only
		// place it turns false.
		boolean handled = true;
		if (errorCode == CommunityErrorCode.COMMENT_ALREADY_LIKED) {
			Toast.makeText(context, R.string.community_error_comment_already_liked, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.COMMENT_NOT_FOUND) {
			Toast.makeText(context, R.string.community_error_comment_not_found, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.COMMENT_DELETED) {
			Toast.makeText(context, R.string.community_error_comment_deleted, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.PERMISSION_DENIED) {
			Toast.makeText(context, R.string.community_error_permission_denied, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.COMMENT_NOT_LIKED) {
			Toast.makeText(context, R.string.community_error_comment_not_liked, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.COMMENT_ALREADY_REPORTED) {
			Toast.makeText(context, R.string.community_error_comment_already_report, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.INVALID_REPORT) {
			Toast.makeText(context, R.string.community_error_comment_invalid_report, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.REPORT_TOO_SHORT) {
			Toast.makeText(context, R.string.community_error_comment_report_too_short, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.REPORT_TOO_LONG) {
			Toast.makeText(context, R.string.community_error_comment_report_too_long, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.POST_NOT_FOUND) {
			Toast.makeText(context, R.string.community_error_post_not_found, Toast.LENGTH_SHORT).show();
			
		} else if (errorCode == CommunityErrorCode.POST_DELETED) {
			Toast.makeText(context, R.string.community_error_post_deleted, Toast.LENGTH_SHORT).show();
			
		} else {
			handled = false;
		}
		return handled;

	}

}
