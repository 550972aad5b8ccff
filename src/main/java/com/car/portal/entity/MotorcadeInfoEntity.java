package com.car.portal.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** A fleet with its members; owneUid is the leader. */
@Data
public class MotorcadeInfoEntity implements Serializable {
    private int id;
    private String motorcade_name;
    private String motorcade_num;
    private int owneUid;
    private List<Users> users;

    /** One member of the fleet (id is the membership row). */
    @Data
    public static class Users implements Serializable {
        private int id;
        private int uid;
        private String cname;
        private String tel;
        private String carNum;
    }
}
