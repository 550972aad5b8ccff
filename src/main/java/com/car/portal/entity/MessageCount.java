/*
 * Pairs a type id and type name with a count. All three are boxed Integer or String, so any may be
 * null, and unboxing a null Integer into int throws. The no-argument constructor leaves all three
 * null.
 */
package com.car.portal.entity;

public class MessageCount{
    private Integer typeId;
    private String typeName;
    private Integer count;

    public MessageCount(){

    }

    public MessageCount(Integer typeId,String typeName,Integer count){
        this.typeId=typeId;
        this.typeName=typeName;
        this.count=count;
    }
    public Integer getCount() {
        return count;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
