/*
 * Declares an empty utility class with no fields or methods.
 */
package com.car.portal.util;

public class HawkUtil {
}
