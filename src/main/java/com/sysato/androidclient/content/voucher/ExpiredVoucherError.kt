/*
 * Single shared voucher error value that carries no extra data.
 */
package com.sysato.androidclient.content.voucher

object ExpiredVoucherError : VoucherError
