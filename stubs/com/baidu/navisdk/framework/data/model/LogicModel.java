// Stand-in for the navigation SDK's logic data model base (LogicModel): a value holder that a
// logic context keeps per model class.
package com.baidu.navisdk.framework.data.model;

public abstract class LogicModel<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
