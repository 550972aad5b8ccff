package com.car.portal.entity;

import java.io.Serializable;

/**
 * 投诉提交的返回数据（调用方只读 BaseEntity 的结果和提示）
 */
public class Message implements Serializable {
}
