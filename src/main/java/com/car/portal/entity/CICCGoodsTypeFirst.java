/*
 * Represents one coded, named entry as an expandable node in the adapter's tree, along with the
 * child nodes the adapter shows under it.
 */
package com.car.portal.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CICCGoodsTypeFirst extends BaseExpandNode {
  private String code;
  private String name;
  private List<BaseNode> childNode;
  /**
   * Kept apart from childNode and never read by getChildNode, so these entries show as children
   * only after a caller turns them into childNode.
   */
  private List<CICCGoodsTypeFirst> nextDto;

  /**
   * The only constructor; nextDto stays null until setNextDto is called.
   */
  public CICCGoodsTypeFirst ( String code, String name,
      List<BaseNode> childNode ) {
    this.code = code;
    this.name = name;
    this.childNode = childNode;
  }

  @Override public List<BaseNode> getChildNode () {
    return childNode;
  }

  public String getCode () {
    return code;
  }

  public String getName () {
    return name;
  }

  public List<CICCGoodsTypeFirst> getNextDto () {
    return nextDto;
  }

  public void setChildNode ( List<BaseNode> childNode ) {
    this.childNode = childNode;
  }

  public void setCode ( String code ) {
    this.code = code;
  }

  public void setName ( String name ) {
    this.name = name;
  }

  public void setNextDto ( List<CICCGoodsTypeFirst> nextDto ) {
    this.nextDto = nextDto;
  }
}
