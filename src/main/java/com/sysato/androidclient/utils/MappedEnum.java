/*
 * Joins the string-resource and database-value contracts so one enum can supply both.
 */
package com.sysato.androidclient.utils;

import com.sysato.shared.util.enums.IndexedEnum;
import com.sysato.shared.util.enums.StringEnum;

public interface MappedEnum extends StringEnum, IndexedEnum {
}
