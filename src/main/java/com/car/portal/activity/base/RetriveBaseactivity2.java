/*
 * Base of the screens that came later (web pages, update, trading lists); same lifecycle support
 * as RetriveBaseactivity.
 */
package com.car.portal.activity.base;

public class RetriveBaseactivity2 extends RetriveBaseactivity {
}
