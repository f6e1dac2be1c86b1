package com.sysato.shared.userproperty;

//H1, H2 and H3 are used to make unique PropertyLabels later on
public enum PropertySeparator {
	/**
	 * The constant name becomes a label segment, e.g. Push.H1.Title.
	 */
	H1,
	H2,
	H3
}
