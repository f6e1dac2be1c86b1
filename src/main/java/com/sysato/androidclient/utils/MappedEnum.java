package com.sysato.androidclient.utils;

/**
 * For enums that carry both a string resource and a database value.
 */
public interface MappedEnum extends StringEnum, IndexedEnum {
}
