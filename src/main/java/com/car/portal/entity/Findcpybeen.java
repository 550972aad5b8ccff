/*
 * A serializable record of id, uid, name, companyId, toUid, tel and createTime. Lombok supplies
 * the no-argument constructor, per-field getters and setters, equals, hashCode and toString.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("serial")
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Findcpybeen implements Serializable {

	@Getter
	@Setter
	int id;
	@Getter
	@Setter
	int uid;
	@Getter
	@Setter
	String name;
	@Getter
	@Setter
	int companyId;
	@Getter
	@Setter
	int toUid;
	@Getter
	@Setter
	String tel;
	@Getter
	@Setter
	String createTime;
	
	
}
