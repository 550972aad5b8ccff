/*
 * Represents one driver as a leaf in the recycler adapter library's node tree, shown beneath
 * AssignOrderFleetEntity rows. Its fields are public and are also exposed through plain getters
 * and setters.
 */
package com.car.portal.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class AssignOrderDriverEntity extends BaseNode {
    public String cname;
    public int id;
    public int p_driverId;
    public String personImage;

    /**
     * Returning null tells the adapter this node has no children, so a driver row never expands.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getCname() {
        return cname;
    }

    public int getId() {
        return id;
    }

    public int getP_driverId() {
        return p_driverId;
    }

    public String getPersonImage() {
        return personImage;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setP_driverId(int p_driverId) {
        this.p_driverId = p_driverId;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }
}
