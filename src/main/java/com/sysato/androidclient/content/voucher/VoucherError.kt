/*
 * Empty marker interface that lets the voucher error types be handled as one type.
 */
package com.sysato.androidclient.content.voucher

interface VoucherError
