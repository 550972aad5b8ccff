/*
 * One page of blacklist reports with the total count, page number and page size; Lombok @Data
 * supplies the accessors and equality.
 */
package com.car.portal.entity.blacklist;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 黑榜列表分页
 */
@Data
public class BlackListPageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long total;

    private Integer page;

    private Integer pageSize;

    private List<BlackListEntity> list;

    public boolean canEqual(Object o) {
        return o instanceof BlackListPageEntity;
    }

}
