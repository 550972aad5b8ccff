package com.car.portal.entity;

import java.io.Serializable;

/** Answer of the commission-apply check: the prompt, whether applying is allowed, and the apply url. */
public class CommissionInfo implements Serializable {
    public String title;
    public boolean canApply;
    public String httpToken;
}
