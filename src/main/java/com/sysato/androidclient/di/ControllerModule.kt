/*
 * Provides the report and warnings page controllers as Koin factories, so each injection gets a
 * new instance.
 */
package com.sysato.androidclient.di

import com.sysato.androidclient.content.report.ReportPagesController
import com.sysato.androidclient.content.warning.WarningsPagesController
import org.koin.dsl.module

val controllerModule = module {
    factory {
        ReportPagesController()
    }
    factory {
        WarningsPagesController()
    }
}
