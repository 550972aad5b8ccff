/*
 * One way to pay offered for an order: channel code, its name, fee in cents (-1 for none) and a flag set by the screens that build the list.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PayChannels implements Serializable {
    private String channel;
    private String channelName;
    private int fee;
    private boolean enable;
}
