/*
 * Pairs a TrendingFragment.FavoriteFragmentRef with a raw Retrofit Response as a VideoCallback; it
 * stores both values and declares no methods of its own.
 */
package app.ui;

import app.adapter.VideoListAdapter;

import retrofit2.Response;

public final class FavoriteResponseHolder implements VideoListAdapter.VideoCallback {

    public final TrendingFragment.FavoriteFragmentRef value;
    public final Response response;

    public FavoriteResponseHolder(TrendingFragment.FavoriteFragmentRef favoriteFragmentRef, Response response) {
        this.value = favoriteFragmentRef;
        this.response = response;
    }

}
