/*
 * Writes an Optimizely project configuration to the log. It prints the version, then every
 * experiment, attribute and feature flag through toString, between a START line and a FINISH line.
 */
package com.sysato.androidclient.optimizely;

import com.optimizely.ab.config.Attribute;
import com.optimizely.ab.config.Experiment;
import com.optimizely.ab.config.FeatureFlag;
import com.optimizely.ab.config.ProjectConfig;
import com.sysato.log.Timber;

public class ProjectConfigLog
{
	public static void log(ProjectConfig projectConfig)
	{
		// A null config produces one warning and nothing else.
		if (projectConfig == null)
		{
			Timber.w("ProjectConfig == null");
			return;
		}
		// The version and the closing line are logged at info level, the section headers at debug
		// and each entry at verbose, so a filtered log may show the headers without their entries.
		Timber.i(false, "START: ProjectConfig.Version ==  " + projectConfig.getVersion());
		Timber.d(false, "Experiments: ");
		for (Experiment experiment : projectConfig.getExperiments())
		{
			Timber.v(false, experiment.toString());
		}

		Timber.d(false, "Attributes: ");
		for (Attribute attribute : projectConfig.getAttributes())
		{
			Timber.v(false, attribute.toString());
		}

		Timber.d(false, "FeatureFlag: ");
		for (FeatureFlag featureFlag : projectConfig.getFeatureFlags())
		{
			Timber.v(false, featureFlag.toString());
		}

		Timber.i(false, "FINISH: ProjectConfig Log");
	}
}
