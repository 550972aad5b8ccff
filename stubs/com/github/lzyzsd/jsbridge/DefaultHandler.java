/* Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the handler of messages a page sends without
 * naming a handler; a subclass answers through the callback. */
package com.github.lzyzsd.jsbridge;

public abstract class DefaultHandler {

    public abstract void handler(String data, CallBackFunction function);
}
