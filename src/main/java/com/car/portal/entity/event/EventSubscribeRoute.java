/*
 * Carries either a String extra or a PushTimeEntity, depending on which constructor built it. The
 * other field stays null until its setter runs.
 */
package com.car.portal.entity.event;

import com.car.portal.entity.PushTimeEntity;

public class EventSubscribeRoute {


    /**
     * Public, so it can also be changed directly without going through setExtra.
     */
    public String extra;

    PushTimeEntity pushTimeEntity;


    public PushTimeEntity getPushTimeEntity() {
        return pushTimeEntity;
    }

    public void setPushTimeEntity(PushTimeEntity pushTimeEntity) {
        this.pushTimeEntity = pushTimeEntity;
    }

    /**
     * There is no no-argument constructor, so one of these two must be used.
     */
    public EventSubscribeRoute(String extra) {
        this.extra = extra;
    }
    public EventSubscribeRoute(PushTimeEntity pushTimeEntity) {
        this.pushTimeEntity=pushTimeEntity;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
