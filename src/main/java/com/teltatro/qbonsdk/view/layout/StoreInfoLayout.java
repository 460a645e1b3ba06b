/*
 * Builds a store detail block inside a 640-wide column. The column holds a name line, then phone,
 * hours, web and address rows, a lite-mode map with a transparent touch overlay, and a usage-info
 * heading with its text. Each row is a StoreInfoRowLayout whose icon, label and value are styled
 * here, and the value views are exposed as public fields for other code to fill. The overlay's
 * listener keeps ancestor views from intercepting a gesture that is on the map. showOfferOnMap
 * moves the camera and hands one offer to MapControlUtil.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.util.MapControlUtil;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.CustomFreeTextView;
import com.teltatro.qbonsdk.view.CustomImage;

import java.util.ArrayList;

public class StoreInfoLayout extends CustomFreeLayout {

    public CustomFreeTextView nameText;

    public CustomFreeTextView phoneText;

    public CustomFreeTextView hoursText;

    public CustomFreeTextView webText;

    public CustomFreeTextView addressText;

    public FreeLayout mapLayout;

    public MapView mapView;

    public CustomImage mapOverlay;

    public CustomFreeTextView useInfoText;

    public StoreInfoLayout(Context context) {
        super(context, 0);

        // This column holds the rows. Every later view in this constructor is added to it or to
        // one of its nested layouts, and they chain downward through BELOW anchors.
        FreeLayout rowsLayout = (FreeLayout)addViewWithRules(new FreeLayout(context), 640, wrapSize, new int[] { CENTER_HORIZONTAL });

        nameText = (CustomFreeTextView)rowsLayout.addViewSized(new CustomFreeTextView(context, 0), 640, wrapSize);
        setViewMargins(nameText, ViewCaculate.toInt(24), ViewCaculate.toInt(44), 0, 0);
        // The text starts empty and is filled through the public nameText field.
        setTextStyle(nameText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.BLACK, "");

        StoreInfoRowLayout phoneLayout = (StoreInfoRowLayout)rowsLayout.addViewBelow(new StoreInfoRowLayout(context), 640, 73, rowsLayout, new int[] { BELOW });
        ViewUtil.setupCustomSet(phoneLayout.icon, context, R.drawable.qbon_icon_phone, 0);
        setTextStyle(phoneLayout.labelText, Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, ViewCaculate.identity(16), Color.parseColor(Const.colorHighlight), context.getString(R.string.qbon_offer_detail_tel_text));
        // The row's own value view is exposed directly, so setting text on phoneText changes this
        // row's value.
        phoneText = phoneLayout.valueText;
        setTextStyle(phoneText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.parseColor(Const.colorHighlight), "");

        // This is a 1-unit divider along the bottom of the row. It starts at the label's left
        // edge, so it does not run under the icon.
        View hrView = phoneLayout.addViewWithAnchor(new View(context), matchSize, 1, new int[] { ALIGN_PARENT_BOTTOM }, phoneLayout.labelText, new int[] { ALIGN_LEFT });
        hrView.setBackgroundResource(R.drawable.qbon_bg_list_border);

        StoreInfoRowLayout hoursLayout = (StoreInfoRowLayout)rowsLayout.addViewBelow(new StoreInfoRowLayout(context), 640, 73, phoneLayout, new int[] { BELOW });
        ViewUtil.setupCustomSet(hoursLayout.icon, context, R.drawable.qbon_icon_time, 0);
        setTextStyle(hoursLayout.labelText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.BLACK, context.getString(R.string.qbon_offer_detail_store_time_text));
        hoursText = hoursLayout.valueText;
        setTextStyle(hoursText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.parseColor(Const.colorHighlight), "");

        hrView = hoursLayout.addViewWithAnchor(new View(context), matchSize, 1, new int[] { ALIGN_PARENT_BOTTOM }, phoneLayout.labelText, new int[] { ALIGN_LEFT });
        hrView.setBackgroundResource(R.drawable.qbon_bg_list_border);

        StoreInfoRowLayout webLayout = (StoreInfoRowLayout)rowsLayout.addViewBelow(new StoreInfoRowLayout(context), 640, 73, hoursLayout, new int[] { BELOW });
        ViewUtil.setupCustomSet(webLayout.icon, context, R.drawable.qbon_icon_web, 0);
        setTextStyle(webLayout.labelText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.parseColor(Const.colorHighlight), context.getString(R.string.qbon_offer_detail_web_text));
        webText = webLayout.valueText;
        // The web value is the only view in this block styled blue, which sets it apart from the
        // other values.
        setTextStyle(webText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.BLUE, "");

        hrView = webLayout.addViewWithAnchor(new View(context), matchSize, 1, new int[] { ALIGN_PARENT_BOTTOM }, phoneLayout.labelText, new int[] { ALIGN_LEFT });
        hrView.setBackgroundResource(R.drawable.qbon_bg_list_border);

        StoreInfoRowLayout addressLayout = (StoreInfoRowLayout)rowsLayout.addViewBelow(new StoreInfoRowLayout(context), 640, 73, webLayout, new int[] { BELOW });
        ViewUtil.setupCustomSet(addressLayout.icon, context, R.drawable.qbon_icon_map, 0);
        setTextStyle(addressLayout.labelText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.parseColor(Const.colorHighlight), context.getString(R.string.qbon_offer_detail_address_text));
        addressText = addressLayout.valueText;
        setTextStyle(addressText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.parseColor(Const.colorHighlight), "");

        // Lite mode is a Maps SDK option that shows a static map image with limited interaction
        // instead of a fully interactive map.
        GoogleMapOptions mapOptions = new GoogleMapOptions();
        mapOptions.liteMode(true);

        // The container is 580x290 and sits below the address row with a 24-unit gap. The map
        // inside it and the overlay added later both use this same size.
        mapLayout = (FreeLayout)rowsLayout.addViewWithAnchor(new FreeLayout(context), 580, 290, new int[] { CENTER_HORIZONTAL }, addressLayout, new int[] { BELOW });
        setViewMargins(mapLayout, 0, ViewCaculate.toInt(24), 0, 0);

        mapView = (MapView)mapLayout.addViewWithAnchor(new MapView(context, mapOptions), 580, 290, new int[] { CENTER_HORIZONTAL }, addressLayout, new int[] { BELOW });
        // This invisible zero-width spacer only adds vertical space, through its height, below the
        // map area.
        rowsLayout.addViewBelow(new View(context), 0, ViewCaculate.toInt(30), mapLayout, new int[] { BELOW });

        // Transparent overlay on the map that keeps the parent from intercepting touches while the map is dragged
        mapOverlay = (CustomImage)rowsLayout.addViewBelow(new CustomImage(context, 0), 580, 290, mapLayout, new int[] { ALIGN_TOP, ALIGN_LEFT });
        // The transparent background keeps the map visible. The overlay is added after mapLayout
        // and aligned to its top-left corner at the same 580x290 size, so it lies over the map
        // exactly and receives touches first.
        mapOverlay.setBackgroundColor(Color.TRANSPARENT);

        mapOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger-up, ancestors may intercept touches again. Any other action, such as
                // down or move, asks them not to, so an enclosing scroll does not take over a drag
                // on the map.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    rowsLayout.getParent().requestDisallowInterceptTouchEvent(false);

                }
                else {
                    rowsLayout.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Returning false leaves the event unconsumed by this listener, so the overlay's
                // normal touch handling still runs after it.
                return false;
            }
        });

        // The usage-info heading is anchored to mapLayout rather than the address row, so it
        // follows the map. Its label is centered and drawn in the background color.
        StoreInfoRowLayout useInfoRowLayout = (StoreInfoRowLayout)rowsLayout.addViewBelow(new StoreInfoRowLayout(context), 640, 73, mapLayout, new int[] { BELOW });
        ViewUtil.setupCustomSet(useInfoRowLayout.icon, context, R.drawable.qbon_icon_use, 0);
        setTextStyle(useInfoRowLayout.labelText, Gravity.CENTER, ViewCaculate.identity(18), Color.parseColor(Const.colorBackground), context.getString(R.string.qbon_offer_detail_use_info));

        // A full-width wrapper centers the 544-wide usage text below the heading.
        FreeLayout useInfoLayout = (FreeLayout)rowsLayout.addViewWithAnchor(new FreeLayout(context), matchSize, wrapSize, new int[] { CENTER_HORIZONTAL }, useInfoRowLayout, new int[] { BELOW });
        useInfoText = (CustomFreeTextView)useInfoLayout.addViewWithRules(new CustomFreeTextView(context, 0), 544, wrapSize, new int[] { CENTER_HORIZONTAL });
        setViewMargins(useInfoText, ViewCaculate.toInt(48), ViewCaculate.toInt(24), 0, 0);
        setTextStyle(useInfoText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(12), Color.parseColor(Const.colorHighlight), "");

        // A trailing spacer gives bottom padding after the usage text.
        rowsLayout.addViewBelow(new View(context), 0, ViewCaculate.toInt(40), useInfoLayout, new int[] { BELOW });
    }

    /**
     * Passes the offer's payout and bonus, as doubles, to moveCamera, then hands refreshOffers a
     * list holding just this offer. A null payout or bonus makes doubleValue() throw a
     * NullPointerException before anything is drawn.
     */
    public void showOfferOnMap(MapControlUtil util, Offer offer) {
        util.moveCamera(offer.getPayout().doubleValue(), offer.getBonus().doubleValue());

        ArrayList<Offer> offerList = new ArrayList<>();
        offerList.add(offer);

        util.refreshOffers(offerList);
    }
}
