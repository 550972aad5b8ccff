/*
 * Empty response type whose annotation makes xUtils parse replies with MyResponseParser.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class UNPauseReturn implements Serializable {
}
