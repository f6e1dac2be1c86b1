package com.sysato.androidclient.user;

/**
 * All is the unrestricted choice, and ExcludeIxtaZa leaves out open-locate properties.
 */
public enum PropertyExportType {
	All,
	ExcludeIxtaZa,
}
