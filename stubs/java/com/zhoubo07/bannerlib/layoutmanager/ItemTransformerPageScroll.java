/*
 * Small stand-in for the bannerlib banner library (com.zhoubo07.bannerlib), which no registry
 * serves. Written from this app's calls only: a listener a banner tells of its page scrolls, with
 * the page index wrapped to the item count and the direction of the swipe.
 */
package com.zhoubo07.bannerlib.layoutmanager;

public abstract class ItemTransformerPageScroll {

    private final int itemCount;
    private int lastPosition = -1;
    private float lastOffset;

    public ItemTransformerPageScroll(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * position is the page being left (0..itemCount-1), positionOffset how far (0..1) towards its
     * neighbour, left2right whether the neighbour is the next page rather than the previous one.
     */
    public abstract void onPageScrolled(int position, float positionOffset, boolean left2right);

    /** Fed by the banner with the pager's own scroll values. */
    public void dispatchPageScrolled(int pagerPosition, float pagerOffset) {
        if (itemCount <= 0) {
            return;
        }
        boolean left2right = lastPosition < 0 || pagerPosition > lastPosition
                || (pagerPosition == lastPosition && pagerOffset >= lastOffset);
        lastPosition = pagerPosition;
        lastOffset = pagerOffset;
        if (left2right || pagerOffset == 0f) {
            onPageScrolled(wrap(pagerPosition), pagerOffset, true);
        } else {
            // Moving back: blend from the page on the right towards the one on its left.
            onPageScrolled(wrap(pagerPosition + 1), 1f - pagerOffset, false);
        }
    }

    private int wrap(int position) {
        int p = position % itemCount;
        return p < 0 ? p + itemCount : p;
    }
}
