// Stand-in for Prebid Mobile (not served): outcome of a demand request.
package org.prebid.mobile;

public enum ResultCode { SUCCESS, NO_BIDS, TIMEOUT, PREBID_SERVER_ERROR, INVALID_ACCOUNT_ID }
