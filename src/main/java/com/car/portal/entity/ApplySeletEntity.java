package com.car.portal.entity;

import java.io.Serializable;

/** A fleet join application or invitation: its id, the fleet, the person and the note. */
public class ApplySeletEntity implements Serializable {
    public int id;
    public int motorcadeId;
    public String motorcade_name;
    public int uid;
    public String cname;
    public String tel;
    public String note;
    public String createDate;
}
