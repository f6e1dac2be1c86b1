/*
 * Network-family wrapper whose message is the wrapped cause's toString.
 */
package com.sysato.data.error

class InternetConnectionException(cause: Throwable) : BaseNetworkException(cause)
