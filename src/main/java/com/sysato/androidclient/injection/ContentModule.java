/*
 * Declares how three content controllers are built, each with a no-argument constructor. Only
 * ContentControllerFactory is @Singleton, so one instance is shared within a singleton-scoped
 * component. The two page controllers are unscoped and built fresh for each injection.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.report.ReportPagesController;
import com.sysato.androidclient.content.warning.WarningsPagesController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContentModule {


	@Provides
	@Singleton
	ContentControllerFactory provideContentControllerFactory() {
		return new ContentControllerFactory();
	}

	@Provides
	WarningsPagesController provideWarningsPagesController() {
		return new WarningsPagesController();
	}

	@Provides
	ReportPagesController provideReportPagesController() {
		return new ReportPagesController();
	}
}
