/*
 * Supplies a list of UserProperty entries to whoever collects them.
 */
package com.sysato.shared.userproperty;

import java.util.List;

public interface PropertyProvider {
	List<UserProperty> getProperties();
}
