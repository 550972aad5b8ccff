/*
 * Which parts of the account's profile are complete: head image, company certificate image,
 * personal (driver) info and company info.
 */
package com.car.portal.entity;

import lombok.Data;

@Data
public class MainscheduleEntity {
    private boolean headImg;
    private boolean company_Img;
    private boolean driver_info;
    private boolean company_info;
}
