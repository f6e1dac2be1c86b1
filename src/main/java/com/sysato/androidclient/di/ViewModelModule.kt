package com.sysato.androidclient.di

import com.sysato.androidclient.content.license.LicenseReportViewModel
import com.sysato.androidclient.content.locationdetail.list.LocationDetailViewModel
import com.sysato.androidclient.content.locationlist.LocationListViewModel
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.content.locationoverview.media.VideosLocationViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.LivecamViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.video.VideoViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.WebAppViewModel
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackViewModel
import com.sysato.androidclient.content.notificationcenter.NotificationCenterViewModel
import com.sysato.androidclient.content.privacy.newscreen.ConsentErrorViewModel
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel
import com.sysato.androidclient.content.media.video.VideoItemViewModel
import com.sysato.androidclient.content.pollen.newscreen.PollenViewModel
import com.sysato.androidclient.content.report.ReportViewModel
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel
import com.sysato.androidclient.content.settings.advanced.dev.reporter.IssueReporterViewModel
import com.sysato.androidclient.content.settings.advanced.dev.warning.WarningSettingsViewModel
import com.sysato.androidclient.content.topbar.TopBarViewModel
import com.sysato.androidclient.content.voucher.VoucherViewModel
import com.sysato.androidclient.content.warning.LocationWarningViewModel
import com.sysato.androidclient.onboarding.OnboardingViewModel
import com.sysato.androidclient.navigation.viewmodel.MenuViewModel
import com.sysato.androidclient.push.settings.PushDiagnosticViewModel
import com.sysato.androidclient.shop.ShopViewModel
import com.sysato.androidclient.shop.pur.ShopScreenViewModel
import com.sysato.shared.di.getDispatcherIO
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The app's view models; their constructor arguments are resolved by type.
 */
val viewModelModule = module {
    viewModelOf(::CurrentWeatherFeedbackViewModel)
    viewModelOf(::ForecastViewModelNew)
    viewModelOf(::IssueReporterViewModel)
    viewModelOf(::LivecamViewModel)
    viewModelOf(::LocationDetailViewModel)
    viewModelOf(::LocationListViewModel)
    viewModelOf(::LocationOverviewViewModel)
    viewModelOf(::LocationWarningViewModel)
    viewModelOf(::NewOnboardingViewModel)
    viewModelOf(::OnboardingViewModel)
    viewModelOf(::PollenViewModel)
    viewModelOf(::ReportViewModel)
    viewModelOf(::ShopViewModel)
    viewModelOf(::VideoViewModel)
    viewModelOf(::VideoItemViewModel)
    viewModelOf(::VideosLocationViewModel)
    viewModelOf(::VoucherViewModel)
    viewModelOf(::WarningSettingsViewModel)
    viewModelOf(::WebAppViewModel)
    viewModelOf(::ConsentScreenViewModel)
    viewModelOf(::ConsentErrorViewModel)
    viewModelOf(::PushDiagnosticViewModel)
    viewModelOf(::ShopScreenViewModel)
    viewModelOf(::LocationSearchViewModel)
    viewModelOf(::TopBarViewModel)
    viewModelOf(::MenuViewModel)
    viewModel { LicenseReportViewModel(get(), getDispatcherIO()) }
    viewModel { NotificationCenterViewModel(get(), getDispatcherIO()) }
}
