/*
 * Forwards each call on a proxy to the handler mapped to the invoked method. setHandlers must
 * supply that map before any call is made.
 */
package com.lc.tx.mtx.springcloud.feign;

import feign.InvocationHandlerFactory.MethodHandler;
import feign.Target;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

public class MtxFeignHandler implements InvocationHandler {
    private Target<?> target;

    private Map<Method, MethodHandler> handlers;

    public void setTarget(Target<?> target) {
        this.target = target;
    }

    public void setHandlers(Map<Method, MethodHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The proxy argument is dropped, and only the call's arguments go to the handler, whose
        // result is returned unchanged.
        return handlers.get(method).invoke(args);
    }
}
