package com.sysato.shared.tracking;

/**
 * This class should be used to define properties & user properties during event tracking.
 */
@SuppressWarnings("unused")
public interface EventPropertyHolder {


}
