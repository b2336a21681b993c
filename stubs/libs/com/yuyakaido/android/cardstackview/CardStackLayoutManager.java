// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view), which no registry here
// serves: lays the adapter's cards out as a stack, the top card first. Dragging moves and tilts
// the top card; on release it flies off (past the swipe threshold, in an allowed direction) and
// the next card comes up, or it goes back. Each step is reported to the CardStackListener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.FREEDOM;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.Manual;

    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private int dx;
    private int dy;
    private boolean settling;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        // A count below one is kept as it is in this stub, unlike the library, which throws
        // IllegalArgumentException.
        this.visibleCount = visibleCount;
    }

    /** Offset in dp between a card and the one under it. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /** Scale of a card relative to the one above it. */
    public void setScaleInterval(float scaleInterval) {
        // A negative interval is kept here, unlike the library, which throws
        // IllegalArgumentException.
        this.scaleInterval = scaleInterval;
    }

    /** Drag ratio (of half the stack's width or height) that swipes the card off on release. */
    public void setSwipeThreshold(float swipeThreshold) {
        // Any value is kept in this stub, while the library throws IllegalArgumentException
        // outside 0 to 1.
        this.swipeThreshold = swipeThreshold;
    }

    /** Tilt of the top card when dragged across the whole width. */
    public void setMaxDegree(float maxDegree) {
        // The value is not checked here, unlike the library, which throws IllegalArgumentException
        // outside -90 to 90.
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** The stand-in draws no direction overlays, so there is nothing to interpolate. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        // Added bottom card first, so the top card is drawn last, above the others.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        applyTransforms();
        View top = findViewByPosition(topPosition);
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && canDrag();
    }

    private boolean canDrag() {
        // Only Manual allows dragging in this stub, while the library also lets a card be dragged
        // under AutomaticAndManual.
        return swipeableMethod == SwipeableMethod.Manual && !settling && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int distance, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dx -= distance;
        dragged();
        return distance;
    }

    @Override
    public int scrollVerticallyBy(int distance, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dy -= distance;
        dragged();
        return distance;
    }

    private void dragged() {
        applyTransforms();
        listener.onCardDragging(direction(), ratio());
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && !settling && (dx != 0 || dy != 0)) {
            release();
        }
    }

    private void release() {
        final View top = findViewByPosition(topPosition);
        if (top == null) {
            return;
        }
        final Direction direction = direction();
        settling = true;
        if (ratio() >= swipeThreshold && directions.contains(direction)) {
            final int position = topPosition;
            listener.onCardDisappeared(top, position);
            boolean horizontal = direction == Direction.Left || direction == Direction.Right;
            int sign = direction == Direction.Left || direction == Direction.Top ? -1 : 1;
            top.animate()
                    .translationX(horizontal ? sign * 2f * getWidth() : dx)
                    .translationY(horizontal ? dy : sign * 2f * getHeight())
                    .setDuration(200)
                    .withEndAction(() -> {
                        settling = false;
                        dx = 0;
                        dy = 0;
                        topPosition = position + 1;
                        listener.onCardSwiped(direction);
                        requestLayout();
                    });
        } else {
            top.animate().translationX(0).translationY(0).rotation(0).setDuration(150)
                    .withEndAction(() -> {
                        settling = false;
                        dx = 0;
                        dy = 0;
                        applyTransforms();
                        listener.onCardCanceled();
                    });
        }
    }

    /** The top card follows the drag; the cards under it move up as it goes. */
    private void applyTransforms() {
        float ratio = ratio();
        float offsetPx = translationInterval * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = getPosition(child) - topPosition;
            if (index == 0) {
                child.setTranslationX(dx);
                child.setTranslationY(dy);
                child.setRotation(getWidth() == 0 ? 0 : dx * maxDegree / getWidth());
                child.setScaleX(1);
                child.setScaleY(1);
            } else {
                float step = index - ratio;
                float scale = 1 - step * (1 - scaleInterval);
                child.setTranslationX(0);
                // Only StackFrom.Top shifts the lower cards in this stub; the library also offsets
                // them for Bottom, Left, Right and the combined values.
                child.setTranslationY(stackFrom == StackFrom.Top ? -step * offsetPx : 0);
                child.setRotation(0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }
    }

    private Direction direction() {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratio() {
        if (getWidth() == 0 || getHeight() == 0) {
            return 0;
        }
        float ratio = Math.abs(dx) >= Math.abs(dy)
                ? Math.abs(dx) / (getWidth() / 2f)
                : Math.abs(dy) / (getHeight() / 2f);
        return Math.min(ratio, 1f);
    }
}
