/*
 * Represents one fleet as an expandable parent row in the adapter's node tree, carrying fleet
 * details and its drivers. The adapter asks getChildNode for the children, and they come from
 * nodeList, not from driverList.
 */
package com.car.portal.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class AssignOrderFleetEntity extends BaseExpandNode {
  /**
   * Filled apart from nodeList, and nothing here copies these drivers into nodeList, so a caller
   * must do that for them to appear as children.
   */
  public List<AssignOrderDriverEntity> driverList;
  public int id;
  public String intro;
  public String motorcade_num;
  public String name;
  public List<BaseNode> nodeList ;
  public int owneUid;

  /**
   * Returns nodeList as it is; while it is null the expanded fleet shows no child rows.
   */
  @Override
  public List<BaseNode> getChildNode() {
    return nodeList;
  }

  public List<AssignOrderDriverEntity> getDriverList() {
    return driverList;
  }

  public int getId() {
    return id;
  }

  public String getIntro() {
    return intro;
  }

  public String getMotorcade_num() {
    return motorcade_num;
  }

  public String getName() {
    return name;
  }

  public List<BaseNode> getNodeList() {
    return nodeList;
  }

  public int getOwneUid() {
    return owneUid;
  }

  public void setDriverList(List<AssignOrderDriverEntity> driverList) {
    this.driverList = driverList;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public void setMotorcade_num(String motorcade_num) {
    this.motorcade_num = motorcade_num;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNodeList(List<BaseNode> nodeList) {
    this.nodeList = nodeList;
  }

  public void setOwneUid(int owneUid) {
    this.owneUid = owneUid;
  }
}
