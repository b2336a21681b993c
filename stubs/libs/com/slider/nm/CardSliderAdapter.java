// Stand-in for the card slider module com.slider.nm, which is not in the tree and no registry
// serves: the adapter of a CardSliderViewPager, whose subclasses bind each card in bindVH.
package com.slider.nm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void bindVH(VH holder, int position);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }
}
