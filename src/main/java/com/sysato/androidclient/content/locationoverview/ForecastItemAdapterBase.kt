package com.sysato.androidclient.content.locationoverview

import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for forecast list adapters.
 */
abstract class ForecastItemAdapterBase() : RecyclerView.Adapter<RecyclerView.ViewHolder>()
