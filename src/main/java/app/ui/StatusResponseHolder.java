/*
 * Stores a HomeFragment.StatusFragmentRef and a raw Retrofit Response as a VideoItemAdapter click
 * listener, and adds no methods of its own.
 */
package app.ui;

import app.adapter.VideoItemAdapter;

import retrofit2.Response;

public final class StatusResponseHolder implements VideoItemAdapter.OnItemClickListener {

    public final HomeFragment.StatusFragmentRef value;
    public final Response value2;

    public StatusResponseHolder(HomeFragment.StatusFragmentRef homeStatusFragment, Response response) {
        this.value = homeStatusFragment;
        this.value2 = response;
    }

}
