/*
 * Redeems a voucher code through VoucherRemote. execute checks for exactly one parameter, computes
 * a checksum over the code, formats the request timestamp and reads the current locale, then
 * returns the service's raw response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class VoucherRedeemRequestExecutor implements RequestExecutor {

    @Inject WebserviceUtils webserviceUtils;
    @Inject VoucherRemote voucherRemote;

    public VoucherRedeemRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] params = request.getParameters();

        // For example {"ABC123"} passes, while null, an empty array or two values throw
        // IllegalArgumentException.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException("Current voucher redeem API needs Vouchercode(String) as Parameter");
        }

        final String vouchercode = (String) params[0];
        final String checksum = webserviceUtils.createChecksum(vouchercode);
        final String ts = webserviceUtils.formatTimestamp(request.getTimestamp());
        final String locale = WebserviceUtils.getLocale();

        // The argument order differs from the other executors: the checksum comes first, then the
        // code, the locale and the timestamp.
        return voucherRemote.validateVoucher(checksum, vouchercode, locale, ts);
    }
}
