/*
 * Shared abstract base for forecast adapters that bind generic RecyclerView view holders.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import androidx.recyclerview.widget.RecyclerView

abstract class ForecastItemAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>()
