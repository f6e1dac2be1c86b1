/*
 * Empty marker interface with no members.
 */
package com.sysato.androidclient.app;

public interface AA_AppNamespace { }
