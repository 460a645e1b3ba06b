// Stand-in for the Wearable Support Library's android.support.wearable.view.WearableListView (not served): a
// vertical support RecyclerView whose item nearest the centre is scaled up (its Item told onScaleUpStart and given
// its maximum value) and the others scaled down.
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class WearableListView extends RecyclerView {
    private View central;

    public interface Item {
        float getProximityMinValue();

        float getProximityMaxValue();

        float getCurrentProximityValue();

        void setScalingAnimatorValue(float value);

        void onScaleUpStart();

        void onScaleDownStart();
    }

    public abstract static class Adapter extends RecyclerView.Adapter<ViewHolder> {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateCentral();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateCentral();
    }

    private void updateCentral() {
        View nearest = null;
        int centre = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - centre);
            if (nearest == null || distance < Math.abs((nearest.getTop() + nearest.getBottom()) / 2 - centre)) {
                nearest = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof Item)) continue;
            Item item = (Item) child;
            if (child == nearest && central != child) {
                item.onScaleUpStart();
                // The scale value is set straight to its maximum or minimum, where the library's
                // WearableListView animates it there; this list also never snaps the nearest item
                // to the centre after a scroll.
                item.setScalingAnimatorValue(item.getProximityMaxValue());
            } else if (child != nearest && (child == central || item.getCurrentProximityValue() != item.getProximityMinValue())) {
                item.onScaleDownStart();
                item.setScalingAnimatorValue(item.getProximityMinValue());
            }
        }
        central = nearest;
    }
}
