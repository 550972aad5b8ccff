/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for the isAgent flag.
 */
package com.car.portal.entity.event;

import lombok.Data;

@Data
public class EventUpdateStatus {

    boolean isAgent ;
}
