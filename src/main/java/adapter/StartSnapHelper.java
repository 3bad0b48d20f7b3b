/*
 * Finds the laid-out child whose decorated start edge lies nearest the list's padded start, and
 * returns the offset that moves that edge onto it. findSnapView searches along the vertical axis
 * when the layout manager scrolls vertically, and otherwise along the horizontal one.
 * calculateDistanceToFinalSnap fills only the axes the manager can scroll.
 */
package adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the start edge of the list to that edge, where LinearSnapHelper would
 * snap the item nearest the centre.
 */
public class StartSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis that cannot scroll
        // stays 0, so the snap does not move along it.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return startView(layoutManager, OrientationHelper.createVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return startView(layoutManager, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        return null;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the item starts after the padded edge and negative when it is partly
        // scrolled past it; an item starting at 40 px with 16 px padding gives 24, so scrolling by
        // 24 px aligns it.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View startView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The absolute value makes an item 10 px before the edge beat one 30 px after it; on a
            // tie the earlier child is kept.
            int distance = Math.abs(distanceToStart(child, helper));
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        // Null when there are no children, which leaves nothing to snap.
        return closest;
    }
}
