/*
 * Categories whose names prefix every UserProperty's unique label.
 */
package com.sysato.shared.userproperty;

public enum UserPropertyType {
	WcomLocate,
	Android,
	App,
	UserLocation,
	Push,
	Widget,
	Voucher,
	Shop,
	Purchase
}
