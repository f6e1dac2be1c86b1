// Stand-in for the Criteo publisher SDK: receives the bid of a request, or null without one.
package com.criteo.publisher;

public interface BidResponseListener {
    void onResponse(Bid bid);
}
