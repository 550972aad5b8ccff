/*
 * Enum contract keyed by a code, with a first-match lookup that returns null.
 */
package com.car.portal.util;

public interface IEnum<K> {

	boolean equal(K code);

	K getCode();

	String getDescription();

	static <K> IEnum<K> find(IEnum<K>[] enums, K code) {
		for (IEnum<K> item : enums) {
			if (item.equal(code)) {
				return item;
			}
		}
		return null;
	}
}
