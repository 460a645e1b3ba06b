/*
 * Header shown above the anniversary list: a title, an icon and two birthday placeholder rows, one
 * for the current user and one for the partner. The rows are bound to in-memory models built from
 * the current time and the user ids held in StateCtx; the fragment attaches its own click handlers
 * to them. setMode hides every part and then shows only what the given mode allows. fromModels
 * picks that mode by scanning the loaded anniversaries for USER_BIRTHDAY entries belonging to
 * either user, so a placeholder row appears only while that person's birthday is missing from the
 * list.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarListItemView;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;

public class AnniversaryListHeaderView extends LinearLayout {

	/**
	 * These views are public because the fragment sets click listeners on the two birthday rows.
	 */
	public TextView titleView;
	public ImageView iconView;
	public CalendarListItemView myBirthdayView;
	public CalendarListItemView partnerBirthdayView;

	private StateCtx stateCtx;

	public AnniversaryListHeaderView(Context context) {
		super(context);
		setUpViews();
	}

	private void setUpViews() {
		// StateCtx comes from the injector graph; it must be set before the user ids are read
		// below.
		stateCtx = Injector.getGraph().get(StateCtx.class);

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without attaching to the parent, then added explicitly as this layout's only
		// child.
		View view = inflater.inflate(R.layout.widget_anniversary_list_header, this, false);
		addView(view);

		titleView = (TextView) view.findViewById(R.id.view_title);
		iconView = (ImageView) view.findViewById(R.id.icon);
		myBirthdayView = (CalendarListItemView) view.findViewById(R.id.my_birthday);
		partnerBirthdayView = (CalendarListItemView) view.findViewById(R.id.partner_birthday);

		// Built only for display: the date is the current time, and the entry is a yearly
		// recurring USER_BIRTHDAY using CM_DAY_ZERO, tagged with the current user's id.
		CAnniversaryModel myAnniversary = new CAnniversaryModel();
		myAnniversary.setDateMillis(System.currentTimeMillis());
		myAnniversary.setDescription(getResources().getString(R.string.anniversary_my_birthday_text));
		myAnniversary.setRecurrent(true);
		myAnniversary.setRecurrentIntervalType(CRecurrentIntervalType.YEARLY);
		myAnniversary.setMethod(CAnniversaryMethod.CM_DAY_ZERO);
		myAnniversary.setType(CAnniversaryType.USER_BIRTHDAY);
		myAnniversary.setBirthdayUserId(UserStates.getUserId(stateCtx));
		myBirthdayView.bindAnniversary(myAnniversary, 2);

		// The same placeholder setup as above, but tagged with the partner's id and using the
		// partner birthday text.
		CAnniversaryModel partnerAnniversary = new CAnniversaryModel();
		partnerAnniversary.setDateMillis(System.currentTimeMillis());
		partnerAnniversary.setDescription(getResources().getString(R.string.anniversary_partner_birthday_text));
		partnerAnniversary.setRecurrent(true);
		partnerAnniversary.setRecurrentIntervalType(CRecurrentIntervalType.YEARLY);
		partnerAnniversary.setMethod(CAnniversaryMethod.CM_DAY_ZERO);
		partnerAnniversary.setType(CAnniversaryType.USER_BIRTHDAY);
		partnerAnniversary.setBirthdayUserId(UserStates.getPartnerId(stateCtx));
		partnerBirthdayView.bindAnniversary(partnerAnniversary, 2);
	}

	public void setMode(AnniversaryListHeaderMode mode) {
		// Everything is hidden first, so switching modes also removes rows that the previous mode
		// showed.
		titleView.setVisibility(View.GONE);
		iconView.setVisibility(View.GONE);
		myBirthdayView.setVisibility(View.GONE);
		partnerBirthdayView.setVisibility(View.GONE);

		if (mode.isTopHeaderShown()) {
			titleView.setVisibility(View.VISIBLE);
			iconView.setVisibility(View.VISIBLE);
		}
		if (mode.isMyBirthdayShown()) {
			myBirthdayView.setVisibility(View.VISIBLE);
		}
		if (mode.isPartnerBirthdayShown()) {
			partnerBirthdayView.setVisibility(View.VISIBLE);
		}
	}

	public enum AnniversaryListHeaderMode {

		/**
		 * Each constant lists whether the title and icon, my birthday row and partner birthday row
		 * are shown. The title and icon appear whenever at least one birthday is missing.
		 */
		NONE(false, false, false),
		MY_BIRTDAY_NEEDED(true, true, false),
		PARTNER_BIRTHDAY_NEEDED(true, false, true),
		BOTH_BIRTHDAY_NEEDED(true, true, true);

		private final boolean showTopHeader;
		private final boolean showMyBirthday;
		private final boolean showPartnerBirthday;

		private AnniversaryListHeaderMode(boolean showTopHeader, boolean showMyBirthday, boolean showPartnerBirthday) {
			this.showTopHeader = showTopHeader;
			this.showMyBirthday = showMyBirthday;
			this.showPartnerBirthday = showPartnerBirthday;
		}

		public boolean isTopHeaderShown() {
			return showTopHeader;
		}

		public boolean isMyBirthdayShown() {
			return showMyBirthday;
		}

		public boolean isPartnerBirthdayShown() {
			return showPartnerBirthday;
		}

		/**
		 * A null list gives BOTH_BIRTHDAY_NEEDED, and so does an empty list, since nothing is
		 * found. For example, a list whose only USER_BIRTHDAY entry carries the partner's id gives
		 * MY_BIRTDAY_NEEDED, which shows the title, the icon and my birthday row.
		 */
		public static AnniversaryListHeaderMode fromModels(List<CAnniversaryModel> models) {
			if (models == null) {
				return BOTH_BIRTHDAY_NEEDED;
			}

			StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

			boolean containsMyBirthday = false;
			boolean containsPartnerBirthday = false;

			for (CAnniversaryModel model : models) {
				// Only USER_BIRTHDAY entries count; a birthday whose id matches neither user is
				// ignored.
				if (model.getType() == CAnniversaryType.USER_BIRTHDAY) {
					String birthdayUserId = model.getBirthdayUserId();
					String myUserId = UserStates.getUserId(stateCtx);
					String partnerUserId = UserStates.getPartnerId(stateCtx);

					// Because of the else-if, a single entry can mark at most one of the two
					// flags, and my id is checked first.
					if (birthdayUserId.equals(myUserId)) {
						containsMyBirthday = true;
					} else if (birthdayUserId.equals(partnerUserId)) {
						containsPartnerBirthday = true;
					}
				}
			}

			if (containsMyBirthday && containsPartnerBirthday) {
				return NONE;
			} else if (containsMyBirthday) {
				return PARTNER_BIRTHDAY_NEEDED;
			} else if (containsPartnerBirthday) {
				return MY_BIRTDAY_NEEDED;
			} else {
				return BOTH_BIRTHDAY_NEEDED;
			}
		}
	}
}
