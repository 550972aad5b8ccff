/*
 * Holds paging request parameters, a page size and a target page, and compares instances by both
 * values.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Lombok generates a no-argument constructor and one taking (pageSize, targetPage) in field
 * declaration order.
 */
@AllArgsConstructor
@NoArgsConstructor
public class PageEntity implements Serializable {
    private int pageSize;
    private int targetPage;

    /**
     * A subclass that overrides this can refuse equality with plain PageEntity objects, which
     * keeps equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof PageEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageEntity)) {
            return false;
        }
        PageEntity entity = (PageEntity) o;
        // Asks the other object whether it accepts this one, so a subclass with extra state is not
        // judged equal to a base instance.
        if (!entity.canEqual(this)) {
            return false;
        }
        if (getPageSize() != entity.getPageSize()) {
            return false;
        }
        return getTargetPage() == entity.getTargetPage();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTargetPage() {
        return targetPage;
    }

    @Override
    public int hashCode() {
        // Example: pageSize 10 and targetPage 2 give (10 + 59) * 59 + 2 = 4073. Large values
        // overflow and wrap silently.
        return (getPageSize() + 59) * 59 + getTargetPage();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTargetPage(int targetPage) {
        this.targetPage = targetPage;
    }

    @Override
    public String toString() {
        return "PageEntity(pageSize=" + getPageSize() + ", targetPage=" + getTargetPage() + ")";
    }
}
