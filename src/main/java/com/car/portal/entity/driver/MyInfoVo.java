/*
 * Groups three records into one object: a UserDetail, a PortalDriver and a P_Driver_Img. None of
 * them is initialized, so each stays null until its setter is called.
 */
package com.car.portal.entity.driver;

import com.car.portal.entity.P_Driver_Img;
import com.car.portal.entity.PortalDriver;
import com.car.portal.entity.UserDetail;

public class MyInfoVo {

    private UserDetail users;
    private PortalDriver pDriverVo;
    private P_Driver_Img pDriverImgVo;

    public UserDetail getUsers() {
        return users;
    }

    /**
     * The accessor names keep the fields' lower-case p.
     */
    public P_Driver_Img getpDriverImgVo() {
        return pDriverImgVo;
    }

    public PortalDriver getpDriverVo() {
        return pDriverVo;
    }

    public void setUsers(UserDetail users) {
        this.users = users;
    }

    public void setpDriverImgVo(P_Driver_Img pDriverImgVo) {
        this.pDriverImgVo = pDriverImgVo;
    }

    public void setpDriverVo(PortalDriver pDriverVo) {
        this.pDriverVo = pDriverVo;
    }

}
