package com.car.portal.entity;

import java.io.Serializable;

/**
 * 发货页之间传递的常用货源
 */
public class CommonlyusedBean implements Serializable {
}
