package com.sysato.data.util

/**
 * Each voucher failure case extends it; being an exception, it is the failure of a voucher
 * validation's result.
 */
sealed class VoucherError : Exception()
