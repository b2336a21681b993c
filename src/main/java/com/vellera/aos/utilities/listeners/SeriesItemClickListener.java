package com.vellera.aos.utilities.listeners;

import android.view.View;

import com.vellera.data.networking.model.response.SeriesItems;

/**
 * Java, so that implementers may take the series item as nullable or not.
 */
public interface SeriesItemClickListener {
    void onSeriesItemClickListener(View view, SeriesItems seriesItem);

    void onSeriesItemPositionClickListener(View view, Integer categoryItemPosition, Integer seriesItemPosition);
}
