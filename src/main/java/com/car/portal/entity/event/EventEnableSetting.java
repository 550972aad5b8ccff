/*
 * Declares a class with no fields or methods, so instances carry only their type.
 */
package com.car.portal.entity.event;

public class EventEnableSetting {
}
