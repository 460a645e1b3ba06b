/*
 * Builds the account information screen on top of BaseLayout. The title bar hides its back icon
 * and gains a close control, and the content area holds a white panel with four rows (contact,
 * about, tutorial, privacy list), each followed by its own divider. The rows and the close control
 * are public fields, and no click handling is set here.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;

public class InformationLayout extends BaseLayout {
    public InformationRowLayout contactRow;
    public InformationRowLayout aboutRow;
    public InformationRowLayout tutorRow;
    public InformationRowLayout privateListRow;
    public CloseLayout closeLayout;
    /**
     * Field initializers run after super(context) returns, so this alias holds whatever menuLayout
     * BaseLayout's constructor left. A later reassignment of menuLayout would not update it.
     */
    public FreeLayout contentLayout2 = menuLayout;

    @SuppressWarnings("ResourceType")
    public InformationLayout(Context context) {
        super(context);

        titleBackIcon.setVisibility(GONE);
        titleText.setText(context.getString(R.string.qbon_my_account_info));

        // With the back icon gone, the 65x65 close control sits vertically centered in the title
        // bar, 24 in from its left edge.
        closeLayout = (CloseLayout) titleLayout.addViewWithRules(new CloseLayout(context), 65, 65, new int[]{CENTER_VERTICAL});
        setViewMargins(closeLayout, ViewCaculate.toInt(24), 0, 0, 0);

        FreeLayout rowLayout = (FreeLayout) contentLayout.addViewSized(new FreeLayout(context), matchSize, matchSize);
        rowLayout.setBackgroundColor(Color.WHITE);

        // Each row is 588 wide and 88 high, centered horizontally. The first row has no anchor, so
        // it sits at the top of the white panel.
        contactRow = (InformationRowLayout) rowLayout.addViewWithRules(new InformationRowLayout(context), 588,
                88, new int[]{CENTER_HORIZONTAL});
        setTextStyle(contactRow.titleText, 16, ViewCaculate.identity(16), Color.BLACK, context.getString(R.string.qbon_accountinfo_contact_qbon));
        // The divider and the next row are both anchored BELOW the same row, so they share a top
        // edge rather than stacking. The divider spans the full panel width, while the rows are
        // only 588 wide.
        View line = rowLayout.addViewBelow(new View(context), matchSize, 1, contactRow, new int[]{BELOW});
        line.setBackgroundResource(R.drawable.qbon_bg_border);

        // The rows chain downward: about below contact, tutorial below about, privacy list below
        // tutorial. Removing a row means re-anchoring the one after it.
        aboutRow = (InformationRowLayout) rowLayout.addViewWithAnchor(new InformationRowLayout(context), 588,
                88, new int[]{CENTER_HORIZONTAL}, contactRow, new int[]{BELOW});
        setTextStyle(aboutRow.titleText, 16, ViewCaculate.identity(16), Color.BLACK, context.getString(R.string.qbon_accountinfo_about_solomo));
        line = rowLayout.addViewBelow(new View(context), matchSize, 1, aboutRow, new int[]{BELOW});
        line.setBackgroundResource(R.drawable.qbon_bg_border);

        tutorRow = (InformationRowLayout) rowLayout.addViewWithAnchor(new InformationRowLayout(context), 588,
                88, new int[]{CENTER_HORIZONTAL}, aboutRow, new int[]{BELOW});
        setTextStyle(tutorRow.titleText, 16, ViewCaculate.identity(16), Color.BLACK, context.getString(R.string.qbon_accountinfo_tutor_text));
        line = rowLayout.addViewBelow(new View(context), matchSize, 1, tutorRow, new int[]{BELOW});
        line.setBackgroundResource(R.drawable.qbon_bg_border);

        privateListRow = (InformationRowLayout) rowLayout.addViewWithAnchor(new InformationRowLayout(context), 588,
                88, new int[]{CENTER_HORIZONTAL}, tutorRow, new int[]{BELOW});
        setTextStyle(privateListRow.titleText, 16, ViewCaculate.identity(16), Color.BLACK, context.getString(R.string.qbon_accountinfo_privatelist));
        line = rowLayout.addViewBelow(new View(context), matchSize, 1, privateListRow, new int[]{BELOW});
        line.setBackgroundResource(R.drawable.qbon_bg_border);
    }
}
