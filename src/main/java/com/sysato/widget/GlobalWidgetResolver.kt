/*
 * Fixes the resolver's result to plain WidgetInstance so that one resolver type can answer for any
 * widget type.
 */
package com.sysato.widget

import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.base.WidgetResolver

interface GlobalWidgetResolver : WidgetResolver<WidgetInstance>
